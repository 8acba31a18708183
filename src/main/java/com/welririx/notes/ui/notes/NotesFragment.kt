/*
 * Handles label dialogs, list layout and toolbar menu setup for note screens, driven by two view
 * models. showLabelsDialog lists the labels as checkboxes, pre-checked from previousLabels. When
 * there are no labels, it shows a text view instead, which opens showAddLabelDialog. A saved label
 * reopens the list holding just that label. Positive-button listeners are attached after show(),
 * so the handlers decide when to dismiss. Results reach the caller only through onLabelsUpdated.
 * Layout and card choices come from configViewModel.
 */
package com.welririx.notes.ui.notes

import android.text.InputFilter
import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welririx.notes.R
import com.welririx.notes.data.model.Label
import com.welririx.notes.data.model.NoteOptions
import com.welririx.notes.databinding.InputDialogBinding
import com.welririx.notes.listeners.IndexListener
import com.welririx.notes.ui.ConfigViewModel
import com.welririx.notes.ui2.SpacingItemDecoration
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView

open class NotesFragment : Fragment(), IndexListener {
    /**
     * noteViewModel is scoped to this fragment. configViewModel is scoped to the host activity, so
     * every fragment in it reads the same configuration.
     */
    val noteViewModel by viewModels<NoteViewModel>()
    val configViewModel by activityViewModels<ConfigViewModel>()

