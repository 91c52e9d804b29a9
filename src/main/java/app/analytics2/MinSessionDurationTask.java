/*
 * Runnable that writes the duration fixed at construction into the owner's config store as
 * sessionDuration and then logs it; running it again writes the same value.
 */
package app.analytics2;

public final class MinSessionDurationTask implements Runnable {
    public final long durationMillis;
    public final ConfigSource owner;

    public MinSessionDurationTask(ConfigSource component, long length) {
        this.owner = component;
        this.durationMillis = length;
    }

    @Override
    public final void run() {
        ConfigStore store = owner.getConfigStore();
        store.sessionDuration.setValue(durationMillis);
        owner.getLogger().logger.log("Minimum session duration set", durationMillis);
    }
}
