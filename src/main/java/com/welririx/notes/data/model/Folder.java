package com.welririx.notes.data.model;

/**
 * The folders where the notes are.
 */
public enum Folder {
    /**
     * Stored by constant name, so renaming or removing a constant breaks rows already saved,
     * because Folder.valueOf throws on an unknown name.
     */
    NOTES, DELETED, ARCHIVED
}
