package app.ads2;

public final class TimedProvider implements Provider3 {
    public TimedProvider() {
    }

    @Override
    public final Object get() {
        return new SlotRequestHolder();
    }
}
