/*
 * Declares callbacks for a view being shown, hidden and clicked.
 */
package app.runtime;

import android.view.View;

public interface ViewCallback {
    void onShown();
    void onHidden();
    void onViewClicked(View view);
}
