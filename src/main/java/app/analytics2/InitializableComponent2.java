/*
 * Counts components on the owner: construction bumps sessionCount, and whichever of initialize or
 * initializeIfNeeded completes bumps the atomic activeCount and sets initialized, after which both
 * throw. initialize runs the onInitialize hook first. initializeIfNeeded skips the hook and does
 * nothing when the subclass reports deferred initialization.
 */
package app.analytics2;

/**
 * Base type for an owned component that must be initialized exactly once.
 */
public abstract class InitializableComponent2 extends AppComponent
{
    public boolean initialized;

    public InitializableComponent2(AnalyticsManager owner) {
        super(owner);
        owner.sessionCount++;
    }

    public final void initialize() {
        if(this.initialized)
            throw new IllegalStateException("Can't initialize twice");
        this.onInitialize();
        this.owner.activeCount.incrementAndGet();
        // Set after the hook, so a hook that throws leaves the component uninitialized and
        // callable again.
        this.initialized = true;
    }
    public void onInitialize() {
    }
    public abstract boolean isInitializationDeferred();

    public final void initializeIfNeeded() {
        if(this.initialized)
            throw new IllegalStateException("Can't initialize twice");
        else {
            if(!this.isInitializationDeferred()) {
                this.owner.activeCount.incrementAndGet();
                this.initialized = true;
            }
        }
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    public final void checkInitialized() {
        if (!this.isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
