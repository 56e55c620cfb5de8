// Stand-in for MPAndroidChart's ColorTemplate (minified): a colour palette.
package c.d.b.a.j;

public class a_2 {
    public static final int[] a = {0xFF3F88C5, 0xFFE94F37, 0xFF44BBA4, 0xFFF6AE2D, 0xFF8E5572};
}
