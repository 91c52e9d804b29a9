package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;

import java.util.List;

import app.res2.Excluder;
import app.res2.RenameDialog;
import app.res2.SkippedItemListAdapter;

/**
 * Stand-in for the NiceSpinner library (org.angmarch.views, not served): a text view showing the
 * selected item; a tap drops down the other items, and picking one selects it. Only the members the
 * app calls.
 */
public class NiceSpinner extends AppCompatTextView {
    public List<?> items;
    public SkippedItemListAdapter<?> adapter;
    public int selectedIndex;
    public final ListPopupWindow popup;

    /**
     * Attributes go only to the text view, and no arrow drawable is set, unlike the library's
     * NiceSpinner, which reads its own styling attributes and draws a dropdown arrow.
     */
    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelectedIndex(position >= selectedIndex ? position + 1 : position);
                popup.dismiss();
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null && adapter.getCount() > 0) popup.show();
            }
        });
    }

    public <T> void attachDataSource(List<T> list) {
        items = list;
        adapter = new SkippedItemListAdapter<>(getContext(), list, android.R.layout.simple_list_item_1,
                android.R.layout.simple_list_item_1, new RenameDialog() {
            @Override
            public CharSequence format(Object item) {
                return String.valueOf(item);
            }
        }, Excluder.START);
        popup.setAdapter(adapter);
        setSelectedIndex(0);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        adapter.excludedIndex = index;
        adapter.notifyDataSetChanged();
        setText(String.valueOf(items.get(index)));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
