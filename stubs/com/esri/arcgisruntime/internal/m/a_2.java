// Stand-in for the ArcGIS certificate dialog, whose button handler q_2 case 0 calls.
package com.esri.arcgisruntime.internal.m;

import android.app.Activity;
import android.content.DialogInterface;

public class a_2 extends b_2 {
    public static void b(a_2 dialog, Activity activity, DialogInterface dialogInterface, int which) {
    }
}
