/*
 * Serves adapters only for ClientInfoHolder subclasses, obtaining each one from the class's
 * default instance.
 */
package app.ads2;

public final class MessageInfoFactory implements ClassAdapterRegistry {
  public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();
  
  @Override
  public final boolean hasAdapter(Class<?> cls) {
    return ClientInfoHolder.class.isAssignableFrom(cls);
  }

  @Override
  public final AdSettings lookupAdapter(Class<?> cls) {
    // Any other class is rejected with IllegalArgumentException naming it.
    if (!ClientInfoHolder.class.isAssignableFrom(cls)) {
      String name = String.valueOf(cls.getName());
      throw new IllegalArgumentException(name.length() != 0 ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
    }
    try {
      // Any exception from the default-instance lookup or the dynamic call is wrapped in a
      // RuntimeException naming the class.
      return (AdSettings) ClientInfoHolder.defaultInstance(cls).dynamicMethod(3, null, null);
    } catch (Exception e) {
      String name = String.valueOf(cls.getName());
      throw new RuntimeException(name.length() != 0 ? "Unable to get message info for ".concat(name) : new String("Unable to get message info for "), e);
    }
  }
}
