package app.ads2;

import java.net.Socket;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Socket options of an HTTP client, and the sockets it has open. */
public final class ClientOptions {
  public int receiveBufferSize;
  public final Set<Socket> openSockets = Collections.newSetFromMap(new WeakHashMap<>());
}
