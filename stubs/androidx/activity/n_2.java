// Stand-in for an androidx.activity internal whose static b() RunnableTask kind 3 calls.
package androidx.activity;

public abstract class n_2 {
    public static void b(n_2 target) {
    }
}
