/*
 * Holds one named flag value that get() reads through ConfigurationContentLoader for its
 * UriConfig's uri and caches against a change counter. All flags share the static context and
 * changeCount: initialize sets the context and bumps the counter, so every flag reads again on its
 * next get(). The subclasses made by defineBoolean and defineLong turn the provider's raw value
 * into the flag's type through convertValue.
 */
package analytics.internal;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A phenotype flag: a value read by name from the flags content provider of its UriConfig, with a
 * default when the provider has none (or the flags are not initialized with a context). A value
 * is read again after the provider reports a change (changeCount).
 */
public class AnalyticsInitializer<T> {
    /**
     * The counter starts at 0 while readAt starts at -1, so the first get() always reads. For
     * example, a get() before initialize caches the default at 0; initialize then moves the
     * counter to 1, and the next get() reads the provider.
     */
    public static final AtomicInteger changeCount = new AtomicInteger();
    public static volatile Context context;

    public final UriConfig config;
    public final String name;
    public final T defaultValue;
    public final boolean readFromProvider;
    public volatile int readAt = -1;
    public volatile T cached;

    public AnalyticsInitializer(UriConfig config, String name, T defaultValue, boolean readFromProvider, Object unused) {
        this.config = config;
        this.name = name;
        this.defaultValue = defaultValue;
        this.readFromProvider = readFromProvider;
    }

    public static void initialize(Context context) {
        AnalyticsInitializer.context = context.getApplicationContext();
        changeCount.incrementAndGet();
    }

    public static AnalyticsInitializer<Boolean> defineBoolean(UriConfig config, String name, boolean defaultValue) {
        return new AnalyticsInitializer<Boolean>(config, name, defaultValue, true, null) {
            @Override
            public Object convertValue(Object raw) {
                if (raw instanceof Boolean) {
                    return raw;
                }
                if (raw instanceof String) {
                    String text = (String) raw;
                    // Words match in any case, digits only as "1" and "0": "TRUE" gives true,
                    // while "yes" is logged and the default is kept.
                    if ("true".equalsIgnoreCase(text) || "1".equals(text)) {
                        return Boolean.TRUE;
                    }
                    if ("false".equalsIgnoreCase(text) || "0".equals(text)) {
                        return Boolean.FALSE;
                    }
                }
                Log.e("PhenotypeFlag", "Invalid boolean value for " + getFlagName() + ": " + raw);
                return null;
            }
        };
    }

    public static AnalyticsInitializer<Long> defineLong(UriConfig config, String name, long defaultValue) {
        return new LongFlag(config, name, defaultValue);
    }

    public String getFlagName() {
        return config.query + name;
    }

    /**
     * The provider's raw value as this flag's type; null when it cannot be read as one.
     */
    public Object convertValue(Object raw) {
        return raw;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        // The generation is taken before reading, so a change reported during the read leaves
        // readAt behind and the next call reads again.
        int generation = changeCount.get();
        if (readAt == generation) {
            return cached;
        }
        T value = defaultValue;
        Context context = AnalyticsInitializer.context;
        // With no context, a flag not read from the provider or no uri, the default is cached
        // without a lookup; a missing loader, raw value or conversion also keeps the default.
        if (context != null && readFromProvider && config.uri != null) {
            ConfigurationContentLoader loader = ConfigurationContentLoader.getInstance(context.getContentResolver(), config.uri);
            Object raw = loader == null ? null : loader.getValue(getFlagName());
            Object converted = raw == null ? null : convertValue(raw);
            if (converted != null) {
                value = (T) converted;
            }
        }
        cached = value;
        readAt = generation;
        return value;
    }
}
