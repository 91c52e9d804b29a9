package app.ads2;

public final class ClientStateFactory implements Provider3 {
    public final LinkEvent clientInfo;
    public final Provider4<ClientStateSource> clientStateSource;
    public final SlotIdFactory slotId;

    public ClientStateFactory(LinkEvent clientInfo, Provider4<ClientStateSource> clientStateSource, SlotIdFactory slotId) {
        this.clientInfo = clientInfo;
        this.clientStateSource = clientStateSource;
        this.slotId = slotId;
    }

    @Override
    public final Object get() {
        return new ClientState();
    }
}
