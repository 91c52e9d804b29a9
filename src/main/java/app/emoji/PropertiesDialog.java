/*
 * Bottom sheet for brush settings: an opacity bar, a size bar and a horizontal row of colors, all
 * reported to the PropertiesListener the host sets. onCreateView inflates the layout.
 * onViewCreated makes this fragment listen to both bars and installs a ColorAdapter. Choosing a
 * color closes the sheet before the color is reported. Moving a bar passes its raw progress at
 * once and leaves the sheet open.
 */
package app.emoji;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayermy.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PropertiesDialog extends BottomSheetDialogFragment implements SeekBar.OnSeekBarChangeListener {

    /**
     * Set by the host before the sheet is shown. While it is null, bar moves are ignored, and a
     * color tap neither reports a color nor dismisses the sheet.
     */
    public PropertiesListener listener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView rvColor = (RecyclerView) view.findViewById(R.id.rvColors);
        SeekBar sbOpacity = (SeekBar) view.findViewById(R.id.sbOpacity);
        SeekBar sbBrushSize = (SeekBar) view.findViewById(R.id.sbSize);

        // Both bars share this fragment as their listener; onProgressChanged tells them apart by
        // view id.
        sbOpacity.setOnSeekBarChangeListener(this);
        sbBrushSize.setOnSeekBarChangeListener(this);

        LinearLayoutManager llmColors = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvColor.setLayoutManager(llmColors);
        rvColor.setHasFixedSize(true);
        // The adapter's twelve colors are resolved against the activity at this point.
        ColorAdapter colorAdapter = new ColorAdapter(getActivity());

        colorAdapter.listener = new ColorAdapter.ColorPickerListener() {
            @Override
            public void onColorSelected(int selection) {
                if (listener != null) {
                    // dismiss is called before the callback, so the sheet is already closing when
                    // the host reacts to the color.
                    dismiss();
                    listener.onColorSelected(selection);
                }
            }
        };
        rvColor.setAdapter(colorAdapter);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bottom_properties_dialog, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is forwarded unscaled, e.g. sbOpacity at 40 gives onOpacityChanged(40); the
        // range comes from each bar's max in the layout. fromUser is not checked, so changes made
        // in code are forwarded too.
        switch (seekBar.getId()) {
            case R.id.sbOpacity:
                if (listener != null) {
                    listener.onOpacityChanged(progress);
                }
                break;
            case R.id.sbSize:
                if (listener != null) {
                    listener.onSizeChanged(progress);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    public interface PropertiesListener {

        void onOpacityChanged(int opacity);

        void onColorSelected(int color);

        void onSizeChanged(int size);
    }
}
