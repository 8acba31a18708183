package com.welririx.notes.ui.labels;

/**
 * Cast target for the component that injects a LabelSelectFragment.
 */
public interface LabelSelectCallback {
  void injectLabelSelectFragment(LabelSelectFragment labelSelectFragment);
}
