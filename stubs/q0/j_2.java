package q0;

/** Stand-in for CameraX's future resolver: q attaches the completer and gives a label. */
public interface j_2 {
    Object q(i_2 completer);
}
