/*
 * Holds one note that is either plain text or a checklist, chosen by type, and carries it across
 * Android Parcels. The two factory functions fill the fields the other type leaves unused:
 * createNote gives an empty item list, and createList gives an empty body and no image.
 * emptyMessage and isEmpty read the fields that type selects. writeToParcel and CREATOR must keep
 * the same field order for a round trip to work.
 */
package com.welririx.notes.data.model

import android.os.Parcel
import android.os.Parcelable
import com.welririx.notes.R

data class Note(
    val id: Long,
    val type: Type,
    val folder: Folder,
    val title: String,
    val pinned: Boolean,
    val timestamp: Long,
    val labels: HashSet<String>,
    val body: String,
    val items: kotlin.collections.List<List>,
    val image: String?,
    val nColor: HashSet<Int>,
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Picks the string resource shown for an empty note of this type.
     */
    val emptyMessage: Int
        get() = when (type) {
            Type.NOTE -> R.string.empty_note
            Type.LIST -> R.string.empty_list
        }

    /**
     * Labels, image and colors are not considered, so a note that has only labels still counts as
     * empty.
     */
    val isEmpty: Boolean
        get() = when (type) {
            Type.NOTE -> title.isBlank() && body.isBlank()
            Type.LIST -> title.isBlank() && items.isEmpty()
        }

    /**
     * Case-insensitive; matches the title, the body, any label or the first component of any item,
     * and an empty keyword matches every note.
     */
    fun matchesKeyword(keyword: String) =
        title.contains(keyword, true) ||
                body.contains(keyword, true) ||
                labels.any { it.contains(keyword, true) } ||
                items.any { (text) -> text.contains(keyword, true) }

    /**
     * Counts are written before the labels, items and colors so the reader knows how many entries
     * follow; for example, labels {"a","b"} become 2, "a", "b".
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(id)
        writeString(type.name)
        writeString(folder.name)
        writeString(title)
        writeInt(if (pinned) 1 else 0)
        writeLong(timestamp)
        writeInt(labels.size)
        labels.forEach(::writeString)
        writeString(body)
        writeInt(items.size)
        items.forEach {
            it.writeToParcel(this, flags)
        }
        // image may be null; readString gives null back in createFromParcel.
        writeString(image)
        writeInt(nColor.size)
        nColor.forEach(::writeInt)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Note> {
            // Reads fields in exactly the order writeToParcel wrote them; a mismatch would shift
            // every later read.
            override fun createFromParcel(parcel: Parcel): Note = with(parcel) {
                val id = readLong()
                // valueOf throws if the stored name matches no constant.
                val type = Type.valueOf(readString()!!)
                val folder = Folder.valueOf(readString()!!)
                val title = readString()!!
                val pinned = readInt() != 0
                val timestamp = readLong()
                val labels = kotlin.collections.List(readInt()) { readString()!! }
                val body = readString()!!
                val items = kotlin.collections.List(readInt()) { List.CREATOR.createFromParcel(this) }
                val image = readString()
                // Rebuilt as a set, so the order in which the colors were written does not matter.
                val nColor = HashSet(kotlin.collections.List(readInt()) { readInt() })
                Note(
                    id = id,
                    type = type,
                    folder = folder,
                    title = title,
                    pinned = pinned,
                    timestamp = timestamp,
                    labels = HashSet(labels),
                    body = body,
                    items = items,
                    image = image,
                    nColor = nColor
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Note>(size)
        }

        fun createNote(
            id: Long,
            folder: Folder,
            title: String,
            pinned: Boolean,
            timestamp: Long,
            labels: HashSet<String>,
            body: String,
            image: String?,
            colors: HashSet<Int>,
        ) = Note(
            id = id,
            type = Type.NOTE,
            folder = folder,
            title = title,
            pinned = pinned,
            timestamp = timestamp,
            labels = labels,
            body = body,
            items = emptyList(),
            image = image,
            nColor = colors,
        )

        fun createList(
            id: Long,
            folder: Folder,
            title: String,
            pinned: Boolean,
            timestamp: Long,
            labels: HashSet<String>,
            items: kotlin.collections.List<List>,
            colors: HashSet<Int>,
        ) = Note(
            id = id,
            type = Type.LIST,
            folder = folder,
            title = title,
            pinned = pinned,
            timestamp = timestamp,
            labels = labels,
            body = "",
            items = items,
            image = null,
            nColor = colors
        )
    }
}
