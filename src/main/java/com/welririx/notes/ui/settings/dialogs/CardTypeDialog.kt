/*
 * Bottom sheet for choosing one of two card styles. It checks the button that matches the stored
 * card type, and on a tap writes that style's string to preferences, closes itself and recreates
 * the activity.
 */
package com.welririx.notes.ui.settings.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.welririx.notes.databinding.CardSettingsBinding
import com.welririx.notes.ui2.ThemeMapper
import kotlinx.coroutines.launch

class CardTypeDialog : BaseConfigDialog() {
    private lateinit var binding: CardSettingsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An index other than 0 or 1 leaves both buttons unchecked.
        when (ThemeMapper.INSTANCE.themeToIndex(viewModel.cardType)) {
            0 -> binding.elevatedButton.isChecked = true
            1 -> binding.flatButton.isChecked = true
        }

        binding.elevatedButton.setOnClickListener {
            // The string is passed unchanged to preferences.setCardType.
            setCardType("notesCardTypeElevated")
        }

        binding.flatButton.setOnClickListener {
            setCardType("notesCardTypeFlat")
        }
    }

    private fun setCardType(cardType: String) {
        lifecycleScope.launch {
            viewModel.preferences.setCardType(cardType)
            // Runs only after the write has returned, and recreating the activity rebuilds its
            // views.
            dismiss()
            requireActivity().recreate()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the dialog fragment.
        binding = CardSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }
}
