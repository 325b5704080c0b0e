/*
 * Layout-change listener that dispatches on kind. Kind 0 posts a RunnableTask of kind 0 for a
 * carousel layout manager when any edge changed, kind 1 forwards every change to MapView, and any
 * other kind updates a PreviewView only when its size changed.
 */
package app.ui;

import android.view.View;

import androidx.camera.view.PreviewView;

import checks.Assertions;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.google.android.material.carousel.CarouselLayoutManager;

public final class ViewLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public ViewLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects the type of the target whose layout change is handled.
    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CarouselLayoutManager manager = (CarouselLayoutManager) target;
                // Any edge counts, including a pure move: left 0 to 10 with right 100 to 110 still
                // posts.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    // Posting defers the carousel work until after this callback returns, instead
                    // of running it during the layout pass.
                    v.post(new RunnableTask(0, manager));
                    return;
                }
                return;
            case 1:
                MapView.b((MapView) target, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            default:
                PreviewView previewView = (PreviewView) target;
                int previewConstant = PreviewView.l;
                // Only width and height matter: moving from 0..100 to 10..110 keeps the width at
                // 100 and does nothing.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    previewView.a();
                    Assertions.checkThread();
                    previewView.getViewPort();
                    return;
                }
                return;
        }
    }
}
