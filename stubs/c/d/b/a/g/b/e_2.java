// Stand-in for MPAndroidChart's ILineDataSet (minified).
package c.d.b.a.g.b;

public interface e_2 {
}
