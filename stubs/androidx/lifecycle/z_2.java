package androidx.lifecycle;

/** Stand-in for a lifecycle registry that ResourceHolder mode 19 holds. */
public class z_2 {
}
