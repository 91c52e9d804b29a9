package app.ads2;

public final class KeyWrapper {

    public final ParameterizedListener key;

    public KeyWrapper(ParameterizedListener key) {
      this.key = key;
    }

    public final boolean matches(Object obj) {
      return (obj instanceof ConfigStore)
          && (((ConfigStore) obj).key.equals(this.key));
    }
  }
