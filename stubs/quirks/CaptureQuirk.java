package quirks;

/** Stand-in for a CameraX capture quirk. */
public interface CaptureQuirk {
}
