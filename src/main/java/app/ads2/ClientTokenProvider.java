/*
 * Factory that builds a new ClientToken on each get call. It pulls an error source, a slot request
 * holder and request data from their providers. The token gets the slot holder's signal collector
 * result and the ad unit id from the request data.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;
import app.ads2.Preconditions.ErrorSource;

public final class ClientTokenProvider implements Provider3 {
    public final Provider4<ErrorSource> errorSource;

    public final Provider4<SlotRequestHolder> slotHolder;

    public final Provider4<AdRequestData> requestData;

    public ClientTokenProvider(Provider4<ErrorSource> errorSource, Provider4<SlotRequestHolder> slotHolder, Provider4<AdRequestData> requestData) {
        this.errorSource = errorSource;
        this.slotHolder = slotHolder;
        this.requestData = requestData;
    }

    @Override
    public final Object get() {
        ErrorSource es = errorSource.get();
        SlotRequestHolder sl = slotHolder.get();
        AdRequestData rd = requestData.get();
        // The slot holder is passed whole and also asked for its collector's current value, so the
        // token receives both.
        ClientToken c = new ClientToken(es, sl, sl.signalCollector.get(), rd.adUnitId);
        AdLogger.checkNotNull(c, "Cannot return null from a non-@Nullable @Provides method");
        return c;
    }
}
