/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): the legend settings. They are kept;
 * the one chart in the app turns its legend off, and the stand-in chart draws none.
 */
package com.github.mikephil.charting.components;

/**
 * Setters only store their values: nothing reads them and nothing is drawn, unlike MPAndroidChart,
 * whose legend renderer uses them; each enum has just one constant, where the library's enums have
 * several, such as CENTER.
 */
public class Legend {
    public enum LegendVerticalAlignment {
        TOP
    }

    public enum LegendHorizontalAlignment {
        RIGHT
    }

    public enum LegendOrientation {
        VERTICAL
    }

    public enum LegendPosition {
        LEFT_OF_CHART_CENTER
    }

    public enum LegendDirection {
        LEFT_TO_RIGHT
    }

    public enum LegendForm {
        SQUARE
    }

    private LegendVerticalAlignment verticalAlignment;
    private LegendHorizontalAlignment horizontalAlignment;
    private LegendOrientation orientation;
    private LegendPosition position;
    private LegendDirection direction;
    private LegendForm form;
    private boolean drawInside;
    private boolean wordWrapEnabled;
    private boolean enabled = true;
    private float xEntrySpace;
    private float yEntrySpace;
    private float yOffset;
    private float formSize;

    public void setVerticalAlignment(LegendVerticalAlignment verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public void setXEntrySpace(float xEntrySpace) {
        this.xEntrySpace = xEntrySpace;
    }

    public void setYEntrySpace(float yEntrySpace) {
        this.yEntrySpace = yEntrySpace;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setPosition(LegendPosition position) {
        this.position = position;
    }

    public void setFormSize(float formSize) {
        this.formSize = formSize;
    }

    public void setWordWrapEnabled(boolean wordWrapEnabled) {
        this.wordWrapEnabled = wordWrapEnabled;
    }

    public void setDirection(LegendDirection direction) {
        this.direction = direction;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
