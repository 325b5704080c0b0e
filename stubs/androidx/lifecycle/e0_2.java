// Stand-in for the process lifecycle owner's counters and registry, as RunnableTask kind 5 uses them.
package androidx.lifecycle;

public abstract class e0_2 {
    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public LifecycleRegistry f;
}
