/*
 * Holds a HashSet of Item. createEmpty builds a holder with an empty set, and clone returns a new
 * holder whose set holds the same Item references copied through a list, so adding or removing
 * items in one holder leaves the other's set unchanged.
 */
package app.util;

import app.model.Item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class ItemSetHolder {
    public HashSet<Item> items;

    public static ItemSetHolder createEmpty() {
        ItemSetHolder holder = new ItemSetHolder();
        holder.items = new HashSet<>();
        Item[] arr = new Item[0];
        holder.items.addAll(Arrays.asList(arr));
        return holder;
    }

    @Override
    public Object clone() {
        ItemSetHolder newHolder = createEmpty();
        // Unmodifiable snapshot of the original items
        List<Item> itemList = Collections.unmodifiableList(new ArrayList<>(this.items));
        newHolder.items.addAll(itemList);
        return newHolder;
    }
}
