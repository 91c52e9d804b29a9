package app.ads2;

public final class ClientSignals {
    public final ClientState clientState;

    public ClientSignals(ClientState clientState) {
        this.clientState = clientState;
    }
}
