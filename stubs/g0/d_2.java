// Stand-in for a CameraX output's settings: f its target rotation, g its mirroring.
package g0;

public abstract class d_2 {
    public int f;
    public boolean g;
}
