/*
 * Item decoration that paints debug keylines over a carousel RecyclerView: for each entry in
 * debugItems it draws one line whose extent comes from the carousel layout manager's LayoutState q
 * and that state's mode. The stroke width is read again from a dimension resource on every draw,
 * so the constructor's 5.0 is overwritten before any line is painted. The shared Paint is changed
 * in place for each marker. An empty debugItems list draws nothing.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.dordalix.farmer23_24.dordetor.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import drawing.ColorMath;

import java.util.ArrayList;
import java.util.List;


public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
    /**
     * Raw list; the draw loop casts it to List<DebugMarker>, so any other element type fails with
     * ClassCastException while drawing.
     */
    public final List debugItems = new ArrayList();
    public final Paint debugPaint = new Paint();

    public CarouselDebugDecoration() {
        debugPaint.setStrokeWidth(5.0f);
        // Initial colour only; onDrawOver sets the colour again for every marker.
        debugPaint.setColor(-65281);
    }

    // Draws one line per item along the layout axis, inside the paddings.
    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
        float dimension = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        Paint paint = debugPaint;
        paint.setStrokeWidth(dimension);
        for (DebugMarker marker : (List<DebugMarker>) debugItems) {
            ThreadLocal threadLocal = ColorMath.CACHE;
            // The weight of the second colour is 0.0, so this leaves the full weight 1.0 on the
            // first colour.
            float remaining = 1.0f - 0.0f;
            // Blends the two colours channel by channel with weights 1.0 and 0.0, so the result is
            // the first colour exactly; for example alpha is 255 × 1.0 + 255 × 0.0 = 255.
            paint.setColor(Color.argb((int) ((((float) Color.alpha(-65281)) * remaining) + (0.0f * ((float) Color.alpha(-16776961)))), (int) ((((float) Color.red(-65281)) * remaining) + (0.0f * ((float) Color.red(-16776961)))), (int) ((((float) Color.green(-65281)) * remaining) + (0.0f * ((float) Color.green(-16776961)))), (int) ((remaining * ((float) Color.blue(-65281))) + (0.0f * ((float) Color.blue(-16776961))))));
            int coordinate = 0;
            // When A0() returns true the line is vertical at x = 0; otherwise it is horizontal at
            // y = 0.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).A0()) {
                // The layout state q is read from the layout manager again for each end point and
                // is not cached.
                LayoutState layoutState = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                switch (layoutState.mode) {
                    case 0:
                        // In mode 0 the vertical line starts at 0; other modes start at the top padding.
                        break;
                    default:
                        coordinate = layoutState.layoutManager.getPaddingTop();
                        break;
                }
                float start = (float) coordinate;
                LayoutState layoutState2 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                switch (layoutState2.mode) {
                    case 0:
                        // Mode 0 ends at the height; other modes subtract the bottom padding, so 1000 and
                        // 40 end at 960.
                        coordinate = layoutState2.layoutManager.getHeight();
                        break;
                    default:
                        RecyclerView.LayoutManager manager = layoutState2.layoutManager;
                        coordinate = manager.getHeight() - manager.getPaddingBottom();
                        break;
                }
                // Both ends use x = 0, so only the vertical extent comes from the mode.
                canvas.drawLine(0.0f, start, 0.0f, (float) coordinate, paint);
            } else {
                LayoutState layoutState3 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                switch (layoutState3.mode) {
                    case 0:
                        // Only mode 0 moves the horizontal start, to the left padding; other modes start at 0.
                        coordinate = layoutState3.layoutManager.getPaddingLeft();
                        break;
                }
                float start = (float) coordinate;
                LayoutState layoutState4 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                switch (layoutState4.mode) {
                    case 0:
                        RecyclerView.LayoutManager manager = layoutState4.layoutManager;
                        // Mode 0 ends at the width minus the right padding, so 1080 and 40 end at
                        // 1040; other modes end at the width.
                        coordinate = manager.getWidth() - manager.getPaddingRight();
                        break;
                    default:
                        coordinate = layoutState4.layoutManager.getWidth();
                        break;
                }
                // Both ends use y = 0, so only the horizontal extent comes from the mode.
                canvas.drawLine(start, 0.0f, (float) coordinate, 0.0f, paint);
            }
        }
    }
}
