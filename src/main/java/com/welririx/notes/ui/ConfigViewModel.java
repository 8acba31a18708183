/*
 * Holds display settings for the notes screens in two forms. LiveData views of UserPreferences
 * flows follow the stored preferences, and plain fields keep in-memory state such as selection,
 * column counts and the note limit. The two forms are independent: setViewType and setCardType
 * change only the plain fields and never write to preferences or to the matching LiveData. The
 * plain fields start from the constructor defaults and are lost with the ViewModel.
 */
package com.welririx.notes.ui;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.welririx.notes.preference.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigViewModel extends ViewModel {
    /**
     * Each LiveData collects its flow only while it has active observers, the usual asLiveData
     * behaviour, so values arrive after observation starts.
     */
    private final LiveData<Integer> cornerLive;
    private final LiveData<Boolean> showDateLive;
    private final LiveData<Boolean> showThumbnailLive;
    private final LiveData<String> viewTypeLive;
    private final LiveData<Integer> maxLinesLive;
    private final LiveData<Integer> maxItemsLive;
    private final LiveData<Integer> themeLive;
    private final LiveData<String> cardTypeLive;
    private final UserPreferences preferences;
    /**
     * In-memory layout and selection state; none of the setters validate, so negative counts or
     * limits are stored as given.
     */
    private int listColumnCount;
    private int columnCount;
    private boolean showLabels;
    private boolean showDates;
    private String viewType;
    private int selectedPosition;
    /**
     * selectedCount starts at 0 and selectionMode at false from Java defaults, because the
     * constructor does not set them.
     */
    private int selectedCount;
    private boolean selectionMode;
    private String cardType;
    private int noteLimit;

    public ConfigViewModel(UserPreferences userPreferences) {
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        preferences = userPreferences;
        themeLive = FlowLiveDataConversions.asLiveData(userPreferences.getTheme());
        viewTypeLive = FlowLiveDataConversions.asLiveData(userPreferences.getViewType());
        cardTypeLive = FlowLiveDataConversions.asLiveData(userPreferences.getCardType());
        cornerLive = FlowLiveDataConversions.asLiveData(userPreferences.getCorner());
        showDateLive = FlowLiveDataConversions.asLiveData(userPreferences.getShowDate());
        showThumbnailLive = FlowLiveDataConversions.asLiveData(userPreferences.getShowThumbnail());
        maxLinesLive = FlowLiveDataConversions.asLiveData(userPreferences.getMaxLine());
        maxItemsLive = FlowLiveDataConversions.asLiveData(userPreferences.getMaxItems());
        // -1 lies below every valid adapter position, so it cannot be mistaken for a real item.
        selectedPosition = -1;
        // These defaults match the keys ThemeMapper compares against, so a fresh ViewModel maps to
        // R.string.grid, R.string.elevated and card index 0.
        viewType = "notesViewTypeGrid";
        cardType = "notesCardTypeElevated";
        noteLimit = 20;
        showLabels = true;
        showDates = true;
        // The two column counts are stored separately, so setColumnCount leaves listColumnCount
        // unchanged.
        columnCount = 4;
        listColumnCount = 6;
    }

    public final void setNoteLimit(int noteLimit) {
        this.noteLimit = noteLimit;
    }

    public final void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    public final void setListColumnCount(int listColumnCount) {
        this.listColumnCount = listColumnCount;
    }

    public final void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public final void setShowLabels(boolean showLabels) {
        this.showLabels = showLabels;
    }

    public final void setShowDates(boolean showDates) {
        this.showDates = showDates;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public final void setViewType(String viewType) {
        // Rejects null with an exception, so getViewType never returns null.
        Intrinsics.checkNotNullParameter(viewType, "<set-?>");
        this.viewType = viewType;
    }

    public final int getSelectedCount() {
        return selectedCount;
    }

    public final String getCardType() {
        return cardType;
    }

    public final int getNoteLimit() {
        return noteLimit;
    }

    public final boolean isSelectionMode() {
        return selectionMode;
    }

    public final int getListColumnCount() {
        return listColumnCount;
    }

    public final int getColumnCount() {
        return columnCount;
    }

    public final LiveData<Integer> getThemeLive() {
        return themeLive;
    }

    public final LiveData<String> getCardTypeLive() {
        return cardTypeLive;
    }

    public final LiveData<Integer> getCornerLive() {
        return cornerLive;
    }

    public final LiveData<Integer> getMaxItemsLive() {
        return maxItemsLive;
    }

    public final LiveData<Integer> getMaxLinesLive() {
        return maxLinesLive;
    }

    public final LiveData<Boolean> getShowDateLive() {
        return showDateLive;
    }

    public final LiveData<Boolean> getShowThumbnailLive() {
        return showThumbnailLive;
    }

    public final LiveData<String> getViewTypeLive() {
        return viewTypeLive;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Gives callers the same UserPreferences instance that the LiveData fields read from.
     */
    public final UserPreferences getPreferences() {
        return preferences;
    }

    public final String getViewType() {
        return viewType;
    }

    public final boolean isShowLabels() {
        return showLabels;
    }

    public final boolean isShowDates() {
        return showDates;
    }

    public final void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public final void setCardType(String cardType) {
        // Same null rejection as setViewType, which keeps getCardType non-null.
        Intrinsics.checkNotNullParameter(cardType, "<set-?>");
        this.cardType = cardType;
    }

}
