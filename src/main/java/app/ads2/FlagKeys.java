package app.ads2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class FlagKeys {
    public static final AtomicReference<FlagProvider> entries = new AtomicReference<>();
    public static final AtomicBoolean started = new AtomicBoolean();
}
