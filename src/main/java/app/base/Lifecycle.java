/*
 * Three no-argument callbacks an implementer receives for resume, pause and destroy.
 */
package app.base;

public interface Lifecycle {
    void onResume();
    void onPause();
    void onDestroy();
}
