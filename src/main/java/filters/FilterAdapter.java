/*
 * Shows each PlaybackQueue constant as a cell in a RecyclerView row. The adapter position indexes
 * straight into filters, so binding and tapping read the same array. Each holder's click handler
 * passes the tapped constant and its position to the listener.
 */
package filters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayermy.R;

import photoeditor.PlaybackQueue;

/**
 * The row of filters under the editor: one cell per filter, in PlaybackQueue order, each named by
 * its filter. A tap hands that filter and its position to the listener.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {

    public final FilterListener listener;
    /**
     * Taken once from values(), so declaration order fixes the cell order and the positions given
     * to the listener.
     */
    public final PlaybackQueue[] filters = PlaybackQueue.values();

    public FilterAdapter(FilterListener listener) {
        this.listener = listener;
    }

    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_editing_tools, parent, false));
    }

    @Override
    public void onBindViewHolder(FilterHolder holder, int position) {
        // The label is derived from the constant's name, so a name like BLACK_WHITE shows as
        // "black white"; every cell gets the same icon.
        holder.name.setText(filters[position].name().replace('_', ' ').toLowerCase());
        holder.icon.setImageResource(R.drawable.ic_filter);
    }

    @Override
    public int getItemCount() {
        return filters.length;
    }

    public class FilterHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ImageView icon;

        public FilterHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txtTool);
            icon = itemView.findViewById(R.id.imgToolIcon);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, so a recycled holder reports
                    // the cell it shows now.
                    int position = getAdapterPosition();
                    listener.onFilterSelected(filters[position], position);
                }
            });
        }
    }
}
