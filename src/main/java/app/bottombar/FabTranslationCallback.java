/*
 * Floating-action-button callback whose do__5 first moves the button to the X translation that
 * BottomAppBar.do__16 gives for the stored alignment mode. Only after that does it call if__4 on
 * the button with true and a nested callback whose if__3 runs BottomAppBar.do__14 on the bar.
 */
package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabTranslationCallback extends FloatingActionButton.do_ {
    public final BottomAppBar bar;
    public final int fabAlignmentMode;
    public FabTranslationCallback(BottomAppBar bar, int fabAlignmentMode) {
        this.bar = bar;
        this.fabAlignmentMode = fabAlignmentMode;
    }
    @Override
    public void do__5(FloatingActionButton fab) {
        fab.setTranslationX(BottomAppBar.do__16(bar, fabAlignmentMode));
        fab.if__4(
                new FloatingActionButton.do_() {
                    @Override
                    public void if__3(FloatingActionButton fab) {
                        BottomAppBar.do__14(bar);
                    }
                },
                true);
    }
}
