/*
 * Stateless shared consumer that calls onAdOpened on each ListenerChainProxy it is given.
 */
package app.ads2;

public final class ImportConsumer implements Consumer {
public static final Consumer INSTANCE = new ImportConsumer();

@Override
public final void accept(Object listenerChainProxy) {
((ListenerChainProxy)listenerChainProxy).onAdOpened();
}
}
