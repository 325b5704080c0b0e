package quirks;

/** Stand-in for a CameraX output quirk. */
public interface OutputQuirk {
}
