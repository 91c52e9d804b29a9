/*
 * Pairs an AdEventLogger with a name-keyed map of LogEntry values. The map starts empty, is
 * mutable and unsynchronized, and any caller can reach it.
 */
package app.ads2;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class FlagRegistry {
	public final Map<String, LogEntry> flagsByName;

    public final AdEventLogger source;

    public FlagRegistry(AdEventLogger source) {
        this.source = source;
        flagsByName = new HashMap<>();
    }
}
