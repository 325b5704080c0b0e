package app.ui;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import recycler.SnapScroller;

// Mode 0 (carousel constructor) gives zero offsets and no direction vector; mode 1 only changes the speed.
public final class CarouselSmoothScroller extends SnapScroller {
    public final int mode;

    public CarouselSmoothScroller(Context context) {
        super(context);
        // Mode 1 uses the parent offsets and direction and changes only the speed per pixel.
        this.mode = 1;
    }

    @Override
    public int horizontalOffset(View view, int snapPreference) {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return super.horizontalOffset(view, snapPreference);
        }
    }

    @Override
    public int verticalOffset(View view, int snapPreference) {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return super.verticalOffset(view, snapPreference);
        }
    }

    @Override
    public float speedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.mode) {
            case 1:
                // For example, densityDpi 400 gives 100 / 400 = 0.25 per pixel, so lower-density
                // screens get a larger value per pixel.
                return 100.0f / ((float) displayMetrics.densityDpi);
            default:
                return super.speedPerPixel(displayMetrics);
        }
    }

    @Override
    public PointF vectorForPosition(int targetPosition) {
        switch (this.mode) {
            case 0:
                return null;
            default:
                return super.vectorForPosition(targetPosition);
        }
    }

    public CarouselSmoothScroller(CarouselLayoutManager manager, Context context) {
        super(context);
        // Mode 0 makes the scroller give zero offsets and a null direction vector for any target
        // position.
        this.mode = 0;
    }
}
