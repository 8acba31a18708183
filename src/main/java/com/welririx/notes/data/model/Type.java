/*
 * Declares a two-constant enum, NOTE and LIST, with no other behavior.
 */
package com.welririx.notes.data.model;

public enum Type {
    NOTE, LIST
}
