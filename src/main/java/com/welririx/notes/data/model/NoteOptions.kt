/*
 * Immutable data class grouping six note options, with generated equality, copy and destructuring.
 */
package com.welririx.notes.data.model

data class NoteOptions(
        val noteLines: Int,
        val listItems: Int,
        val showDate: Boolean,
        val showThumbnail: Boolean,
        val viewType: String,
        val cardType: String
)
