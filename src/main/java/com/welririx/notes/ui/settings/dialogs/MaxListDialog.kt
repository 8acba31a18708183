/*
 * Lets the user choose a maximum list item count with a seek bar that starts at
 * viewModel.listColumnCount. Dragging only refreshes the label and lastValue; the Save button
 * persists lastValue through setMaxItems and then closes, and nothing in this class stores a value
 * on any other way of closing.
 */
package com.welririx.notes.ui.settings.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.welririx.notes.databinding.ListSettingsBinding
import kotlinx.coroutines.launch

class MaxListDialog : BaseConfigDialog() {

    private lateinit var binding: ListSettingsBinding

    /**
     * Most recent clamped seek value, at least 1 once the listener has run; Save stores it.
     */
    private var lastValue = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = ListSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (Build.VERSION.SDK_INT >= 26) {
            binding.seekBar.min = 1
        }

        lastValue = viewModel.listColumnCount
        binding.cornerRadiusTV.text = lastValue.toString()
        // The listener is not attached yet, so this initial progress does not go through
        // onProgressChanged.
        binding.seekBar.progress = lastValue

        binding.seekBar.setOnSeekBarChangeListener(MaxListSeekListener(binding,this))
        binding.setButton.setOnClickListener { onSaveClicked(it) }
    }

    private fun onSaveClicked(view: View)
    {
        // The dialog closes only after setMaxItems returns inside the coroutine.
        lifecycleScope.launch {
            viewModel.preferences.setMaxItems(lastValue)

            dismiss()
        }
    }

    private class MaxListSeekListener(private val binding: ListSettingsBinding,
                                      private val dialog: MaxListDialog) : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            // The minimum of 1 exists only on API 26 and above, so a progress of 0 on older
            // devices becomes 1 here.
            val rc = if (progress < 1) 1 else progress
            binding.cornerRadiusTV.text = rc.toString()
            dialog.lastValue = rc
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}


    }

}
