package com.welririx.notes.ui.notes;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.notes.databinding.ColorDialogBinding;
import com.welririx.notes.listeners.IndexListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Color picker listing PaletteAdapter swatches. The chosen color int goes to the listener given at
 * construction, or, for a picker the system restored, to the editor that shows it as its child.
 */
public final class PaletteFragment extends BaseHiltFragment {
  private ColorDialogBinding binding;
  private IndexListener colorListener;

  public PaletteFragment(IndexListener colorListener) {
    super();
    Intrinsics.checkNotNullParameter(colorListener, "colorListener");
    this.colorListener = colorListener;
  }

  /** Used by the system to restore a shown picker, for example after a rotation. */
  public PaletteFragment() {
    super();
  }

  public static final IndexListener getColorListener(PaletteFragment fragment) {
    return fragment.colorListener != null ? fragment.colorListener : (IndexListener) fragment.getParentFragment();
  }

  /**
   * binding was set in onCreateView, which runs before this, so it is not null here.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // 4 columns in portrait, 7 otherwise
    int cols = this.requireContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 4 : 7;
    ColorDialogBinding dialogBinding = this.binding;
    if (dialogBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("b");
    }

    RecyclerView recyclerView = dialogBinding.colorList;
    // Rows are not reversed.
    recyclerView.setLayoutManager(new GridLayoutManager(this.requireContext(), cols, GridLayoutManager.VERTICAL, false));
    // Allowed because the palette always holds 16 swatches.
    recyclerView.setHasFixedSize(true);
    PaletteAdapter adapter = new PaletteAdapter();
    recyclerView.setAdapter(adapter);
    adapter.setCallbacks(new PaletteAdapter.Companion.PaletteCallbacks() {
      @Override
      public void onColorSelected(int color) {
        PaletteFragment.getColorListener(PaletteFragment.this).onIndexSelected(color);
        PaletteFragment.this.dismiss();
      }
    });
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    ColorDialogBinding inflated = ColorDialogBinding.inflate(inflater, container, false);
    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
    this.binding = inflated;
    if (inflated == null) {
      Intrinsics.throwUninitializedPropertyAccessException("b");
    }

    FrameLayout root = inflated.getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "b.root");
    return (View)root;
  }
}