    private fun showAddLabelDialog(
        previousLabels: HashSet<String>,
        onLabelsUpdated: (HashSet<String>) -> Unit
    ) {
        val binding = InputDialogBinding.inflate(LayoutInflater.from(requireContext()))
        binding.editText.inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS
        // Setting an empty filter array clears any input filters the inflated layout declared.
        val inputFilter = arrayOf<InputFilter>()
        binding.editText.filters = inputFilter
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
        dialogBuilder.setTitle(R.string.add_label)
        dialogBuilder.setView(binding.root)
        dialogBuilder.setNegativeButton(R.string.cancel, null)
        // The null listener is replaced after show(), so pressing save no longer auto-dismisses
        // and a duplicate-name error can stay visible.
        dialogBuilder.setPositiveButton(R.string.save, null)
        val dialog = dialogBuilder.show()
        binding.editText.requestFocus()
        // getButton must be called after show(), because the buttons do not exist before then.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setOnClickListener {
                saveLabel(binding, this, dialog, previousLabels, onLabelsUpdated, it)
            }
    }

    private fun saveLabel(
        binding: InputDialogBinding,
        notesFragment: NotesFragment,
        dialog: AlertDialog,
        previousLabels: HashSet<String>,
        onLabelsUpdated: (HashSet<String>) -> Unit,
        it: View?
    ) {
        // The text is trimmed, so "  Work " becomes "Work". Empty or blank input just closes the
        // dialog without inserting anything.
        val q = binding.editText.text.toString().trim()
        if (q.isNotEmpty()) {
            val label = Label(q)
            // The callback's flag decides the outcome. When true, the label was inserted and the
            // list is reopened. When false, the dialog stays open with the label_exists error.
            notesFragment.noteViewModel.insertLabel(label) {
                if (it) {
                    dialog.dismiss()
                    // Only the new label is listed. It starts checked only if previousLabels
                    // already holds that name.
                    notesFragment.showLabelsDialog(
                        listOf(q),
                        previousLabels,
                        onLabelsUpdated
                    )
                } else binding.inputLayout.error =
                    notesFragment.requireContext().getString(R.string.label_exists)
            }
        } else dialog.dismiss()
    }

    private fun onAddLabelClicked(
        dialog: AlertDialog,
        notesFragment: NotesFragment,
        previousLabels: HashSet<String>,
        onLabelsUpdated: (HashSet<String>) -> Unit,
        it: View
    ) {
        dialog.dismiss()
        notesFragment.showAddLabelDialog(previousLabels, onLabelsUpdated)
    }

    private fun onLabelsConfirmed(
        dialog: AlertDialog,
        onLabelsUpdated: (HashSet<String>) -> Unit,
        labels: List<String>,
        it: View?
    ) {
        val labelsHash = HashSet<String>()
        // Keys are list positions, in the same order as the labels passed to setMultiChoiceItems.
        // Unchecked items can appear with a false value, so the value is tested. For example,
        // labels [A, B, C] with {0:true, 2:false} yields {A}.
        val checkedItemPositions = dialog.listView.checkedItemPositions
        val size = checkedItemPositions.size()
        // The size guard keeps the do-while from reading index 0 of an empty array.
        if (size > 0) {
            var i = 0
            do {
                val key = checkedItemPositions.keyAt(i)
                val value = checkedItemPositions.valueAt(i)
                if (value) {
                    labelsHash.add(labels[key])
                }
            } while (++i < size)
        }
        dialog.dismiss()
        // The callback receives a fresh set that replaces the previous selection rather than
        // merging with it. The set is empty when nothing is checked.
        onLabelsUpdated(labelsHash)
    }

    /**
     * The six configuration values are passed in NoteOptions' constructor order.
     */
    fun noteOptions(): NoteOptions {
        return NoteOptions(
            configViewModel.getColumnCount(),
            configViewModel.getListColumnCount(),
            configViewModel.isShowLabels(),
            configViewModel.isShowDates(),
            configViewModel.getViewType(),
            configViewModel.getCardType()
        )
    }

    fun showLabelsDialog(
        labels: List<String>,
        previousLabels: HashSet<String>,
        onLabelsUpdated: (HashSet<String>) -> Unit
    ) {
        val checkedStates = buildCheckedStates(labels, previousLabels)
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.AddLabel)
        val textView = MaterialTextView(contextThemeWrapper)
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
        dialogBuilder.setTitle(R.string.labels)
        dialogBuilder.setNegativeButton(R.string.cancel, null)
        // With no labels there is neither a list nor a positive button; only the styled text view
        // is shown.
        if (labels.isNotEmpty()) {
            dialogBuilder.setMultiChoiceItems(
                labels.toTypedArray(),
                checkedStates,
                null
            )
            dialogBuilder.setPositiveButton(R.string.save, null)
        } else dialogBuilder.setView(textView)
        val dialog = dialogBuilder.create()
        dialog.show()
        // The listener is set in both cases, but the text view is only shown when labels is empty.
        textView.setOnClickListener {
            onAddLabelClicked(dialog, this, previousLabels, onLabelsUpdated, it)
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            ?.setOnClickListener {
                onLabelsConfirmed(dialog, onLabelsUpdated, labels, it)
            }
    }

    companion object {
        private fun buildCheckedStates(
            labels: List<String>,
            previousLabels: HashSet<String>
        ): BooleanArray {
            // Each flag lines up with labels by index. For example, [Work, Home] with {Home} gives
            // [false, true].
            return labels
                .map { previousLabels.contains(it) }
                .toBooleanArray()
        }
    }

    fun setupRecyclerView(rv: RecyclerView) {
        val marginHorizontal =
            requireContext().resources.getDimensionPixelSize(R.dimen.recyclerViewPadding)
        val defaultMargin = requireContext().resources.getDimensionPixelSize(R.dimen.cardMargin)
        // Only "notesViewTypeGrid" gives a two-column staggered grid. Any other value gives a
        // single-column linear list.
        rv.layoutManager = when (configViewModel.getViewType()) {
            "notesViewTypeGrid" -> StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            else -> LinearLayoutManager(requireContext())
        }
        when (configViewModel.getCardType()) {
            "notesCardTypeElevated" -> {
                rv.setPaddingRelative(marginHorizontal, 0, marginHorizontal, 0)
                rv.addItemDecoration(
                    when (configViewModel.getViewType()) {
                        "notesViewTypeGrid" -> SpacingItemDecoration(defaultMargin, 2)
                        else -> SpacingItemDecoration(defaultMargin, 1)
                    }
                )
            }
            else -> {}
        }
    }

    fun setupToolbarMenu(
        toolbar: MaterialToolbar,
        parentFragment: String?
    ) {
        when (parentFragment) {
            "Archived" -> {
                // The added items use R.menu.note_menu as the group id and the numeric item ids
                // shown, so handlers must match these ids.
                toolbar.menu.add(
                    R.menu.note_menu,
                    447,
                    0,
                    getString(R.string.unarchive)
                )
            }
            "Deleted" -> {
                toolbar.menu.add(
                    R.menu.note_menu,
                    369,
                    0,
                    getString(R.string.restore)
                )
                toolbar.menu.add(
                    R.menu.note_menu,
                    691,
                    1,
                    getString(R.string.delete_forever)
                )
                // Deleted notes swap the normal delete item for restore and delete-forever.
                toolbar.menu.removeItem(R.id.delete)
            }
        }
        // Any non-null parentFragment, including values other than Archived and Deleted, strips
        // the editing items. A null value keeps the menu as inflated.
        if (parentFragment != null) {
            toolbar.menu.removeItem(R.id.draw)
            toolbar.menu.removeItem(R.id.color)
            toolbar.menu.removeItem(R.id.pin)
            toolbar.menu.removeItem(R.id.label)
            toolbar.menu.removeItem(R.id.archive)
        }
    }

    override fun onIndexSelected(option: Int) {
        // The chosen index is forwarded as the note colour selection.
        noteViewModel.selectColor(option)
    }
}
