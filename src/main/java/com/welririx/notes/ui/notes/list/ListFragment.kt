/*
 * Edits a checklist note by binding a title field and a RecyclerView of items to noteViewModel,
 * either loading the note passed in the navigation args or starting a new one. Row callbacks,
 * drags and swipes change the item list and notify ListItemAdapter, while the toolbar menu handles
 * pin, label, archive, delete, restore, share and color actions. onViewCreated must run setupList
 * before anything uses the adapter, because addNewItem and focusNextItem depend on it. Leaving the
 * screen runs onPause, which saves the list if it has content and may show an interstitial ad
 * loaded earlier in onViewCreated.
 */
package com.welririx.notes.ui.notes.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.welririx.notes.R
import com.welririx.notes.data.model.Folder
import com.welririx.notes.data.model.List
import com.welririx.notes.data.model.NColor
import com.welririx.notes.data.model.Type
import com.welririx.notes.databinding.ListBinding
import com.welririx.notes.listeners.ItemActionListener
import com.welririx.notes.ui.notes.PaletteFragment
import com.welririx.notes.utils.extension.resolveThemeColor
import com.welririx.notes.utils.extension.setTint
import com.welririx.notes.utils.extension.setVisible
import com.welririx.notes.ui2.currentLocale
import com.welririx.notes.ui2.setOnNextListener
import com.welririx.notes.ui2.NoteShareHelper
import com.welririx.notes.ui2.addLabelChips
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialContainerTransform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Collections

