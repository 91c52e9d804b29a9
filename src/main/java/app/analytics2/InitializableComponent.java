/*
 * Base for components owned by an UploadController: the constructor registers with the owner, and
 * initialize() runs the subclass's doInitialize once, raises the owner's initialized count and
 * sets the flag that checkInitialized() requires. The three getters return objects taken from the
 * owner.
 */
package app.analytics2;

import app.ads2.Preconditions;

public abstract class InitializableComponent extends AppComponent implements ClockContext {
    public boolean initialized;
    public final UploadController owner2;

    public InitializableComponent(UploadController owner) {
        super(owner.component);

        Preconditions.checkNotNull(owner);
        this.owner2 = owner;
        owner.componentCount++;
    }

    public ByteSender getConfigProvider() {
        return owner2.getDatabaseHelper();
    }

    public LoggerFacade getLogger2() {
        return owner2.getConfigCache();
    }

    public AppRuntime getRuntime() {
        return owner2.getEventUtils();
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean doInitialize();

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        // If doInitialize throws, the flag stays false and the owner's count is unchanged, so
        // initialize can be called again.
        doInitialize();
        owner2.initializedCount++;
        initialized = true;
    }
}
