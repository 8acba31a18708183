/*
 * Shows an editable checklist in a RecyclerView, one row per List item, and forwards every row
 * event to an ItemActionListener; the adapter itself never changes the items. Binding fills a
 * row's text and checkbox and hooks its text field, checkbox and drag handle. The position-based
 * callbacks read the row's adapter position when they fire, so they name the right item after
 * moves. Checking a row strikes through its text and disables editing.
 */
package com.welririx.notes.ui.notes.list;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welririx.notes.data.model.List;
import com.welririx.notes.databinding.ListItemBinding;
import com.welririx.notes.listeners.ItemActionListener;
import com.welririx.notes.ui2.NoteShareHelper;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListItemAdapter extends RecyclerView.Adapter<ListItemAdapter.ListItemViewHolder> {
  public static final class ListItemViewHolder extends RecyclerView.ViewHolder {
    private final ListItemBinding binding;

    public ListItemViewHolder(ListItemBinding b) {
      super(b.getRoot());
      Intrinsics.checkNotNullParameter(b, "b");
      this.binding = b;
    }

    public final ListItemBinding getBinding() {
      return this.binding;
    }

    /**
     * Moves keyboard focus to the row's text field and returns whether the field took focus.
     */
    public final boolean requestBodyFocus() {
      return this.binding.listItemText.requestFocus();
    }
  }

  /**
   * The rows are drawn from this list and its size is the row count; getItems returns this same
   * list, not a copy.
   */
  private ArrayList<List> items;

  private final ItemActionListener listener;

  public ListItemAdapter(ArrayList<List> items, ItemActionListener listItemListener) {
    super();
    Intrinsics.checkNotNullParameter(items, "items");
    Intrinsics.checkNotNullParameter(listItemListener, "listItemListener");
    this.items = items;
    this.listener = listItemListener;
  }

  private static final void applyCheckedState(ListItemBinding binding, ListItemAdapter adapter, int position, CompoundButton button, boolean isChecked) {
    Intrinsics.checkNotNullParameter(binding, "$this_apply");
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    // Runs on every checked change: a checked row gets struck-through, non-editable text, and an
    // unchecked one gets both back.
    binding.listItemText.getPaint().setStrikeThruText(isChecked);
    binding.listItemText.setEnabled(!isChecked);
    // NO_POSITION for a row that is no longer in the adapter.
    if (position != RecyclerView.NO_POSITION) {
      adapter.listener.onCheckChanged(position, isChecked);
    }
  }

  public final ArrayList<List> getItems() {
    return this.items;
  }

  private static final boolean onTouchDown(ListItemAdapter adapter, ListItemViewHolder holder, View view, MotionEvent event) {
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    Intrinsics.checkNotNullParameter(holder, "$holder");
    // Only the down event (action 0, MotionEvent.ACTION_DOWN) starts a drag, so touching the
    // handle begins the move at once; returning false leaves the touch unconsumed.
    if(event.getActionMasked() == 0) {
      adapter.listener.onStartDrag(holder);
    }
    return false;
  }

  @Override  // androidx.recyclerview.widget.RecyclerView.Adapter
  @SuppressLint(value={"ClickableViewAccessibility"})
  public void onBindViewHolder(ListItemViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Object object = this.items.get(position);
    Intrinsics.checkNotNullExpressionValue(object, "items[position]");
    final List list = (List)object;
    ListItemBinding binding = holder.getBinding();
    TextInputEditText listItemText = binding.listItemText;
    Intrinsics.checkNotNullExpressionValue(listItemText, "ListItem");

    // Callback passed to NoteShareHelper.setOnAction; when invoked it reports the row's position
    // to onEnter.
    class ItemClickAction extends Lambda implements Function0 {
      ItemClickAction() {
        super(0);
      }

      public final void notifyListener() {
        // Reports the row's current position, which moves with drags and removals.
        listener.onEnter(holder.getBindingAdapterPosition());
      }

      @Override  // kotlin.jvm.functions.Function0
      public Object invoke() {
        this.notifyListener();
        return Unit.INSTANCE;
      }
    }

    NoteShareHelper.setOnAction(listItemText, new ItemClickAction());
    TextView listItemText_1 = binding.listItemText;
    Intrinsics.checkNotNullExpressionValue(listItemText_1, "ListItem");

    class ItemTextWatcher implements TextWatcher {
      ItemTextWatcher() {
        super();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every change, with the full current text and the row's current position, which
        // a row that is no longer in the adapter does not have.
        int current = holder.getBindingAdapterPosition();
        if (current != RecyclerView.NO_POSITION) {
          listener.onBodyChanged(current, String.valueOf(s));
        }
      }
    }

    listItemText_1.addTextChangedListener(new ItemTextWatcher());
    // The position is read when the box changes, not at bind time, so a row that has moved reports
    // its current index.
    binding.checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> applyCheckedState(binding, this, holder.getBindingAdapterPosition(), compoundButton, isChecked));
    binding.dragHandle.setOnTouchListener((view, event) -> onTouchDown(this, holder, view, event));
    binding.listItemText.setText(list.getBody());
    // The listener is attached first, so when the stored value differs from the box's current
    // state, this call runs applyCheckedState, which styles the text and reports the state to the
    // listener.
    binding.checkBox.setChecked(list.getChecked());
    binding.listItemText.setRawInputType(16385);
  }

  @Override  // androidx.recyclerview.widget.RecyclerView.Adapter
  public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Inflated with attachToParent set to false because the RecyclerView adds the row view itself.
    ListItemBinding itemBinding = ListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(LayoutInflater.from(parent.context), parent, false)");
    return new ListItemViewHolder(itemBinding);
  }

  @Override  // androidx.recyclerview.widget.RecyclerView.Adapter
  public int getItemCount() {
    return this.items.size();
  }
}
