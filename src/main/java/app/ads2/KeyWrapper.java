package app.ads2;

public final class KeyWrapper<T> {

    public final ParameterizedListener key;

    public KeyWrapper(ParameterizedListener key) {
      this.key = key;
    }

    public final boolean matches(Object obj) {
      return (obj instanceof KeyWrapper)
          && (((KeyWrapper) obj).key.equals(this.key));
    }
  }
