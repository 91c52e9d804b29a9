package app.audio;

import android.content.Context;
import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter over a Cursor: one row a position, each row's item id from its "_id"
 * column. Subclasses bind the row the cursor stands on.
 */
public abstract class ByteSender extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    private Cursor rows;

    public ByteSender(Context context, Cursor cursor) {
        this.context = context;
        this.rows = cursor;
    }

    public abstract void bindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor);

    /** Takes the new rows and closes the old ones. */
    public void swapCursor(Cursor cursor) {
        Cursor old = rows;
        rows = cursor;
        if (old != null && old != cursor) {
            old.close();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (rows != null && rows.moveToPosition(position)) {
            bindViewHolder(holder, rows);
        }
    }

    @Override
    public int getItemCount() {
        return rows == null ? 0 : rows.getCount();
    }

    @Override
    public long getItemId(int position) {
        if (rows != null && rows.moveToPosition(position)) {
            return rows.getLong(rows.getColumnIndexOrThrow("_id"));
        }
        return RecyclerView.NO_ID;
    }
}
