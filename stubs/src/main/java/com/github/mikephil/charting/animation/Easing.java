/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting; served by no registry here): the
 * easing curves a chart animation can be given.
 */
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        EaseInOutQuad
    }
}
