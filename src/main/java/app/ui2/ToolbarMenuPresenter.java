/*
 * Implements `MenuViewPresenter` so a menu entry's action view can be expanded into a `Toolbar`
 * and collapsed out again. On expand it attaches the entry's action view to the toolbar, removes
 * the other children into the toolbar's list `E`, and records the entry in `menuItem`. Collapse
 * reverses this: it detaches the view, re-adds the stored children and clears `menuItem`.
 * `initForMenu` and `updateMenuView` collapse the recorded entry when its menu is replaced or no
 * longer contains it.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import app.menu.CollapsibleViewWrapper;
import app.menu.MenuEntry;
import app.menu.MenuModel;
import app.menu.MenuViewPresenter;
import app.menu.SubMenuModel;
import app.view.CollapsibleView;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements MenuViewPresenter {
    /**
     * The entry whose action view is currently expanded, or null when none is expanded.
     */
    public MenuEntry menuItem;
    public MenuModel menu;
    public final Toolbar toolbar;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void updateMenuView() {
        if (this.menuItem != null) {
            boolean flag = false;
            MenuModel menu = this.menu;
            if (menu != null) {
                int i = menu.items.size();
                int i2 = 0;
                while (true) {
                    if (i2 >= i) {
                        break;
                    } else if (this.menu.getItem(i2) == this.menuItem) {
                        flag = true;
                        break;
                    } else {
                        i2++;
                    }
                }
                if (!flag) {
                    collapseItemActionView(this.menuItem);
                    return;
                }
                return;
            }
            collapseItemActionView(this.menuItem);
        }
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void initForMenu(Context context, MenuModel menu) {
        // The old menu's expanded entry is collapsed before the reference is replaced, so no
        // action view stays expanded under a menu that is no longer tracked.
        MenuModel previousMenu = this.menu;
        if (previousMenu != null) {
            MenuEntry item = this.menuItem;
            if (item != null) {
                previousMenu.collapseItem(item);
            }
        }
        this.menu = menu;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuModel subMenuBuilder) {
        return false;
    }

    @Override
    public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
    }


    @Override
    public final boolean expandItemActionView(MenuEntry item) {
        toolbar.c();
        ViewParent parent = this.toolbar.h.getParent();
        Toolbar toolbar = this.toolbar;
        // `h` is detached from any other parent first, because a view can have only one parent and
        // `addView` would throw otherwise.
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.toolbar.h);
            }
            Toolbar toolbar2 = this.toolbar;
            toolbar2.addView(toolbar2.h);
        }
        Toolbar toolbar3 = this.toolbar;
        // The entry's action view is stored in `i_3`, and that field is what
        // `collapseItemActionView` later removes.
        toolbar3.i_3 = item.getActionView();
        this.menuItem = item;
        ViewParent parent2 = toolbar3.i_3.getParent();
        Toolbar toolbar4 = this.toolbar;
        if (parent2 != toolbar4) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar4.i_3);
            }
            Toolbar toolbar5 = this.toolbar;
            ToolbarLayoutParams generateDefaultLayoutParams = Toolbar.h();
            // The gravity combines the fixed constant with `toolbar.n` masked by 112, and
            // `viewType` 2 marks the view so the loop below keeps it.
            generateDefaultLayoutParams.gravity = 8388611 | (toolbar5.n & 112);
            generateDefaultLayoutParams.viewType = 2;
            toolbar5.i_3.setLayoutParams(generateDefaultLayoutParams);
            toolbar5.addView(toolbar5.i_3);
        }
        Toolbar toolbar6 = this.toolbar;
        // Walks from the last child down, so removing a child does not shift the indices still to
        // visit. Children marked with `viewType` 2 and `toolbar.a` stay, and all others move into
        // `E`.
        int childCount = toolbar6.getChildCount() - 1;
        while (childCount >= 0) {
            View childAt = toolbar6.getChildAt(childCount);
            if (((ToolbarLayoutParams) childAt.getLayoutParams()).viewType == 2 || childAt == toolbar6.a) {
                childCount--;
            } else {
                toolbar6.removeViewAt(childCount);
                toolbar6.E.add(childAt);
                childCount--;
            }
        }

        toolbar6.requestLayout();
        // The flag is set and the menu notified only after the views are in place.
        item.actionViewExpanded = true;
        item.menu.onItemsChanged(false);

        View view = this.toolbar.i_3;
        if (view instanceof CollapsibleView) {
            ((CollapsibleViewWrapper) (CollapsibleView) view).wrappedView.onActionViewExpanded();
        }

        this.toolbar.w();
        return true;
    }

    @Override
    public final boolean collapseItemActionView(MenuEntry item) {

        View view = this.toolbar.i_3;
        if (view instanceof CollapsibleView) {
            ((CollapsibleViewWrapper) (CollapsibleView) view).wrappedView.onActionViewCollapsed();
        }


        toolbar.removeView(this.toolbar.i_3);
        toolbar.removeView(this.toolbar.h);

        toolbar.i_3 = null;
        ArrayList mhiddenviewlist = toolbar.E;
        // Re-adding from the end of `E` restores the original order. If children A, B, C were all
        // removed, `E` holds C, B, A, and the loop adds A, then B, then C.
        for (int i2 = mhiddenviewlist.size() - 1; i2 >= 0; i2--) {
            View childView = (View) mhiddenviewlist.get(i2);
            toolbar.addView(childView);
        }
        mhiddenviewlist.clear();

        // Clearing `menuItem` lets `updateMenuView` treat the toolbar as having nothing expanded.
        menuItem = null;
        toolbar.requestLayout();
        item.actionViewExpanded = false;
        item.menu.onItemsChanged(false);
        toolbar.w();
        return true;
    }
}
