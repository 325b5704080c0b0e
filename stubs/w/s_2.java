// Stand-in for the CameraX instance: d is its executor, j its initialisation future.
package w;

import java.util.concurrent.Executor;

public abstract class s_2 {
    public Executor d;
    public t4.a_2 j;
}
