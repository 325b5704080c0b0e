// Stand-in for a Material text-field end icon that RunnableTask kind 27 checks.
package endicons;

public interface IconToggle {
    void setChecked(boolean checked);
}
