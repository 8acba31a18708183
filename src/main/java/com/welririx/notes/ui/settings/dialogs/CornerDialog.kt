/*
 * Lets the user pick a note corner radius with a seek bar, showing a live rounded-corner preview
 * on the dialog's own background and saving each drag step straight to preferences. Seek progress
 * is five times the pixel value shown in the label. Apply recreates the activity; Cancel, or any
 * other way of closing the dialog, writes back the value read when it opened.
 */
package com.welririx.notes.ui.settings.dialogs

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.welririx.notes.databinding.CornerSettingsBinding
import com.welririx.notes.ui2.SpanUtils
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import kotlinx.coroutines.launch

class CornerDialog : BaseConfigDialog() {

    private lateinit var binding: CornerSettingsBinding

    /**
     * Opening value in seek-bar units (noteLimit times five), written back by onDismiss when the
     * change is not applied.
     */
    private var cornerRadius: Int = 0
    /**
     * Set to true only by Apply; it stays false for Cancel, back press or an outside tap, so
     * onDismiss then restores cornerRadius.
     */
    private var recreateNeeded: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = CornerSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A progress range of 25..400 maps to 5..80 px after dividing by five. Below API 26 the
        // minimum cannot be set, so the listener clamps to 25 instead.
        binding.cornerRadiusSeekbar.max = 400
        if (Build.VERSION.SDK_INT >= 26) {
            binding.cornerRadiusSeekbar.min = 25
        }

        // E.g. noteLimit 8 gives progress 40 and the label "8 px".
        cornerRadius = viewModel.noteLimit * 5
        binding.cornerRadiusTV.text = SpanUtils.INSTANCE.makeDimmedSpan("${viewModel.noteLimit} px", 2)

        animateProgress(this.binding.cornerRadiusSeekbar, viewModel.noteLimit * 5)

        binding.cornerRadiusSeekbar.setOnSeekBarChangeListener(CornerSeekListener(binding, this))
        binding.cornerSetButton.setOnClickListener { onApplyClicked(it) }
        binding.cornerCancelButton.setOnClickListener { onCancelClicked(it) }

        super.onViewCreated(view, savedInstanceState)
    }

    private fun onApplyClicked(view: View)
    {
        recreateNeeded = true
        dismiss()
    }

    private fun onCancelClicked(view: View)
    {
        recreateNeeded = false
        dismiss()
    }

    private fun applyCornerPreview(radius: Float)
    {
        val shapeModel = ShapeAppearanceModel()
            .toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, radius)
            .build()

        val drawable = MaterialShapeDrawable(shapeModel)
        binding.cornerDialogContainer.background = drawable
    }

    override fun onDismiss(dialog: DialogInterface) {

        // The restore runs in the activity's scope because this dialog is being dismissed and its
        // own lifecycle scope may end with it.
        if (recreateNeeded) { requireActivity().recreate() }
        else
        {
            // Write back the value the dialog was opened with
            requireActivity().lifecycleScope.launch {
                viewModel.preferences.setCorner(cornerRadius)
            }
        }
        super.onDismiss(dialog)
    }

    private class CornerSeekListener(private val binding: CornerSettingsBinding,
                                     private val dialog: CornerDialog)
        : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            // E.g. progress 10 is clamped to 25 and shown as "5.0 px"; progress 40 shows "8.0 px"
            // and gives a preview radius of 8.
            val rc = if (progress < 25) 25 else progress
            binding.cornerRadiusTV.text = SpanUtils.INSTANCE.makeDimmedSpan("${(rc / 5f)} px", 2)
            dialog.applyCornerPreview(rc / 5f)

            // Only user drags are saved; programmatic progress changes, such as the opening
            // animateProgress call, just update the label and preview. The stored value is in
            // seek-bar units, not pixels.
            if (fromUser)
            {
                dialog.lifecycleScope.launch {
                    dialog.viewModel.preferences.setCorner(rc)
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            // The safe call skips cancelling when the base class has no animator.
            dialog.getAnimator()?.cancel()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {}


    }

}
