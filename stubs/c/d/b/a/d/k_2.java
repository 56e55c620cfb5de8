// Stand-in for MPAndroidChart's LineData (minified).
package c.d.b.a.d;

import c.d.b.a.g.b.e_2;

import java.util.Arrays;

public class k_2 extends h_2<e_2> {
    public k_2(e_2... sets) {
        super(Arrays.asList(sets));
    }
}
