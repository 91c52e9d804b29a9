package app.ads2;

public final class ClientStateFactory implements Provider3 {
    public ClientStateFactory() {
    }

    @Override
    public final Object get() {
        return new ClientState();
    }
}
