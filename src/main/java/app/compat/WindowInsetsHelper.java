package app.compat;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

/**
 * Small set of wrappers around WindowInsets helpers.
 */
public abstract class WindowInsetsHelper {
    /**
     * Does nothing.
     */
    public static void noop() {
    }

    /**
     * Builds a bounds descriptor for tracking insets while animating.
     *
     * @param lowerBound lower bound insets
     * @param upperBound upper bound insets
     * @return the bounds
     */
    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        // WindowInsetsAnimation, its Bounds and WindowInsets.Builder.setInsets(int, Insets) exist
        // only from API level 30, so callers must check the SDK level before using these helpers.
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    /**
     * Creates a WindowInsetsAnimation instance for the given insets type mask.
     *
     * @param typeMask a mask of all the insets types
     * @param interpolator the interpolator that controls the animation
     * @param durationMillis the duration of the animation in milliseconds
     * @return a WindowInsetsAnimation instance
     */
    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    /**
     * Applies the given insets to WindowInsets.Builder.
     *
     * @param builder window insets builder
     * @param type the windows inset types (e.g., systemBars, etc)
     * @param tracked the insets to apply for the given type
     */
    public static void setInsets(WindowInsets.Builder builder, int type, Insets tracked) {
        // The type is a bit mask, so one call can set the same insets for several inset types at
        // once.
        builder.setInsets(type, tracked);
    }

    // Clears appearance flag 8 (light status bars).
    public static void clearLightStatusBars(WindowInsetsController controller) {
        // The value 0 with mask 8 clears only that bit and leaves the other appearance bits
        // unchanged.
        controller.setSystemBarsAppearance(0, 8);
    }

    // Sets appearance flag 8 (light status bars).
    public static void setLightStatusBars(WindowInsetsController controller) {
        // Value and mask are both 8, so only the light-status-bar bit is turned on.
        controller.setSystemBarsAppearance(8, 8);
    }
}
