package app.ads2;

import android.os.Bundle;

/** A sink that sets a string value on a {@link Bundle}. */
public final class StringBundleSetter implements Sink {
    public final String value;

    public StringBundleSetter(String value) {
      this.value = value;
    }

    @Override
    public final void accept(Object input) {
      Bundle bundleInfo = (Bundle) input;
      bundleInfo.putString("", value);
    }
  }
