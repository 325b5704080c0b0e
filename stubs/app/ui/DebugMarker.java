// Stand-in for the Material carousel's debug keyline item, the element type of CarouselDebugDecoration's (empty) list.
package app.ui;

public final class DebugMarker {
}
