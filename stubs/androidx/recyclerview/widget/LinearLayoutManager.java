// Stand-in for AndroidX LinearLayoutManager: lays a RecyclerView's rows out in a vertical line.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager {
    final int orientation = LinearLayout.VERTICAL;

    public LinearLayoutManager(Context context) { }
}
