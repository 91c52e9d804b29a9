package analytics.internal;

public final class NoOpThrowableMerger extends ThrowableMerger {
    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
    }
}
