package endicons;

/** Stand-in for a Material text-field end icon that RunnableTask kind 27 checks. */
public interface IconToggle {
    void setChecked(boolean checked);
}
