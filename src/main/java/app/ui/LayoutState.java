/*
 * Pairs a carousel layout manager with a mode and its opposite. The two-argument constructor
 * delegates with oppositeMode 0 when mode is 1 and 1 for any other value, then sets mode and
 * manager.
 */
package app.ui;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutState {
    public CarouselLayoutManager layoutManager;
    public final int oppositeMode;
    public int mode;

    public LayoutState(CarouselLayoutManager manager, int mode) {
        this(mode == 1 ? 0 : 1);
        this.mode = mode;
        this.layoutManager = manager;
    }

    // Mode 0 has no offset; other modes use the manager's width when B0() holds.
    public final int getOffset() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                // With mode 1 and width 1080, B0() true gives 1080 and false gives 0.
                return carouselLayoutManager.B0() ? carouselLayoutManager.getWidth() : 0;
        }
    }

    public LayoutState(int oppositeMode) {
        this.oppositeMode = oppositeMode;
    }
}
