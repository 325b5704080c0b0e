package b0;

/** Stand-in for CameraX's async function: apply gives the future of the next step. */
public interface a_2 {
    t4.a_2 apply(Object input);
}
