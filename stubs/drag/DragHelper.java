package drag;

/** Stand-in for the drag helper of Material's side sheet (RunnableTask kind 26). */
public interface DragHelper {
    boolean isActive();
}
