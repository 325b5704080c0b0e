// Stand-in for CameraX's future resolver: q attaches the completer and gives a label.
package q0;

public interface j_2 {
    Object q(i_2 completer);
}
