package app.ads2;

/** Finds the registry of generated extensions; the app declares none, so it is the empty one. */
public final class RegistryLoader {

  private RegistryLoader() {}

  public static <T extends ExtensionRegistry> T load(Class<T> type) {
    return type.cast(ExtensionRegistry.EMPTY_REGISTRY);
  }
}
