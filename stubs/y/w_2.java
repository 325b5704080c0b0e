// Stand-in for CameraX's camera state registry, kept as a listener of the coordinator it is made with.
package y;

public final class w_2 {
    public final u.a_2 coordinator;

    public w_2(u.a_2 coordinator) {
        this.coordinator = coordinator;
    }
}
