/*
 * Callback that receives the checkbox and its new checked state when that state changes.
 */
package app.checkbox;

import com.github.angads25.filepicker.widget.MaterialCheckbox;

/**
 * Listener for checkbox.
 * */
public interface CheckboxListener {
    void onCheckedChanged(MaterialCheckbox materialCheckbox, boolean stat);
}
