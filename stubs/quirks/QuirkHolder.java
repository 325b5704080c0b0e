package quirks;

/** Stand-in for a CameraX quirk that carries one value. */
public class QuirkHolder {
    public Object value;
}
