package com.welririx.notes.ui.labels;

/**
 * Receives the labels fragment on which an action happened.
 */
public interface LabelsCallback {
  void onLabelsAction(LabelsFragment labelsFragment);
}
