package app.ads2;

import android.os.Bundle;

/** Adds the installed adapter data to a bundle when there is any. */
public final class InstalledAdapterDataWriter implements Sink {

  public final Bundle adapterData;

  public InstalledAdapterDataWriter(
      Bundle adapterData,
      AdapterDataProvider dataProvider) {
    this.adapterData = adapterData;
  }

  @Override
  public final void accept(Object headers) {
    Bundle headersBundle = (Bundle) headers;
    if (!adapterData.isEmpty()) {
      headersBundle.putBundle("installed_adapter_data", adapterData);
    }
  }
}
