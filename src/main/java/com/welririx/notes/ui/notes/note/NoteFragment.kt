/*
 * Edits one note through the note view model. On the first view creation it copies the navigation
 * arguments into the view model, then keeps the model's title and body in step with the text
 * fields and shows the note's color, pin badge, labels, date and drawing. Toolbar clicks go
 * through onToolbarAction, which changes view model fields or calls its archive, delete and
 * restore methods before navigating up. Leaving the screen runs onPause, which saves according to
 * the option argument and may show an interstitial ad loaded at view creation. Drawing happens on
 * another screen, reached through openDraw, which returns with the drawing as a Base64 image
 * argument.
 */
package com.welririx.notes.ui.notes.note

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.welririx.notes.R
import com.welririx.notes.data.model.Folder
import com.welririx.notes.data.model.NColor
import com.welririx.notes.data.model.Type
import com.welririx.notes.databinding.NoteBinding
import com.welririx.notes.preference.UserPreferences
import com.welririx.notes.ui.notes.PaletteFragment
import com.welririx.notes.utils.extension.resolveThemeColor
import com.welririx.notes.utils.extension.setTint
import com.welririx.notes.utils.extension.setVisible
import com.welririx.notes.ui2.currentLocale
import com.welririx.notes.ui2.addLabelChips
import com.welririx.notes.ui2.setOnNextListener
import com.welririx.notes.ui2.NoteShareHelper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialContainerTransform
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NoteFragment : NoteFragmentBase() {

    /**
     * Holds the note to edit (null for a new note), the option string that onPause uses to decide
     * on saving, and an optional Base64 drawing.
     */
    private val args by navArgs<NoteFragmentArgs>()
    private lateinit var binding: NoteBinding
    /**
     * Set only by the load callback at the end of onViewCreated, so it stays null until a load
     * succeeds and a pause before that shows no ad.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * Handles every toolbar action. Only the pin case reads menuItem, to change that item's title;
     * the other cases ignore it.
     */
    private fun onToolbarAction(itemId: Int, menuItem: MenuItem? = null) {
        when (itemId) {
            R.id.color -> PaletteFragment(this).show(childFragmentManager, "")

            R.id.draw -> openDraw(null)

            // Label names are read on the IO dispatcher, then the dialog opens on the main thread
            // with the current labels preselected. Its callback replaces both the view model list
            // and the chips.
            R.id.label -> lifecycleScope.launch {
                val allLabels = withContext(Dispatchers.IO) { noteViewModel.getAllLabelNames() }
                showLabelsDialog(allLabels, noteViewModel.labels) { updatedLabels ->
                    noteViewModel.labels = updatedLabels
                    binding.labelGroup.addLabelChips(updatedLabels)
                }
            }

            R.id.pin -> {
                noteViewModel.pinned = !noteViewModel.pinned
                TransitionManager.beginDelayedTransition(binding.noteLayout, AutoTransition())
                binding.pinnedTv.setVisible(noteViewModel.pinned)
                // Without a menu item the pin state and badge still change; only the title update
                // is skipped.
                if (menuItem == null) return
                menuItem.title = getString(if (noteViewModel.pinned) R.string.unpin else R.string.pin)
            }

            R.id.share -> NoteShareHelper.share(requireContext(), noteViewModel.title, noteViewModel.body)

            R.id.archive -> {
                // The screen is left through navigateUp, so onPause still runs its save for this
                // screen's option.
                noteViewModel.archive()
                Toast.makeText(requireContext(), getString(R.string.archived), Toast.LENGTH_LONG).show()
                findNavController().navigateUp()
            }

            R.id.delete -> {
                // The action needs a stored note; for a new note it does nothing.
                val note = args.note ?: return
                noteViewModel.moveBaseNoteToDeleted(note.id)
                // The save on leaving rewrites the whole row, so it must carry the new folder too.
                noteViewModel.folder = Folder.DELETED
                Toast.makeText(requireContext(), getString(R.string.deleted), Toast.LENGTH_LONG).show()
                findNavController().navigateUp()
            }

            // Restore actions
            369, 447 -> {
                val note = args.note ?: return
                noteViewModel.restoreNote(note.id)
                findNavController().navigateUp()
            }

            // Delete forever action
            691 -> MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.delete_note_forever)
                .setPositiveButton(R.string.delete) { dialog, _ ->
                    dialog.dismiss()
                    // Without a stored note the confirmed dialog only closes and no navigation
                    // happens.
                    args.note?.also {
                        noteViewModel.deleteNoteForever(it)
                        findNavController().navigateUp()
                    }
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    override fun onPause() {
        super.onPause()
        // A null option marks a new note, which is saved only if the title or body has text. For
        // example, an empty title with body "x" is saved, while both empty only shows the discard
        // toast. "Update" always saves, and any other option saves nothing.
        when (args.option) {
            null -> if (noteViewModel.title.isEmpty() && noteViewModel.body.isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.empty_note_discarded),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                noteViewModel.saveNote()
            }

            "Update" -> noteViewModel.saveNote()
        }

        if (configViewModel.selectedCount > 1) {
            // Shows an ad only if one has finished loading by this point.
            interstitialAd?.show(requireActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().intent.action = ""
        // Counted on every view creation, so the first open never reaches the ad check in onPause,
        // which needs more than 1.
        configViewModel.selectedCount++

        noteViewModel.type = Type.NOTE

        // saveEnabled works as a one-time flag. The arguments reach the view model only on the
        // first view creation, so a recreated view keeps the edits already held there instead of
        // reloading the note.
        if (noteViewModel.saveEnabled) {
            with(args.note) {
                if (this != null) {
                    // autoSave is false for an existing note and true for a new one. Later in this
                    // method it decides whether the title takes focus.
                    noteViewModel.autoSave = false
                    noteViewModel.loadNote(this)
                } else {
                    noteViewModel.autoSave = true
                }
                // A drawing handed back by the draw screen takes the place of the stored image.
                if (args.image != null) noteViewModel.image = args.image
                noteViewModel.saveEnabled = false
            }
        }

        binding.title.setOnNextListener { binding.body.requestFocus() }

        binding.title.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The title is stored trimmed on every change, so "  Shopping " becomes
                // "Shopping", and a title of only spaces counts as empty in onPause.
                noteViewModel.title = s.toString().trim()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.body.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Unlike the title, the body is stored with its whitespace intact.
                if (s != null) {
                    noteViewModel.body = s.toString()
                }
            }
        })

        if (noteViewModel.autoSave) {
            binding.title.requestFocus()
        }

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        setupToolbarMenu(binding.toolbar, args.option)
        // The listener reports every item as handled, including item ids that are not listed.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                369, 447,
                691,
                R.id.archive, R.id.color,
                R.id.delete, R.id.draw, R.id.label, R.id.share ->
                    onToolbarAction(menuItem.itemId)

                // Only pin passes its item, so the title can switch between pin and unpin.
                R.id.pin -> onToolbarAction(R.id.pin, menuItem)
            }
            true
        }

        binding.divider.setOnClickListener {  }
        binding.editCanvasButton.setOnClickListener {
            // Editing an existing drawing opens the draw screen with option "Update"; the toolbar
            // draw item passes null instead.
            openDraw("Update")
        }
        binding.deleteCanvasButton.setOnClickListener { showDeleteCanvasDialog() }

        when {
            // args.image takes priority over the note's stored image. Either reaches the view
            // model on the first load only, so a canvas deleted since stays hidden. Base64.decode
            // throws IllegalArgumentException on malformed input.
            args.image != null && noteViewModel.image != null -> {
                binding.canvasView.setVisible(true)
                binding.editCanvasButton.setVisible(true)
                binding.deleteCanvasButton.setVisible(true)
                binding.canvasView.loadImage(Base64.decode(args.image, Base64.NO_WRAP))
            }

            args.note?.image != null && noteViewModel.image != null -> with(args.note?.image!!) {
                binding.canvasView.setVisible(true)
                binding.editCanvasButton.setVisible(true)
                binding.deleteCanvasButton.setVisible(true)
                binding.canvasView.loadImage(Base64.decode(this, Base64.NO_WRAP))
            }
        }

        // Each emitted color is stored as an NColor in the view model and tints the color swatch.
        noteViewModel.colorFilterLive.observe(viewLifecycleOwner) { color ->
            noteViewModel.insertColor(NColor(color))
            binding.colorView.setTint(color)
        }
        // The initial tint is the first stored color, or 0 when there are none.
        binding.colorView.setTint(noteViewModel.colors.firstOrNull() ?: 0)
        binding.pinnedTv.setVisible(noteViewModel.pinned)
        val formattedDate =
            SimpleDateFormat("EEE d MMM yyyy", requireContext().currentLocale()).format(noteViewModel.timestamp)
        binding.dateCreated.text = formattedDate

        binding.labelGroup.addLabelChips(noteViewModel.labels)
        // The watchers are already attached, so this setText writes back into noteViewModel.title.
        // When an image arrives for a note without a title, the title becomes the draw string.
        binding.title.setText(if (args.image != null && noteViewModel.title.isBlank()) getString(R.string.draw) else noteViewModel.title)
        // Like the title, this setText passes through its watcher and writes the same text back
        // into the view model.
        binding.body.setText(noteViewModel.body)
        // The canvas height comes from an appearance preference, not from the layout.
        binding.canvasView.layoutParams.height = UserPreferences.Appearance.getDrawHeight(requireContext())
        val adRequest = AdRequest.Builder().build()

        // A new ad load starts on every view creation, and its callback only stores or clears the
        // field.
        InterstitialAd.load(requireContext(), getString(R.string.interstitial_unit_id), adRequest, object : InterstitialAdLoadCallback() {

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // After a failed load the field is null, so onPause shows nothing.
                this@NoteFragment.interstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                this@NoteFragment.interstitialAd = interstitialAd
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Container transform for the shared element entering this screen: it lasts 300 ms, is
        // drawn on the nav_host view, has no scrim, and uses the theme surface color for its
        // containers.
        val transition = MaterialContainerTransform().apply {
            setDrawingViewId(R.id.nav_host)
            setDuration(300)
            setScrimColor(Color.TRANSPARENT)
            setAllContainerColors(requireContext().resolveThemeColor(R.attr.colorSurface))
        }
        setSharedElementEnterTransition(transition)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is assigned here, before onViewCreated and the other methods read it.
        binding = NoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The drawing comes back in a new note screen with the note built here. A new note that leaving
     * would save is saved first, so that screen saves the drawing into the same row instead of a
     * second one.
     */
    private fun openDraw(option: String?) = lifecycleScope.launch {
        // A noteId of 0 together with some text triggers a save first. For example, a new note
        // with only body "abc" is saved and join waits for it to finish. With both fields empty
        // nothing is saved, which matches the discard rule in onPause.
        if (noteViewModel.noteId == 0L && (noteViewModel.title.isNotEmpty() || noteViewModel.body.isNotEmpty())) {
            noteViewModel.saveNote().join()
        }
        // The note is built only after any save has finished, so it reflects the view model state
        // that the save produced.
        val action = NoteFragmentDirections.actionCreateDraw(noteViewModel.buildNote(), option)
        findNavController().navigate(action)
    }

    private fun showDeleteCanvasDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.delete))
            .setMessage(getString(R.string.delete_draw))
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(getString(R.string.delete)) { dialog, _ ->
                dialog.dismiss()
                // With image cleared, the next save stores the note without a drawing, and the
                // canvas and its buttons hide at once.
                noteViewModel.image = null
                binding.canvasView.setVisible(false)
                binding.editCanvasButton.setVisible(false)
                binding.deleteCanvasButton.setVisible(false)
            }
            .show()
    }
}
