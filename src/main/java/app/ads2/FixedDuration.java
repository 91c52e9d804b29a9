package app.ads2;

// TimeSource that always reports a fixed value, is never paused and
// ignores offsets.
public final class FixedDuration
    implements TimeSource
{
    public final long value;   // fixed value returned by now()

    public FixedDuration(long value)
    {
        this.value = value;
    }

    @Override
    public final boolean isPaused()
    {
        return false;
    }

    @Override
    public final long offsetBy(long j)
    {
        // The argument is ignored; every offset is reported as zero.
        return 0L;
    }

    @Override
    public final long now()
    {
        // Same value on every call, however much time has passed.
        return value;
    }
}
