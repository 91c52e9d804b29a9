package app.ads2;

/** Builds the RemoteCallbackHolder2 of an ad loader around the root's SignalHolder. */
public final class RemoteCallbackHolderFactory implements Provider3<RemoteCallbackHolder2> {
    public final Provider4<SignalHolder> signalHolder;

    public RemoteCallbackHolderFactory(Provider4<SignalHolder> signalHolder) {
        this.signalHolder = signalHolder;
    }

    @Override
    public final RemoteCallbackHolder2 get() {
        return new RemoteCallbackHolder2(signalHolder.get());
    }
}
