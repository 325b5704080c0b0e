// Stand-in for the drag helper of Material's side sheet (RunnableTask kind 26).
package drag;

public interface DragHelper {
    boolean isActive();
}
