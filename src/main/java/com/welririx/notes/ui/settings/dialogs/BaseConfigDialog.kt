/*
 * Base for bottom-sheet settings dialogs: it gives subclasses the activity-scoped ConfigViewModel,
 * styles the window, opens the sheet fully once shown and offers a seek bar animation helper.
 * onCreate sets the frameless style before the dialog is built, and onViewCreated sets the window
 * animation, dim and a show listener. animateProgress keeps the last animator so subclasses can
 * reach it through getAnimator.
 */
package com.welririx.notes.ui.settings.dialogs

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import com.welririx.notes.R
import com.welririx.notes.ui.ConfigViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseConfigDialog : BottomSheetDialogFragment() {

    /**
     * Scoped to the activity, so it is the same instance for any fragment of that activity that
     * requests it this way.
     */
    val viewModel: ConfigViewModel by activityViewModels()

    private var animator: ObjectAnimator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The null-checked chain does nothing when no dialog or window exists.
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation

        dialog?.window?.setDimAmount(0.3f)

        dialog?.setOnShowListener { dialog: DialogInterface ->
            expandBottomSheet(dialog)
        }
    }

    // Opens the sheet fully as soon as the dialog is shown
    private fun expandBottomSheet(dialog: DialogInterface) {
        val d = dialog as BottomSheetDialog

        // Material's container id for the sheet; the cast throws if that view is not found.
        val bottomSheet = d.findViewById<View?>(R.id.design_bottom_sheet) as FrameLayout

        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    fun animateProgress(seekBar: SeekBar, to: Int) {
        // Animates the seek bar's progress property from its current value to the target, for
        // example 2 to 8 over one second, and replaces any animator stored before.
        animator = ObjectAnimator.ofInt(seekBar, "progress", seekBar.progress, to)
        with(animator) {
            this?.duration = 1000
            this?.interpolator = DecelerateInterpolator(1.5f)
            // Auto-cancel stops a running animator on the same seek bar and property when this one
            // starts, so quick repeated calls do not overlap.
            this?.setAutoCancel(true)
            this?.start()
        }
    }

    fun getAnimator() : ObjectAnimator? {
        return animator
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called here.
        setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme)
    }
}
