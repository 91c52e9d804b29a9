package app.res2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * A spinner's drop-down adapter that leaves out the item at excludedIndex (the one already shown):
 * each row is the item layout's TextView holding the formatted item, aligned by the excluder.
 */
public abstract class ExcludingAdapterBase extends BaseAdapter {
    public int excludedIndex;
    public final int itemLayoutId;
    public final int dropDownItemLayoutId;
    public final RenameDialog formatter;
    public final Excluder excluder;

    public ExcludingAdapterBase(int itemLayoutId, int dropDownItemLayoutId, RenameDialog formatter, Excluder excluder) {
        this.itemLayoutId = itemLayoutId;
        this.dropDownItemLayoutId = dropDownItemLayoutId;
        this.formatter = formatter;
        this.excluder = excluder;
    }

    /** The item at index i of the whole list, the excluded one included. */
    public abstract Object getRawItem(int i);

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(itemLayoutId, position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return row(dropDownItemLayoutId, position, convertView, parent);
    }

    public View row(int layoutId, int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        row.setText(formatter.format(getItem(position)));
        row.setGravity(excluder.gravity);
        return row;
    }
}
