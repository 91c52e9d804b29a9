package app.ads2;

public final class ImportConsumer implements Consumer {
public static final Consumer INSTANCE = new ImportConsumer();

@Override
public final void consume(Object listenerChainProxy) {
((ListenerChainProxy)listenerChainProxy).onAdOpened();
}
}
