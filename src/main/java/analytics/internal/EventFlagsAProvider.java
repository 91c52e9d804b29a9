package analytics.internal;

/**
 * The FlagProvider flags as they stand unset: off. No phenotype server is part of this app, and these
 * flags' names are not in the measurement client's code.
 */
public final class EventFlagsAProvider implements FlagProvider {
    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isForced() {
        return false;
    }

    @Override
    public boolean isLogged() {
        return false;
    }
}
