// Stand-in for MPAndroidChart's IAxisValueFormatter (minified): the label of an axis value.
package c.d.b.a.e;

import c.d.b.a.c.a_2;

public interface d_2 {
    String a(float value, a_2 axis);
}
