/*
 * Attaches an initializable component to an UploadController whose initialization only returns
 * false.
 */
package app.analytics2;

public final class NonBreakableTask extends InitializableComponent {

    public NonBreakableTask(UploadController parent) {
        super(parent);
    }

    @Override
    public final boolean doInitialize() {
        return false;
    }
}
