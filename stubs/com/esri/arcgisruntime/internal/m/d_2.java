// Stand-in for the ArcGIS self-signed-certificate dialog, whose handlers q_2 case 1 and r_2 case 0 call.
package com.esri.arcgisruntime.internal.m;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckedTextView;

public class d_2 extends b_2 {
    public static void c(d_2 dialog, CheckedTextView checkBox, DialogInterface dialogInterface, int which) {
    }

    public static void b(CheckedTextView checkBox, View view) {
        checkBox.toggle();
    }
}
