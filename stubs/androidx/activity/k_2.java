// Stand-in for an androidx.activity internal (an executor's pending runnable), as RunnableTask kind 2 uses it.
package androidx.activity;

public abstract class k_2 {
    public Runnable b;
}
