/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): a highlighted value. The app only
 * clears the highlights (passes null), so it carries nothing.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
}
