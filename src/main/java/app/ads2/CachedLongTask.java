/*
 * Calls a static getter through reflection once per process, caches the Long, and writes it into
 * the cacheId field of a shared ClientInfo builder.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

/**
 * CachedLongTask obtains a long value by reflection once and stores it in the client info.
 */
public final class CachedLongTask extends AdvertisingIdBase {

  public static final Object lock = new Object();
  public static volatile Long cachedId;

  public CachedLongTask(FetcherBase fetch, String methodName,
      String path, ClientInfo.Builder editor, int id) {
    super(fetch, methodName, path, editor, id, 22);
  }

  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    // With double-checked locking, the volatile field lets later calls skip the lock, and the
    // inner check stops two racing threads from both invoking the getter.
    if (cachedId == null) {
      synchronized (lock) {
        if (cachedId == null) {
          cachedId = (Long) idGetter.invoke((Object) null);
        }
      }
    }
    synchronized (editor) {
      LiteMessage.Builder builder = editor;
      // Unboxing throws NullPointerException if the getter returned null.
      long value = cachedId;
      // copyOnWrite runs before the first write after a build, so the message that was already
      // built is not changed.
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      ClientInfo info = (ClientInfo) builder.instance;
      // Bit 0x100000 marks cacheId as present alongside the value.
      info.bitField0_ |= 0x100000;
      info.cacheId_ = value;
    }
  }
}
