package com.welririx.notes.ui.labels;

/**
 * Receives the fragment in which a label was selected.
 */
public interface LabelSelectCallback {
  void onLabelSelected(LabelSelectFragment labelSelectFragment);
}
