/*
 * Runs the drawing screen for a note. It wires tool buttons, seek bars, color pickers and the
 * toolbar to a CanvasView, and it loads an existing note's image into that canvas. It also records
 * the canvas height in user preferences. Saving hands the canvas to NoteViewModel, then navigates
 * to the note screen with the resulting image. The `saved` flag is shared state: saveNote sets it,
 * and confirmExit reads it. Both the system back press and the toolbar's navigation icon go
 * through confirmExit.
 */
package com.welririx.notes.ui.notes.draw

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welririx.notes.R
import com.welririx.notes.data.model.Type
import com.welririx.notes.databinding.DrawBinding
import com.welririx.notes.ui.notes.NoteViewModel
import com.welririx.notes.utils.extension.animateVisibility
import com.welririx.notes.utils.view.CanvasView
import com.welririx.notes.utils.view.ColorSeekBar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DrawFragment : Fragment() {
    /**
     * Carries an optional note to edit and an option value, which saveNote passes on unchanged.
     */
    private val args: DrawFragmentArgs by navArgs()
    private val noteViewModel: NoteViewModel by activityViewModels()
    /**
     * Kept here so selectTool can reapply the current width after every tool change. It starts at
     * 16 until the size seek bar reports a value.
     */
    private var strokeWidth: Float = 16F
    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    private lateinit var binding: DrawBinding
    /**
     * Only saveNote sets this, and nothing resets it, so it stays true for the rest of this
     * fragment's life.
     */
    private var saved = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, unlike the guarded block below.
        noteViewModel.type = Type.NOTE
        val binding = binding
        // saveEnabled works as a one-shot guard. The block turns it off, so later view recreations
        // skip it until other code sets it true again. An existing note disables autosave and
        // loads into the view model. A new drawing enables autosave.
        if (noteViewModel.saveEnabled) {
            if (args.note != null) {
                args.note?.let {
                    noteViewModel.autoSave = false
                    noteViewModel.loadNote(it)
                }
            } else {
                noteViewModel.autoSave = true
            }
            noteViewModel.saveEnabled = false
        }

        binding.run {
            penTool.setOnClickListener {
                selectTool(penTool)
            }
            lineTool.setOnClickListener {
                selectTool(lineTool)
            }
            rectangleTool.setOnClickListener {
                selectTool(rectangleTool)
            }
            ellipseTool.setOnClickListener {
                selectTool(ellipseTool)
            }
            eraserTool.setOnClickListener {
                selectTool(eraserTool)
            }
            clearTool.setOnClickListener {
                canvas.clear()
            }
            // An empty listener still makes the tool panel clickable, so touches on it are
            // consumed there.
            toolLayout.setOnClickListener {
            }
            sizeSeekBar.setOnSeekBarChangeListener(StrokeWidthListener())
            blurSeekBar.setOnSeekBarChangeListener(BlurSeekBarListener())
            colorPicker.setOnColorChangeListener(StrokeColorListener())
            backgroundColorPicker.setOnColorChangeListener(BackgroundColorListener())
            toolbar.run {
                setNavigationOnClickListener {
                    confirmExit()
                }
                setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.undo -> canvas.undo()
                        R.id.redo -> canvas.redo()
                        R.id.save -> saveNote()
                    }
                    // Returning true marks every menu click as handled, even for ids not matched
                    // above.
                    true
                }
            }

            // The stored image is a Base64 string, and it is decoded to raw bytes before the
            // canvas rebuilds the drawing from it.
            args.note?.image?.let { base64image ->
                val imageByteArray = Base64.decode(base64image, Base64.NO_WRAP)
                binding.canvas.loadDrawing(imageByteArray)
            }

            // Store the canvas height once the canvas has been laid out
            if (canvas.isLaidOut && !canvas.isLayoutRequested) {
                // When the canvas is already laid out, measuredHeight is final and can be stored
                // at once.
                lifecycleScope.launch {
                    noteViewModel.userPreferences.setDrawHeight(canvas.measuredHeight)
                }
            } else {
                // Otherwise the height is read after the first layout pass.
                canvas.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first means the height is stored once, not on
                        // every later relayout.
                        v.removeOnLayoutChangeListener(this)
                        lifecycleScope.launch {
                            noteViewModel.userPreferences.setDrawHeight(v.measuredHeight)
                        }
                    }
                })
            }
        }
    }

    /**
     * The progress bar shown here is what confirmExit checks to ignore back presses mid-save.
     */
    private fun saveNote() {
        val binding = binding
        binding.progress.animateVisibility(visible = true)
        // Set before the asynchronous save finishes, so a back press during the save skips the
        // exit dialog; it waits for the save, which leaves the screen itself.
        saved = true
        // The callback reads noteViewModel.image only after saveDrawToString calls back.
        // Navigation therefore passes whatever value the save leaves there, along with the
        // original note and option.
        noteViewModel.saveDrawToString(binding.canvas) {
            binding.progress.animateVisibility(visible = false)
            val navDirections = DrawFragmentDirections.actionNote(
                args.note, args.option, noteViewModel.image
            )
            findNavController().navigate(navDirections)
        }
    }

    /**
     * Resets all five tool buttons to the light tint, then marks the chosen one dark. The eraser
     * reuses the PEN drawer in ERASER mode. The stored width is applied last so the new tool draws
     * at the slider's current size.
     */
    private fun selectTool(button: FloatingActionButton) {
        binding.apply {
            listOf(
                penTool, lineTool, rectangleTool, ellipseTool, eraserTool
            ).forEach {
                it.backgroundTintList = ColorStateList
                    .valueOf(ContextCompat.getColor(requireContext(), R.color.grey_50))
            }
            button.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.grey_900))
            when (button) {
                penTool -> {
                    canvas.setMode(CanvasView.Mode.DRAW)
                    canvas.setDrawer(CanvasView.Tool.PEN)
                }
                lineTool -> {
                    canvas.setMode(CanvasView.Mode.DRAW)
                    canvas.setDrawer(CanvasView.Tool.LINE)
                }
                rectangleTool -> {
                    canvas.setMode(CanvasView.Mode.DRAW)
                    canvas.setDrawer(CanvasView.Tool.RECTANGLE)
                }
                ellipseTool -> {
                    canvas.setMode(CanvasView.Mode.DRAW)
                    canvas.setDrawer(CanvasView.Tool.ELLIPSE)
                }
                eraserTool -> {
                    canvas.setMode(CanvasView.Mode.ERASER)
                    canvas.setDrawer(CanvasView.Tool.PEN)
                }
            }
            canvas.setPaintStrokeWidth(strokeWidth)
        }
    }

    /**
     * A slider at 0 is clamped to width 1F and shows "1". A slider at 24 gives 24F and shows "24".
     */
    inner class StrokeWidthListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
            binding.run {
                sizeValueTv.text = "$progress"
                strokeWidth = progress.toFloat()
                if (progress == 0) {
                    sizeValueTv.text = "1"
                    strokeWidth = 1F
                }
                canvas.setPaintStrokeWidth(strokeWidth)
            }
        }

        override fun onStartTrackingTouch(p0: SeekBar?) {}
        override fun onStopTrackingTouch(p0: SeekBar?) {}
    }

    /**
     * The blur level goes to the canvas as the raw progress value, with no clamping.
     */
    inner class BlurSeekBarListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
            binding.blurValue.text = progress.toString()
            binding.canvas.setBlur(progress)
        }

        override fun onStartTrackingTouch(p0: SeekBar?) {
        }

        override fun onStopTrackingTouch(p0: SeekBar?) {
        }
    }

    /**
     * Forwards each picked color as the paint color for subsequent strokes.
     */
    inner class StrokeColorListener : ColorSeekBar.OnColorChangeListener {
        override fun onColorChanged(color: Int) {
            binding.canvas.setPaintStrokeColor(color)
        }
    }

    /**
     * Forwards each picked color to the canvas background.
     */
    inner class BackgroundColorListener : ColorSeekBar.OnColorChangeListener {
        override fun onColorChanged(color: Int) {
            binding.canvas.setCanvasBackgroundColor(color)
        }
    }

    /**
     * The callback is tied to this fragment's lifecycle, so it is active only while the fragment
     * is started. While active, every back press is routed to confirmExit instead of the default
     * pop.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            confirmExit()
        }
    }

    private fun confirmExit() {
        // Unsaved work brings up a dialog offering exit without saving, cancel, or save; once
        // saved, back navigates up directly, but not while the save's progress bar shows.
        if (!saved) {
            // "Exit" navigates up without saving. "Save" runs saveNote, which sets `saved` and
            // navigates on completion. "Cancel" only closes the dialog.
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.save))
                .setMessage(getString(R.string.save_draw_message))
                .setPositiveButton(
                    getString(R.string.exit)
                ) { _, _ -> findNavController().navigateUp() }
                .setNegativeButton(
                    getString(android.R.string.cancel)
                ) { dialog, _ -> dialog.dismiss() }
                .setNeutralButton(
                    getString(R.string.save)
                ) { _, _ -> saveNote() }
                .show()
        } else if (!binding.progress.isVisible) {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the returned root is added to the container later.
        // Assigning binding here makes it available to onViewCreated.
        binding = DrawBinding.inflate(inflater, container, false)
        return binding.root
    }
}
