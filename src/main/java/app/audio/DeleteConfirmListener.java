package app.audio;

import android.app.Dialog;
import android.view.View;

import app.dialog2.DeleteConfirmDialog;

/**
 * Confirmation callback for deleting a single row from the popup menu.
 */
public class DeleteConfirmListener implements DeleteConfirmDialog.DeleteListener{

    public final PopupMenuListener popupListener;

    public DeleteConfirmListener(PopupMenuListener popupListener) {
        this.popupListener = popupListener;
    }

    @Override
    public void confirmDelete(View anchor, Dialog dialog) {
        // toggleFavorite is tried first, and the row is removed by path only when it returns
        // false. The list is reloaded in both cases.
        if (!popupListener.itemListener.adapter.outerFragment().audioStore.toggleFavorite(popupListener.itemListener.adapter.outerFragment().tracks.get(popupListener.itemListener.position))) {
            popupListener.itemListener.adapter.outerFragment().audioStore.deleteByPath(popupListener.itemListener.adapter.outerFragment().tracks.get(popupListener.itemListener.position).path);
        }
        popupListener.itemListener.adapter.outerFragment().reloadTracks();
        dialog.dismiss();
    }

    @Override
    public void cancelDelete(View anchor, Dialog dialog) {
        dialog.dismiss();
    }
}
