/*
 * LinearSmoothScroller whose behaviour is fixed at construction by mode: the one-argument
 * constructor selects mode 1 and the carousel constructor selects mode 0. Every override switches
 * on mode and otherwise defers to the superclass.
 */
package app.ui;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import androidx.recyclerview.widget.LinearSmoothScroller;

// Mode 0 (carousel constructor) gives zero offsets and no direction vector; mode 1 only changes the speed.
public final class CarouselSmoothScroller extends LinearSmoothScroller {
    /**
     * Only 0 or 1 is ever assigned; any other value would take every default branch.
     */
    public final int mode;

    public CarouselSmoothScroller(Context context) {
        super(context);
        this.mode = 1;
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return super.calculateDxToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return super.calculateDyToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.mode) {
            case 1:
                // With densityDpi 160 this gives 100 / 160 = 0.625 milliseconds per pixel, and at
                // 480 about 0.208, so denser screens move each pixel faster.
                return 100.0f / ((float) displayMetrics.densityDpi);
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        switch (this.mode) {
            case 0:
                return null;
            default:
                return super.computeScrollVectorForPosition(targetPosition);
        }
    }

    /**
     * Only the context reaches the superclass; mode 0 is what makes the offset and vector
     * overrides return 0 and null.
     */
    public CarouselSmoothScroller(CarouselLayoutManager manager, Context context) {
        super(context);
        this.mode = 0;
    }
}
