/*
 * Supplies a RecyclerView with a fixed list of editing tools and reports the tapped tool's type to
 * a listener. The constructor fills tools in display order. onCreateViewHolder inflates a row
 * layout through MiscUtils.inflate2. onBindViewHolder copies each item's label and icon into that
 * row. Each holder's click handler looks the tool up again by adapter position and passes its
 * ToolType on.
 */
package app.editor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayermy.R;

import app.util.MiscUtils;

import java.util.ArrayList;
import java.util.List;

public class EditingToolsAdapter extends RecyclerView.Adapter<EditingToolsAdapter.ToolViewHolder> {
    /**
     * Public and mutable; getItemCount reads its size directly, so any later change must be
     * followed by the usual adapter notify calls.
     */
    public List<ToolItem> tools = new ArrayList<>();
    public OnToolSelectedListener listener;

    /**
     * Inner, not static, so each item keeps a reference to its adapter.
     */
    public class ToolItem {
        public String label;
        public int iconRes;
        public ToolType tool;

        public ToolItem(String label, int iconRes, ToolType tool) {
            this.label = label;
            this.iconRes = iconRes;
            this.tool = tool;
        }
    }

    /**
     * Offers only these six tools, in this order; clicks go to listener, and a null listener
     * fails on the first click.
     */
    public EditingToolsAdapter(OnToolSelectedListener listener) {
        this.listener = listener;
        tools.add(new ToolItem("Crop", R.drawable.ic_crop1, ToolType.CROP));
        tools.add(new ToolItem("Brush", R.drawable.ic_edit, ToolType.BRUSH));
        tools.add(new ToolItem("Filter", R.drawable.ic_filter, ToolType.FILTER));
        tools.add(new ToolItem("Sticker", R.drawable.ic_sticker, ToolType.STICKER));
        tools.add(new ToolItem("Emoji", R.drawable.ic_emoji, ToolType.EMOJI));
        tools.add(new ToolItem("Rotate", R.drawable.ic_rotate, ToolType.ROTATE));
    }

    public interface OnToolSelectedListener {
        void onToolSelected(ToolType toolType);
    }

    @Override
    public ToolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = MiscUtils.inflate2(parent, R.layout.row_editing_tools, parent, false);
        return new ToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ToolViewHolder holder, int position) {
        ToolItem item = tools.get(position);
        holder.title.setText(item.label);
        holder.icon.setImageResource(item.iconRes);
    }

    @Override
    public int getItemCount() {
        return tools.size();
    }

    /**
     * Inner, not static, so the click handler can reach the adapter's tools and listener fields.
     */
    public class ToolViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView icon;
        public ToolViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imgToolIcon);
            title = itemView.findViewById(R.id.txtTool);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, not when the row is bound, so
                    // the tool reported matches the row's current place in tools.
                    listener.onToolSelected(tools.get(getAdapterPosition()).tool);
                }
            });

        }
    }
}
