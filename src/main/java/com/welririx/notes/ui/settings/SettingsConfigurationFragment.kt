/*
 * Shows a settings screen that copies values from configViewModel into two switches and two
 * numeric labels, and turns taps into preference writes or dialogs. onCreateView must inflate the
 * binding before onViewCreated reads it, and onCreate only sets the fade-through transitions. Each
 * switch has two listeners, one on its row and one on the switch itself, that run the same
 * coroutine: write the negated current value to preferences, then copy the view model's value back
 * into the switch. The numeric rows open dialogs in the child fragment manager, and the toolbar
 * navigates up.
 */
package com.welririx.notes.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.welririx.notes.databinding.SettingsConfigurationBinding
import com.welririx.notes.ui.settings.dialogs.MaxLinesDialog
import com.welririx.notes.ui.settings.dialogs.MaxListDialog
import com.google.android.material.transition.MaterialFadeThrough
import kotlinx.coroutines.launch

class SettingsConfigurationFragment : SettingsConfigurationFragmentBase() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SettingsConfigurationBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = configViewModel

        // Initial states come from the view model, not from the switches' saved view state.
        binding.fourthSwitch.isChecked = viewModel.isShowLabels
        binding.firstSwitch.isChecked = viewModel.isShowDates

        binding.thirdOptionValue.text = viewModel.columnCount.toString()

        binding.secondOptionValue.text = viewModel.listColumnCount.toString()

        binding.fourthOptionRow.setOnClickListener {
            // Runs in lifecycleScope, so the write and the switch update are cancelled with the
            // fragment's lifecycle.
            lifecycleScope.launch {
                configViewModel.preferences.setShowDate(!viewModel.isShowLabels)
                // Clicking a switch toggles it on its own, so setting it afterwards makes it show
                // the view model's value rather than that local toggle.
                binding.fourthSwitch.isChecked = viewModel.isShowLabels
            }
        }
        binding.fourthSwitch.setOnClickListener {
            lifecycleScope.launch {
                configViewModel.preferences.setShowDate(!viewModel.isShowLabels)
                binding.fourthSwitch.isChecked = viewModel.isShowLabels
            }
        }
        binding.firstOptionRow.setOnClickListener {
            lifecycleScope.launch {
                configViewModel.preferences.setShowThumbnail(!viewModel.isShowDates)
                binding.firstSwitch.isChecked = viewModel.isShowDates
            }
        }
        binding.firstSwitch.setOnClickListener {
            lifecycleScope.launch {
                configViewModel.preferences.setShowThumbnail(!viewModel.isShowDates)
                binding.firstSwitch.isChecked = viewModel.isShowDates
            }
        }

        binding.thirdOptionValue.text = configViewModel.columnCount.toString()
        binding.secondOptionValue.text = configViewModel.listColumnCount.toString()

        binding.thirdOptionRow.setOnClickListener {
            // Shown through childFragmentManager, so the dialog is tied to this fragment; the tag
            // lets the manager find it again.
            val dialog = MaxLinesDialog()
            dialog.show(childFragmentManager, "lines")
        }

        binding.secondOptionRow.setOnClickListener {
            val dialog = MaxListDialog()
            dialog.show(childFragmentManager, "items")
        }

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the fragment manager.
        binding = SettingsConfigurationBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }
}
