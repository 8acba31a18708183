/*
 * Lets the user switch notes between grid and list view. The current viewModel.viewType string
 * pre-checks one button, and a tap stores the matching string, closes the dialog and recreates the
 * activity.
 */
package com.welririx.notes.ui.settings.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.welririx.notes.databinding.SettingsViewModeBinding
import kotlinx.coroutines.launch

class ViewTypeDialog : BaseConfigDialog() {

    private lateinit var binding: SettingsViewModeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = SettingsViewModeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val m = viewModel.viewType
        // Exact string match on the same two literals that setViewType stores; any other value
        // leaves both buttons unchecked.
        if (m == "notesViewTypeGrid") { binding.gridButton.isChecked = true }
        else if (m == "notesViewTypeList") { binding.listButton.isChecked = true }

        binding.gridButton.setOnClickListener { onGridClicked(it) }
        binding.listButton.setOnClickListener { onListClicked(it) }
    }

    private fun onGridClicked(view: View) {
        setViewType("notesViewTypeGrid")
    }

    private fun onListClicked(view: View) {
        setViewType("notesViewTypeList")
    }

    private fun setViewType(t: String)
    {
        // The activity is recreated only after setViewType returns, within the same coroutine.
        lifecycleScope.launch {
            viewModel.preferences.setViewType(t)

            dismiss()
            requireActivity().recreate()
        }
    }

}
