package com.welririx.notes.ui.labels;

/**
 * Cast target for the component that injects a LabelsFragment.
 */
public interface LabelsCallback {
  void injectLabelsFragment(LabelsFragment labelsFragment);
}
