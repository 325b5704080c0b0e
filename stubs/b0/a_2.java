// Stand-in for CameraX's async function: apply gives the future of the next step.
package b0;

public interface a_2 {
    t4.a_2 apply(Object input);
}
