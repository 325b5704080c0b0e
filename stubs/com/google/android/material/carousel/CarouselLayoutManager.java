// Stand-in for Material's carousel layout manager (not in served Material 1.0.0); RunnableTask kind 0 calls l0().
package com.google.android.material.carousel;

public interface CarouselLayoutManager {
    void l0();
}
