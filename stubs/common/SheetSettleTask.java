// Stand-in for Material's side-sheet settle runnable state, as RunnableTask kind 26 uses it.
package common;

public abstract class SheetSettleTask {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public abstract void settle(int state);
}
