package app.ads2;

public final class ClientSignalsFactory implements Provider3 {
    public final Object clientInfo;
    public final Provider4<ClientState> clientState;

    public ClientSignalsFactory(Object clientInfo, Provider4<ClientState> clientState) {
        this.clientInfo = clientInfo;
        this.clientState = clientState;
    }

    @Override
    public final Object get() {
        return new ClientSignals(clientState.get());
    }
}
