package app.ads2;

public final class ClientStateFactory implements Provider3 {
    @Override
    public final Object get() {
        return new ClientState();
    }
}