class ListFragment : HiltListFragment() {
    private lateinit var b: ListBinding
    private lateinit var adapter: ListItemAdapter
    private val args: ListFragmentArgs by navArgs()
    /**
     * Null until the load callback delivers an ad, and set back to null on a failed load, so
     * onPause shows nothing then.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Starts false and is recomputed only in onBodyChanged.
     */
    private var hasText = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Animates the shared-element entry with a 300 ms container transform that fades the
        // incoming view in over a surface-colored container drawn in the nav_host view.
        val transition = MaterialContainerTransform().apply {
            drawingViewId = R.id.nav_host
            duration = 300L
            fadeMode = MaterialContainerTransform.FADE_MODE_IN
            setContainerColor(requireContext().resolveThemeColor(R.attr.colorSurface))
        }
        sharedElementEnterTransition = transition
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        b = ListBinding.inflate(inflater, container, false)
        return b.root
    }

    private fun setupList() {
        // Every row may be dragged up or down to reorder and swiped either way to delete, as
        // getMovementFlags below grants both.
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Swaps the two entries and then tells the adapter, so a drag moves one step per
                // callback; dragging row 0 past row 1 swaps indices 0 and 1. Returning true
                // accepts each move.
                Collections.swap(
                    noteViewModel.items,
                    viewHolder.bindingAdapterPosition,
                    target.bindingAdapterPosition
                )
                adapter.notifyItemMoved(
                    viewHolder.bindingAdapterPosition,
                    target.bindingAdapterPosition
                )
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The swiped item is removed at once, with no confirmation or undo.
                noteViewModel.items.removeAt(viewHolder.bindingAdapterPosition)
                adapter.notifyItemRemoved(viewHolder.bindingAdapterPosition)
            }

            override fun getMovementFlags(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
            ): Int {
                return ItemTouchHelper.Callback.makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                    ItemTouchHelper.START or ItemTouchHelper.END
                )
            }
        })

        // Check and body edits write into the item at that position in place and do not notify the
        // adapter.
        adapter = ListItemAdapter(noteViewModel.items, object : ItemActionListener {
            override fun onCheckChanged(position: Int, checked: Boolean) {
                adapter.items[position].checked = checked
            }

            // A row's drag handle starts the drag through the same ItemTouchHelper that handles
            // swipes.
            override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
                itemTouchHelper.startDrag(viewHolder)
            }

            override fun onEnter(position: Int) {
                focusNextItem(position)
            }

            override fun onBodyChanged(position: Int, newText: String) {
                adapter.items[position].body = newText
                // True while any item has text, so emptying one item keeps a list whose other
                // items still have text. onPause reads it to decide whether to
                // save.
                hasText = adapter.items.any { it.body.isNotEmpty() }
            }
        })

        itemTouchHelper.attachToRecyclerView(b.recyclerView)
        b.recyclerView.adapter = adapter
    }

    private fun handleMenuItem(itemId: Int, item: MenuItem? = null) {
        when (itemId) {
            // restore note
            369, 447 -> {
                // Restore needs an existing note id, so with no note argument the action does
                // nothing.
                val note = args.note ?: return
                noteViewModel.restoreNote(note.id)
                findNavController().navigateUp()
            }
            // delete note forever
            691 -> MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.delete_note_forever)
                .setPositiveButton(R.string.delete) { dialog, _ ->
                    dialog.dismiss()
                    val note = args.note
                    if (note != null) {
                        noteViewModel.deleteNoteForever(note)
                        findNavController().navigateUp()
                    }
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
            R.id.pin -> {
                // The delayed transition animates the pinned label appearing or disappearing, and
                // the menu title switches to the opposite action. When no MenuItem is passed, item
                // is null and only the label changes.
                noteViewModel.pinned = !noteViewModel.pinned
                TransitionManager.beginDelayedTransition(
                    b.noteLayout,
                    AutoTransition()
                )
                b.pinnedTv.setVisible(noteViewModel.pinned)
                item?.title = getString(
                    if (noteViewModel.pinned) R.string.unpin
                    else R.string.pin
                )
            }
            R.id.delete -> {
                val note = args.note ?: return
                noteViewModel.moveBaseNoteToDeleted(note.id)
                // The save on leaving rewrites the whole row, so it must carry the new folder too.
                noteViewModel.folder = Folder.DELETED
                Toast.makeText(requireContext(), getString(R.string.deleted), Toast.LENGTH_LONG).show()
                findNavController().navigateUp()
            }
            R.id.label -> lifecycleScope.launch {
                // Label names are read on the IO dispatcher, and the dialog then opens back on the
                // main thread where lifecycleScope launched the coroutine.
                val labels = withContext(Dispatchers.IO) {
                    noteViewModel.getAllLabelNames()
                }
                showLabelsDialog(
                    labels,
                    noteViewModel.labels
                ) { updatedLabels ->
                    noteViewModel.labels = updatedLabels
                    b.labelGroup.addLabelChips(updatedLabels)
                }
            }
            R.id.archive -> {
                noteViewModel.archive()
                Toast.makeText(requireContext(), getString(R.string.archived), Toast.LENGTH_LONG).show()
                findNavController().navigateUp()
            }
            R.id.share -> {
                // Shares the title and every item body joined by newlines, so items milk and eggs
                // give two lines; checked state is not included.
                NoteShareHelper.share(
                    requireContext(),
                    noteViewModel.title,
                    noteViewModel.items.joinToString("\n") { it.body }
                )
            }
            // Opens the palette as a dialog in the child fragment manager with an empty tag.
            R.id.color -> PaletteFragment(this).show(
                childFragmentManager,
                ""
            )
            else -> Unit
        }
    }

    private fun addNewItem() {
        // The new item goes at the end, so the old size is its index: with three items it lands at
        // index 3.
        val lastPosition = adapter.items.size
        adapter.items.add(List("", false))
        adapter.notifyItemInserted(lastPosition)
        // Deferred with post because the view holder for the new row exists only after the
        // RecyclerView lays out the insertion; if it still is not found, no focus is requested.
        b.recyclerView.post {
            val vh =
                b.recyclerView.findViewHolderForAdapterPosition(lastPosition) as ListItemAdapter.ListItemViewHolder?
            vh?.requestBodyFocus()
        }
    }

    private fun focusNextItem(position: Int) {
        // Walks forward from position: a checked next row is skipped by recursing one step
        // further, an unchecked one takes focus, and a null holder, as past the last row, adds a
        // new item. From the title, position is -1, so row 0 is tried first; if row 0 is checked
        // and row 1 is not, row 1 gets focus.
        val nextItemPosition = position + 1
        val nextItemHolder =
            b.recyclerView.findViewHolderForAdapterPosition(nextItemPosition) as ListItemAdapter.ListItemViewHolder?
        if (nextItemHolder != null) if (nextItemHolder.binding.checkBox.isChecked) focusNextItem(
            nextItemPosition
        )
        else nextItemHolder.requestBodyFocus()
        else addNewItem()
    }

    /**
     * Saves in onPause, like the note editor: by onDestroy the fragment's view model is already
     * cleared, and a save started there never runs.
     */
    override fun onPause() {
        super.onPause()
        // Only runs when no option argument was passed. The note is saved if the title or any
        // item has text, otherwise the user is told the empty list was discarded.
        if (args.option == null) when {
            noteViewModel.title.isNotEmpty() || hasText -> noteViewModel.saveNote()
            else -> Toast.makeText(
                requireContext(),
                getString(R.string.empty_list_discarded),
                Toast.LENGTH_SHORT
            ).show()
        }
        // selectedCount rises by one in each onViewCreated, so the ad can show once it passes 1,
        // and only if one has loaded.
        if (configViewModel.selectedCount > 1) {
            interstitialAd?.show(requireActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().intent.action = ""
        configViewModel.selectedCount++
        noteViewModel.type = Type.LIST
        // saveEnabled gates one-time setup: a new list turns autoSave on, while an existing note
        // turns it off and is loaded into the view model. Clearing the flag makes a later
        // onViewCreated skip this block, so a recreated view keeps the view model's current edits
        // instead of reloading the note.
        if (noteViewModel.saveEnabled) {
            when (val note = args.note) {
                null -> noteViewModel.autoSave = true
                else -> {
                    noteViewModel.autoSave = false
                    noteViewModel.loadNote(note)
                }
            }
            noteViewModel.saveEnabled = false
        }

        // Pressing next in the title moves focus to the first unchecked item, or adds one.
        b.title.setOnNextListener {
            focusNextItem(-1)
        }

        // The title is stored trimmed, so a title of only spaces counts as empty when onPause
        // decides whether to save.
        b.title.addTextChangedListener(
            onTextChanged = { text, _, _, _ ->
                noteViewModel.title = text.toString().trim()
            }
        )

        // Must run before the autoSave block below, because addNewItem needs the adapter.
        setupList()

        // A new list starts with focus in the title and, if it has no items, one empty item.
        if (noteViewModel.autoSave) {
            b.title.requestFocus()
            if (noteViewModel.items.isEmpty()) addNewItem()
        }

        b.toolbar.apply {
            setNavigationOnClickListener { findNavController().navigateUp() }
            setupToolbarMenu(this, args.option)
            // Drawing is not offered for lists, so that entry is removed after the shared menu
            // setup.
            menu.removeItem(R.id.draw)
            setOnMenuItemClickListener {
                handleMenuItem(it.itemId, it)
                true
            }
        }

        b.addItemButton.setOnClickListener {
            addNewItem()
        }

        // Each value from colorFilterLive is stored through insertColor and applied as the tint.
        noteViewModel.colorFilterLive.observe(viewLifecycleOwner) {
            noteViewModel.insertColor(NColor(it))
            b.colorView.setTint(it)
        }

        // The initial tint is the first stored color, or 0 when there is none.
        b.colorView.setTint(noteViewModel.colors.firstOrNull() ?: 0)
        b.pinnedTv.setVisible(noteViewModel.pinned)

        val locale = requireContext().currentLocale()
        // Shows the creation timestamp as weekday, day, abbreviated month and year in the current
        // locale.
        b.dateCreated.text = SimpleDateFormat(
            "EEE d MMM yyyy",
            locale
        ).format(noteViewModel.timestamp)

        b.labelGroup.addLabelChips(noteViewModel.labels)
        // Setting the text fires the title listener above, which stores the value back trimmed.
        b.title.setText(noteViewModel.title)

        val adRequest = AdRequest.Builder().build()
        // Loads the interstitial asynchronously; the callback keeps the ad for onPause, and a
        // failed load leaves nothing to show.
        InterstitialAd.load(
            requireContext(),
            getString(R.string.interstitial_unit_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }
            }
        )
    }
}
