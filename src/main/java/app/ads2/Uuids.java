package app.ads2;

import java.util.UUID;

/** Media constants and time conversions: the common PSSH scheme id, and ms/us conversions. */
public final class Uuids {
    /** The common (cross-DRM) PSSH system id. */
    public static final UUID commonUuid = new UUID(0x1077EFECC0B24D02L, 0xACE33C1E52E2FB4BL);
    /** Marks an unset time. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private Uuids() {
    }

    /** Milliseconds to microseconds, keeping an unset time unset. */
    public static long elapsedOf(long timeMs) {
        return timeMs == TIME_UNSET ? TIME_UNSET : timeMs * 1000;
    }

    /** Microseconds to milliseconds, keeping an unset time unset. */
    public static long toMillis(long timeUs) {
        return timeUs == TIME_UNSET ? TIME_UNSET : timeUs / 1000;
    }
}
