/*
 * Shows the home list of notes and routes the user to the editors, menu and search. Inside a
 * coroutine started at creation, it may show a one-second loading indicator and then builds the
 * NoteListAdapter. The adapter gets a click handler that opens the note or list editor and a
 * long-press handler with a delete, share and archive popup. Notes from noteViewModel.notesSource
 * fill the adapter and switch between the list and an empty view. Every route goes through
 * navigateTo, which collapses the add button, sets elevation-scale transitions and adds a shared
 * element when a card view is given.
 */
package com.welririx.notes.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import com.welririx.notes.R
import com.welririx.notes.data.model.Type
import com.welririx.notes.databinding.HomeBinding
import com.welririx.notes.listeners.SelectionCallback
import com.welririx.notes.ui.home.adapter.NoteListAdapter
import com.welririx.notes.ui2.NoteShareHelper
import com.welririx.notes.utils.extension.isDarkTheme
import com.welririx.notes.utils.extension.logValue
import com.welririx.notes.utils.extension.setVisible
import com.welririx.notes.utils.view.popup.PopupLinearLayout
import com.google.android.material.transition.MaterialElevationScale
import com.google.android.material.transition.MaterialFadeThrough
import kotlinx.coroutines.delay

class HomeFragment : HiltBaseFragment() {

    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: HomeBinding

    /**
     * Keeps the most recently opened popup so its callbacks can dismiss it; a new long press
     * replaces the reference.
     */
    private var popupMenu: NotePopupMenu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough().apply { duration = 300 }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition waits until the view is about to draw, so list items can be laid
        // out first; without the doOnPreDraw call the transition would stay postponed.
        postponeEnterTransition()
        view.doOnPreDraw { startPostponedEnterTransition() }

        binding.iconImage.setImageResource(
            if (requireContext().isDarkTheme()) R.drawable.ic_notes_logo_orange_dark
            else R.drawable.ic_notes_logo_orange_light
        )

        logValue("G = ${configViewModel.selectedCount}")

        // The setup below runs in a coroutine launched once the lifecycle reaches CREATED, so the
        // delay suspends rather than blocks the main thread, and on first start the adapter is
        // only built after that second.
        lifecycleScope.launchWhenCreated {

        // First start shows the loading indicator for a second
        if (!configViewModel.isSelectionMode) {
            binding.loadingProgress.run { setVisible(true)
                delay(1000)
                setVisible(false) }
            // Setting the flag to true means later view recreations skip the indicator and the
            // delay.
            configViewModel.setSelectionMode(true) }


        // NOTE opens the note editor and LIST the list editor, each with the clicked note and its
        // card as the shared element. Any other type does nothing.
        val noteListAdapter = NoteListAdapter(noteOptions(), { note, cardView -> when(note.type) {

            Type.NOTE -> { navigateTo(HomeFragmentDirections.factory.actionNote(note, null, null), cardView) }
            Type.LIST -> { navigateTo(HomeFragmentDirections.factory.actionList(note, null), cardView) }

            else -> { }}
        }, { note, view, x, y ->

            val contentView = layoutInflater.inflate(R.layout.home_popup_menu, PopupLinearLayout(requireContext(), null), true)

            // The popup is positioned from the long-pressed view and the x and y passed in by the
            // adapter.
            popupMenu = NotePopupMenu(contentView, view, x, y)

            popupMenu?.setCallback(object : SelectionCallback {

                override fun onDelete() { super.onDelete()
                    // Delete and archive both call deleteColor with the note's first colour, which
                    // is null when nColor is empty, before moving the note by id.
                    noteViewModel.deleteColor(note.nColor.firstOrNull())
                    noteViewModel.moveBaseNoteToDeleted(note.id)
                    Toast.makeText(requireContext(), getString(R.string.deleted), Toast.LENGTH_LONG).show()
                    popupMenu?.dismiss() }

                override fun onShare() { super.onShare()
                    // For lists the item bodies are joined with newlines, so items "milk" and
                    // "eggs" are shared as "milk\neggs".
                    NoteShareHelper.share(requireContext(), note.title, if (note.type == Type.LIST) note.items.joinToString("\n") { it.body } else note.body)
                    popupMenu?.dismiss() }

                override fun onArchive() { super.onArchive()
                    noteViewModel.deleteColor(note.nColor.firstOrNull())
                    noteViewModel.moveBaseNoteToArchive(note.id)
                    Toast.makeText(requireContext(), getString(R.string.archived), Toast.LENGTH_LONG).show()
                    popupMenu?.dismiss() }
            })
        })

        // Restoring the scroll position waits until the adapter has items, so a restore before the
        // first submitList does not lose the position.
        noteListAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        noteListAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // When items are inserted the list jumps to the first new position; one note
                // inserted at position 0 scrolls to the top.
                if (itemCount > 0) { binding.rv.scrollToPosition(positionStart) }
            }})

        binding.rv.run { adapter = noteListAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Scrolling down while the button is visible collapses and hides it, and any
                    // other scroll event shows it.
                    if (dy > 0 && binding.addButton.visibility == View.VISIBLE)  { binding.addButton.setExpanded(false)
                        binding.addButton.hide() } else { binding.addButton.show() }
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }

        // Shortcut actions open an editor directly; the editors clear the action, so it opens once
        requireActivity().intent.action?.let { action -> when (action) {

            "com.welririx.notes.Note" -> { navigateTo(HomeFragmentDirections.factory.actionNote(null, null, null), null) }
            "com.welririx.notes.List" -> { navigateTo(HomeFragmentDirections.factory.actionList(null, null), null) }

            else -> { } }
        }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. An
        // empty list hides the RecyclerView and shows the empty view instead.
        noteViewModel.notesSource.observe(viewLifecycleOwner) { notes ->
                    noteListAdapter.submitList(notes)

                    binding.rv.setVisible(notes.isNotEmpty())
                    binding.emptyView.setVisible(notes.isEmpty()) }

        binding.addButton.setOnClickListener { binding.addButton.setExpanded(true) }
        binding.imageButton.setOnClickListener { binding.addButton.setExpanded(false) }

        // Both corners open a blank editor, and passing a null view means no shared-element
        // transition.
        binding.cornerLayoutAlt.setOnClickListener { navigateTo(HomeFragmentDirections.factory.actionNote(null, null, null), null) }
        binding.cornerLayout.setOnClickListener { navigateTo(HomeFragmentDirections.factory.actionList(null, null), null) }

        // The listener returns true for every item, so clicks are treated as handled even when the
        // id matches neither branch.
        binding.toolbar.setOnMenuItemClickListener { menuItem: MenuItem -> when (menuItem.itemId) {

            R.id.menu -> { navigateTo(HomeFragmentDirections.factory.actionMenu(), null) }
            R.id.search -> { navigateTo(HomeFragmentDirections.factory.actionSearch(), null) }

            else -> { } } ; true }
        setupRecyclerView(binding.rv)
        }
    }

    /**
     * Collapses the add button, then sets the exit and reenter transitions before navigating. Home
     * scales out on leaving and back in on return, and a given view is mapped to the note-detail
     * transition name.
     */
    private fun navigateTo(actionId: NavDirections, view: View?) { binding.addButton.setExpanded(false)
        exitTransition = MaterialElevationScale(false).apply { duration = 300 }
        reenterTransition = MaterialElevationScale(true).apply { duration = 300 }

        if (view != null) {
            val extras = FragmentNavigatorExtras(view to getString(R.string.transition_name_note_detail))

            findNavController().navigate(actionId, extras)
        } else { findNavController().navigate(actionId) } }
}
