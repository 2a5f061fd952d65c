/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): the slices of a pie with their
 * colours (used in turn) and spacing.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Slice spacing is stored as given, whereas MPAndroidChart clamps it to 0–20 dp and stores it in
 * pixels; colours repeat by index.
 */
public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private float sliceSpace;
    private float selectionShift;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<PieEntry>() : entries;
        this.label = label;
    }

    public void setSliceSpace(float sliceSpace) {
        this.sliceSpace = sliceSpace;
    }

    public void setSelectionShift(float selectionShift) {
        this.selectionShift = selectionShift;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    /** Slice spacing in dp. */
    public float getSliceSpace() {
        return sliceSpace;
    }

    public int getColor(int index) {
        return colors == null || colors.isEmpty() ? Color.GRAY : colors.get(index % colors.size());
    }
}
