package w;

/** Stand-in for a CameraX transformation: b is its rotation in degrees. */
public abstract class i_2 {
    public int b;
}
