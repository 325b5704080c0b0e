// Stand-in for fr.ganfra MaterialSpinner (not served): a plain Spinner. The code calls only Spinner's own members
// (adapter, selection, listener); the library's hint and floating label are drawing only.
package fr.ganfra.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class MaterialSpinner extends Spinner {
    public MaterialSpinner(Context context) {
        super(context);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
