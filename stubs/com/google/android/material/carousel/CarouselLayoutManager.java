// Stand-in for Material's carousel layout manager (not in served Material 1.0.0): a RecyclerView layout manager.
// RunnableTask kind 0 calls l0() (refresh); the debug decoration reads q (its orientation helper) and A0(); LayoutState B0().
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.LayoutState;

public abstract class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public LayoutState q;

    public abstract void l0();

    public abstract boolean A0();

    public abstract boolean B0();
}
