/*
 * Presents a ListAdapter with one position left out. getCount is the wrapped count minus one.
 * getItem moves any position at or past the inherited excludedIndex up by one, while getRawItem
 * reads the wrapped adapter unshifted. With five wrapped items and excludedIndex 2, positions 0 to
 * 3 map to 0, 1, 3 and 4.
 */
package app.res2;

import android.content.Context;
import android.widget.ListAdapter;

public class SkippedItemAdapter extends ExcludingAdapterBase {

    public final ListAdapter adapter;

    public SkippedItemAdapter(
            final Context context,
            final ListAdapter adapter,
            final int itemLayoutId,
            final int dropDownItemLayoutId,
            final RenameDialog renameDialog,
            final Excluder excluder) {
        super(

                itemLayoutId, dropDownItemLayoutId, renameDialog, excluder);

        this.adapter = adapter;
    }

    @Override
    public Object getRawItem(final int i) {
        return adapter.getItem(i);
    }

    @Override
    public int getCount() {
        return adapter.getCount() - 1;
    }

    @Override
    public Object getItem(int i) {
        if (i >= excludedIndex) {
            i++;
        }
        return adapter.getItem(i);
    }
}
