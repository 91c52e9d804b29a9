/*
 * Does the same position skipping as SkippedItemAdapter, but over a List: it reports size minus
 * one, and getItem reads items at i + 1 once i reaches excludedIndex. For [a, b, c, d] with
 * excludedIndex 1, getItem(1) returns c and getItem(2) returns d, while getRawItem(1) still
 * returns b.
 */
package app.res2;

import android.content.Context;

import java.util.List;

public class SkippedItemListAdapter<T> extends ExcludingAdapterBase {

    public final List<T> items;

    public SkippedItemListAdapter(
            final Context context,
            final List<T> items,
            final int itemLayoutId,
            final int dropDownItemLayoutId,
            final RenameDialog renameDialog,
            final Excluder excluder) {
        super(
                itemLayoutId, dropDownItemLayoutId, renameDialog, excluder);
        this.items = items;
    }

    @Override
    public T getRawItem(final int i) {
        return items.get(i);
    }

    @Override
    public int getCount() {
        return items.size() - 1;
    }

    @Override
    public T getItem(int i) {
        if (i >= excludedIndex) {
            i++;
        }
        return items.get(i);
    }
}
