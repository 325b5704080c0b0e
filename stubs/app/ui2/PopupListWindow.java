// Stand-in for AppCompat's list popup window (its drop-down list is not public in the served AppCompat), as
// ItemSelectionListener kind 0 uses it.
package app.ui2;

public abstract class PopupListWindow {
    public DropDownList dropDownList;

    /** The popup's list, whose selection highlight can be hidden. */
    public interface DropDownList {
        void setListSelectionHidden(boolean hidden);
    }
}
