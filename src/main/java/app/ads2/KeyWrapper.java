/*
 * matches is true only for a SavedListenerWrapper whose listener equals key; anything else,
 * including null, gives false.
 */
package app.ads2;

public final class KeyWrapper<T> {

    public final ParameterizedListener key;

    public KeyWrapper(ParameterizedListener key) {
      this.key = key;
    }

    public final boolean matches(Object obj) {
      return (obj instanceof SavedListenerWrapper)
          && (((SavedListenerWrapper) obj).listener.equals(this.key));
    }
  }
