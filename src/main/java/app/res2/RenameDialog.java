package app.res2;

/**
 * Turns a spinner item into the text its row shows.
 */
public interface RenameDialog {
    CharSequence format(Object item);
}
