package app.analytics2;

/**
 * Base for components that must be initialized once.
 *
 * @see #initialize()
 */
public abstract class InitializedComponent extends ServiceWrapper {

    public boolean initialized;

    /**
     * Constructor.
     */
    public InitializedComponent(AnalyticsManager client) {
        super(client);
        // Every constructed component bumps owner.sessionCount, whether or not it is ever
        // initialized.
        owner.sessionCount++;
    }

    /**
     * Initializes the component.
     *
     * @throws IllegalStateException if already initialized.
     */
    public final void initialize() {
        if (!initialized) {
            // Only a false return counts the component and marks it initialized. On true neither
            // happens, so initialize may be called again.
            if (!initializeInternal()) {
                owner.activeCount.incrementAndGet();
                initialized = true;
                return;
            }
            return;
        }
        // Reached only after a successful initialization.
        throw new IllegalStateException("Can't initialize twice");
    }

    /**
     * Ensures the component is initialized.
     *
     * @throws IllegalStateException if not initialized.
     */
    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Hook for subclasses; does nothing by default.
     */
    public void onCleanup() {

    }

    /**
     * Subclass initialization hook; when it returns false the component is counted and marked initialized.
     *
     * @see #initialize()
     */
    public abstract boolean initializeInternal();
}
