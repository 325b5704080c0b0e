/*
 * Acts as one dialog button listener that forwards each click to one of three handlers, chosen by
 * a. b is the object that owns the handler, and c is the extra argument passed to it.
 */
package com.esri.arcgisruntime.internal.m;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.widget.CheckedTextView;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

import java.io.File;

public final class q_2 implements DialogInterface.OnClickListener {
    // Selects which of the handlers below runs.
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * The argument order differs from the field order: the first argument becomes the target b,
     * and the third becomes the argument c.
     */
    public q_2(Object obj, int i, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.a;
        Object obj = this.c;
        Object obj2 = this.b;
        switch (i2) {
            case 0:
                a_2.b((a_2) obj2, (Activity) obj, dialogInterface, i);
                return;
            case 1:
                d_2.c((d_2) obj2, (CheckedTextView) obj, dialogInterface, i);
                return;
            // Any value other than 0 or 1 lands here, so b must be a CollectCropInfo and c a File.
            default:
                CollectCropInfo collectCropInfo = (CollectCropInfo) obj2;
                File file = (File) obj;
                Uri uri = CollectCropInfo.captureUri;
                collectCropInfo.discardFileAndShowForm(file);
                return;
        }
    }
}
