// Stand-in for AndroidX AppCompatAutoCompleteTextView: the platform AutoCompleteTextView under the AndroidX name.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class AppCompatAutoCompleteTextView extends AutoCompleteTextView {
    public AppCompatAutoCompleteTextView(Context context) { super(context); }

    public AppCompatAutoCompleteTextView(Context context, AttributeSet attrs) { super(context, attrs); }
}
