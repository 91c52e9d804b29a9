package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ralmevia.videoplayermy.MainApplication;
import com.ralmevia.videoplayermy.R;

/**
 * The sort dialog of the lists: picks one of the orders the loaders know (0 name Z-A, 1 name A-Z,
 * 2 newest, 3 oldest, 4 largest, 5 smallest), stores it with MainApplication.setSortingOrder and
 * tells the listener, which reloads its list.
 */
public class SortDialog extends DialogFragment {

    public interface OnSortListener {
        void onSort(Dialog dialog);
    }

    public OnSortListener listener;

    public SortDialog() {
    }

    public SortDialog(OnSortListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.sort_by)
                .setSingleChoiceItems(R.array.sort_orders, MainApplication.getSortingOrder(requireActivity()), (dialog, which) -> {
                    MainApplication.setSortingOrder(requireActivity(), which);
                    if (listener != null) {
                        listener.onSort((Dialog) dialog);
                    }
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
