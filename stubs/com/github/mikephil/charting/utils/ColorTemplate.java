// Stand-in for MPAndroidChart's ColorTemplate: a colour palette.
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    /**
     * Not the library's palette, which has four other colours.
     */
    public static final int[] MATERIAL_COLORS = {0xFF3F88C5, 0xFFE94F37, 0xFF44BBA4, 0xFFF6AE2D, 0xFF8E5572};
}
