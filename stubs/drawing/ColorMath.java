// Stand-in for the AndroidX colour helper's per-thread scratch array that CarouselDebugDecoration reads (private in served core).
package drawing;

public final class ColorMath {
    public static final ThreadLocal CACHE = new ThreadLocal();
}
