package g0;

/** Stand-in for a CameraX output's settings: f its target rotation, g its mirroring. */
public abstract class d_2 {
    public int f;
    public boolean g;
}
