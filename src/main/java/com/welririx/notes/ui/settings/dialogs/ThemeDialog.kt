/*
 * Offers light, dark and follow-system theme buttons. The current choice is pre-checked from
 * viewModel.selectedPosition, and a tap stores the matching AppCompatDelegate night mode, closes
 * the dialog and recreates the activity.
 */
package com.welririx.notes.ui.settings.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.welririx.notes.databinding.SettingsThemeBinding
import kotlinx.coroutines.launch

class ThemeDialog : BaseConfigDialog() {

    private lateinit var binding: SettingsThemeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = SettingsThemeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The cases use the values of MODE_NIGHT_FOLLOW_SYSTEM (-1), MODE_NIGHT_NO (1) and
        // MODE_NIGHT_YES (2); any other value leaves every button unchecked.
        when (viewModel.selectedPosition)
        {
            -1 -> binding.systemButton.isChecked = true
            1 -> binding.lightButton.isChecked = true
            2 -> binding.darkButton.isChecked = true
        }

        binding.lightButton.setOnClickListener { onLightThemeClicked(it) }
        binding.darkButton.setOnClickListener { onDarkThemeClicked(it) }
        binding.systemButton.setOnClickListener { onSystemThemeClicked(it) }
    }

    private fun onLightThemeClicked(view: View) {
        setTheme(AppCompatDelegate.MODE_NIGHT_NO)
    }

    private fun onDarkThemeClicked(view: View) {
        setTheme(AppCompatDelegate.MODE_NIGHT_YES)
    }

    private fun onSystemThemeClicked(view: View) {
        setTheme(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun setTheme(t: Int)
    {
        // Saving, dismissing and recreating run in order inside one coroutine, so the activity is
        // recreated only after setTheme returns.
        lifecycleScope.launch {
            viewModel.preferences.setTheme(t)

            dismiss()
            requireActivity().recreate()
        }
    }
}
