package androidx.activity;

/** Stand-in for an androidx.activity internal (an executor's pending runnable), as RunnableTask kind 2 uses it. */
public abstract class k_2 {
    public Runnable b;
}
