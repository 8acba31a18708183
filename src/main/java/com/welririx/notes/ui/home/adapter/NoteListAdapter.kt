/*
 * Binds each Note to a NoteItemBinding card, showing its title, pinned mark, body or first list
 * items, a count of the items left, label chips, date, colour tint, elevation and an optional
 * thumbnail. How much it shows comes from NoteOptions. ListAdapter and NoteDiffCallback work out
 * the row changes whenever a new list is submitted. Each card's touch listener stores the last
 * touch-down point in touchX and touchY, which the adapter shares across cards. The long-click
 * listener then passes that point on. The touch listener returns false, so the card's own click
 * and long-click handling still runs.
 */
package com.welririx.notes.ui.home.adapter

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welririx.notes.R
import com.welririx.notes.data.model.Note
import com.welririx.notes.data.model.NoteOptions
import com.welririx.notes.data.model.Type
import com.welririx.notes.databinding.NoteItemBinding
import com.welririx.notes.ui2.addLabelChips
import com.welririx.notes.ui2.currentLocale
import com.welririx.notes.utils.diff.NoteDiffCallback
import com.welririx.notes.utils.extension.setTint
import com.welririx.notes.utils.extension.setVisible
import com.google.android.material.textview.MaterialTextView
import java.text.SimpleDateFormat

/**
 * Note cards for Home, Archive/Trash, Search and the colour and label screens. A click passes the
 * note and its card; a long click also passes the last touch-down point on the card.
 */
class NoteListAdapter(
    private val noteOptions: NoteOptions,
    private val onClick: (Note, View) -> Unit,
    private val onLongClick: (Note, ViewGroup, Float, Float) -> Unit
) : ListAdapter<Note, NoteListAdapter.NoteViewHolder>(NoteDiffCallback()) {

    /**
     * Shared by every card and written on each ACTION_DOWN. The touch listener sees the down event
     * before the long press can fire, so the values come from the card being pressed, in that
     * card's own coordinates.
     */
    private var touchX = 0f
    private var touchY = 0f

    /**
     * attachToParent is false because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NoteViewHolder(NoteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val note = getItem(position)
        val b = holder.binding
        val context = b.root.context

        b.title.text = note.title
        b.title.setVisible(note.title.isNotBlank())
        b.pinned.setVisible(note.pinned)

        // Text notes show their body, lists their first items; an empty note says so.
        b.note.maxLines = noteOptions.noteLines
        // emptyMessage is a string resource id, resolved here.
        b.note.text = if (note.isEmpty) context.getString(note.emptyMessage) else note.body
        // List notes hide this text unless they are empty, since their items go in the container
        // instead.
        b.note.setVisible(note.isEmpty || (note.type == Type.NOTE && note.body.isNotBlank()))
        // Holders are recycled, so rows added for a previous note must be removed before this
        // note's rows are added.
        b.container.removeAllViews()
        if (note.type == Type.LIST) {
            // For example, 5 items with listItems 3 give 3 rows here and a remaining count of 2
            // below.
            note.items.take(noteOptions.listItems).forEach { item ->
                b.container.addView(MaterialTextView(context).apply {
                    text = item.body
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    // Each bind creates fresh views, so the strike-through never carries over to
                    // an unchecked item.
                    if (item.checked) paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                })
            }
        }
        b.container.setVisible(b.container.childCount > 0)
        // When listItems is equal to or greater than the item count, remaining is 0 or less and
        // the label stays hidden.
        val remaining = note.items.size - noteOptions.listItems
        b.itemsRemaining.text = context.getString(R.string.items_remaining, remaining)
        b.itemsRemaining.setVisible(note.type == Type.LIST && remaining > 0)

        b.labelGroup.addLabelChips(note.labels)
        b.labelGroup.setVisible(note.labels.isNotEmpty())

        // The pattern gives the short weekday, the day, the short month and the year, formatted in
        // the context's current locale.
        b.date.text = SimpleDateFormat("EEE d MMM yyyy", context.currentLocale()).format(note.timestamp)
        b.date.setVisible(noteOptions.showDate)

        // A note with no colours gets a tint of 0.
        b.colorView.setTint(note.nColor.firstOrNull() ?: 0)
        // Only the exact "notesCardTypeElevated" value lifts the card; any other card type lies
        // flat.
        b.root.elevation = if (noteOptions.cardType == "notesCardTypeElevated")
            context.resources.getDimension(R.dimen.cardElevation) else 0f

        val image = note.image
        if (noteOptions.showThumbnail && image != null) {
            // The thumbnail is decoded from Base64 and then to a bitmap on every bind.
            val bytes = Base64.decode(image, Base64.NO_WRAP)
            b.canvasView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            b.canvasView.setVisible(true)
        } else b.canvasView.setVisible(false)

        // The card is the shared element of the editor transition, so it needs its own name.
        ViewCompat.setTransitionName(b.root, "note_${note.id}")
        // Listeners are set again on each bind, so they capture the note now shown in this holder.
        b.root.setOnClickListener { onClick(note, it) }
        b.root.setOnLongClickListener { onLongClick(note, b.root, touchX, touchY); true }
        b.root.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                touchX = event.x
                touchY = event.y
            }
            // Not consuming the event lets click and long-click detection go on.
            false
        }
    }

    class NoteViewHolder(val binding: NoteItemBinding) : RecyclerView.ViewHolder(binding.root)
}
