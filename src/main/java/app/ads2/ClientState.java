package app.ads2;

public final class ClientState {
    public ClientState() {
    }
}
