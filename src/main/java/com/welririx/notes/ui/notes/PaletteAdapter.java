/*
 * Shows a fixed grid of sixteen color swatches and reports the tapped swatch's color int through a
 * PaletteCallbacks set with setCallbacks. The color list is built in onCreateViewHolder from the
 * parent's context. onBindViewHolder and the click handler read it by position, so binding relies
 * on RecyclerView having created a holder first. The first entry is 0 and marks the no-color
 * choice; the rest are resolved color resources.
 */
package com.welririx.notes.ui.notes;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.notes.R;
import com.welririx.notes.databinding.ColorItemBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PaletteAdapter extends RecyclerView.Adapter<PaletteAdapter.PaletteViewHolder> {
  /**
   * Must be set before a swatch is tapped; otherwise the tap throws
   * UninitializedPropertyAccessException.
   */
  private PaletteAdapter.Companion.PaletteCallbacks callbacks;
  /**
   * Starts empty while getItemCount already reports 16, and is filled when the first holder is
   * created.
   */
  private ArrayList<Integer> colors = new ArrayList<>();
  public static final PaletteAdapter.Companion Companion = new PaletteAdapter.Companion(null);

  private static final void onColorClicked(PaletteAdapter adapter, int position, View v) {
    PaletteAdapter.Companion.PaletteCallbacks callbacks = adapter.callbacks;
    if (callbacks == null) {
      Intrinsics.throwUninitializedPropertyAccessException("palettesAdapterCallbacks");
    }

    Object color = adapter.colors.get(position);
    Intrinsics.checkNotNullExpressionValue(color, "list[position]");
    // Reports the color int itself, not the position, so the first swatch reports 0.
    callbacks.onColorSelected(((Number)color).intValue());
  }

  @Override
  public void onBindViewHolder(PaletteViewHolder holder, final int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    ColorItemBinding binding = ((PaletteAdapter.PaletteViewHolder)holder).getBinding();
    FrameLayout colorView = binding.rootCorner;
    Object color = this.colors.get(position);
    Intrinsics.checkNotNullExpressionValue(color, "list[position]");
    // Tints the swatch background. For entry 0 the tint is the int 0, which as ARGB is fully
    // transparent.
    colorView.setBackgroundTintList(ColorStateList.valueOf(((Number)color).intValue()));
    // Outline shadow colors exist only from API 28; on older versions the shadows keep their
    // default color.
    if (android.os.Build.VERSION.SDK_INT >= 28) {
      View itemView = holder.itemView;
      Object shadowColor = this.colors.get(position);
      Intrinsics.checkNotNullExpressionValue(shadowColor, "list[position]");
      itemView.setOutlineSpotShadowColor(((Number)shadowColor).intValue());
      shadowColor = this.colors.get(position);
      Intrinsics.checkNotNullExpressionValue(shadowColor, "list[position]");
      itemView.setOutlineAmbientShadowColor(((Number)shadowColor).intValue());
    }

    // The position captured here is the one at bind time, and it is used to look up the color on
    // tap.
    holder.itemView.setOnClickListener((v) -> onColorClicked(PaletteAdapter.this, position, v));
    ImageView itemCheck = binding.itemCheck;
    Integer itemColor = this.colors.get(position);

    // The check mark is shown only on the "no color" entry
    int visibility;
    if (itemColor != null && itemColor.intValue() == 0) {
      // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden check mark still keeps its space in
      // the layout.
      visibility = 0;
    } else {
      visibility = 4;
    }

    itemCheck.setVisibility(visibility);
  }

  @Override
  public PaletteAdapter.PaletteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // The list is rebuilt on every holder creation, with colors resolved through the parent's
    // context. The order here is both the on-screen order and the index each position reads.
    this.colors = CollectionsKt.arrayListOf(new Integer[]{0,
        ContextCompat.getColor(parent.getContext(), R.color.pink_500),
        ContextCompat.getColor(parent.getContext(), R.color.purple_500),
        ContextCompat.getColor(parent.getContext(), R.color.deep_purple_500),
        ContextCompat.getColor(parent.getContext(), R.color.indigo_500),
        ContextCompat.getColor(parent.getContext(), R.color.light_blue_500),
        ContextCompat.getColor(parent.getContext(), R.color.cyan_500),
        ContextCompat.getColor(parent.getContext(), R.color.teal_500),
        ContextCompat.getColor(parent.getContext(), R.color.lime_500),
        ContextCompat.getColor(parent.getContext(), R.color.yellow_500),
        ContextCompat.getColor(parent.getContext(), R.color.amber_500),
        ContextCompat.getColor(parent.getContext(), R.color.deep_orange_500),
        ContextCompat.getColor(parent.getContext(), R.color.brown_500),
        ContextCompat.getColor(parent.getContext(), R.color.grey_300),
        ContextCompat.getColor(parent.getContext(), R.color.blue_grey_800),
        ContextCompat.getColor(parent.getContext(), R.color.grey_1000b)});
    ColorItemBinding binding = ColorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
    return new PaletteViewHolder(binding);
  }

  public final void setCallbacks(PaletteAdapter.Companion.PaletteCallbacks palettesAdapterCallbacks) {
    Intrinsics.checkNotNullParameter(palettesAdapterCallbacks, "palettesAdapterCallbacks");
    this.callbacks = palettesAdapterCallbacks;
  }

  // Fixed palette size, matching the colors built in onCreateViewHolder
  @Override
  public int getItemCount() {
    return 16;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Receives the selected color int. PaletteFragment implements it to forward the color and then
     * dismiss itself.
     */
    public static  interface PaletteCallbacks {
      void onColorSelected(int color);
    }
  }

  /**
   * This is an inner class, so each holder keeps a reference to its adapter.
   */
  public final class PaletteViewHolder extends RecyclerView.ViewHolder {
    private final ColorItemBinding binding;

    public PaletteViewHolder(ColorItemBinding b) {
      super(b.getRoot());
      Intrinsics.checkNotNullParameter(b, "b");
      this.binding = b;
    }

    public final ColorItemBinding getBinding() {
      return this.binding;
    }
  }
}
