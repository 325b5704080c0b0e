/*
 * Implements an item-click listener whose callback does nothing, for lists that ignore item
 * clicks.
 */
package app.dordetor.listeners;

import android.view.View;
import android.widget.AdapterView;

public final class NoOpItemClickListener implements AdapterView.OnItemClickListener {

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
    }
}
