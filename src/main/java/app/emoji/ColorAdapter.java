/*
 * Shows a fixed palette of twelve color swatches in a RecyclerView and reports which color was
 * tapped through the listener field. The constructor resolves each color resource to an int once
 * against the given context, so binding only reads from the colors list. onCreateViewHolder
 * inflates a swatch and onBindViewHolder paints it. Each ColorViewHolder's click handler reaches
 * back to the adapter, looks up the color at its current position and passes it to the listener.
 * The caller sets the listener after construction; while it is null, taps do nothing.
 */
package app.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayermy.R;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter {

    /**
     * Resolved color ints in palette order; index i is both the adapter position of a swatch and
     * the value reported when that swatch is tapped.
     */
    public List<Integer> colors;
    public LayoutInflater inflater;
    public ColorPickerListener listener;

    public ColorAdapter(Context context) {
        super();
        ArrayList<Integer> color = new ArrayList<>();

        // The order of these calls is the order of the swatches, e.g. position 0 is
        // blue_color_picker and position 5 is black.
        color.add(ContextCompat.getColor(context, R.color.blue_color_picker));
        color.add(ContextCompat.getColor(context, R.color.brown_color_picker));
        color.add(ContextCompat.getColor(context, R.color.green_color_picker));
        color.add(ContextCompat.getColor(context, R.color.orange_color_picker));
        color.add(ContextCompat.getColor(context, R.color.red_color_picker));
        color.add(ContextCompat.getColor(context, R.color.black));
        color.add(ContextCompat.getColor(context, R.color.red_orange_color_picker));
        color.add(ContextCompat.getColor(context, R.color.sky_blue_color_picker));
        color.add(ContextCompat.getColor(context, R.color.violet_color_picker));
        color.add(ContextCompat.getColor(context, R.color.white));
        color.add(ContextCompat.getColor(context, R.color.yellow_color_picker));
        color.add(ContextCompat.getColor(context, R.color.yellow_green_color_picker));

        inflater = LayoutInflater.from(context);
        colors = color;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
        // The color fills the whole swatch view; its shape and size come from the item layout.
        colorViewHolder.colorView.setBackgroundColor(colors.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself when it lays it
        // out.
        View v = inflater.inflate(R.layout.color_picker_item_list, parent, false);
        return new ColorViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public interface ColorPickerListener {

        void onColorSelected(int colorCode);
    }

    //Inner class
    public class ColorViewHolder extends RecyclerView.ViewHolder {

        public View colorView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.color_picker_view);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ColorAdapter adapter = getAdapter();

                    if (adapter.listener != null) {
                        // The position is read when the tap happens, not when the holder was
                        // bound, so the color reported is the one currently shown at that row.
                        int colorCode = adapter.colors.get(getAdapterPosition());
                        adapter.listener.onColorSelected(colorCode);
                    }
                }
            });
        }
        /**
         * Lets the anonymous click handler reach the enclosing adapter's colors list and listener.
         */
        public ColorAdapter getAdapter() {
            return ColorAdapter.this;
        }
    }
}
