// Stand-in for the ArcGIS credential dialog, whose button handler s_2 case 0 calls.
package com.esri.arcgisruntime.internal.m;

import android.content.DialogInterface;

public class e extends b_2 {
    public static void b(e dialog, DialogInterface dialogInterface, int which) {
    }
}
