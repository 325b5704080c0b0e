// Stand-in for a CameraX transformation: b is its rotation in degrees.
package w;

public abstract class i_2 {
    public int b;
}
