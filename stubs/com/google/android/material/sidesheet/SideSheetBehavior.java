// Stand-in for Material's side-sheet behavior (not in served Material 1.0.0), as RunnableTask and ActionTask use it.
package com.google.android.material.sidesheet;

import java.lang.ref.WeakReference;

import drag.DragHelper;

public abstract class SideSheetBehavior {
    public int h;
    public DragHelper i;
    public WeakReference<?> p_3;

    public abstract void r(int state);

    public abstract void t(android.view.View child, int state, boolean animate);
}
