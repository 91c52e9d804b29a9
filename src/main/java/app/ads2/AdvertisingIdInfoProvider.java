/*
 * Builds a ClientInfo from the device advertising ID. createLoader starts an AdIdClient with a
 * 30000 ms timeout and reads its info. When an ID is present, it records the ID, the
 * limit-ad-tracking flag and the Android ad-ID identifier type. getLoader returns the shared
 * default instance.
 */
package app.ads2;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.UUID;

import app.adid.AdIdClient;
import app.model.ClientException;
import app.model.ProcessingException;

public final class AdvertisingIdInfoProvider implements LoaderFactory2 {
    public static final ClientInfo DEFAULT_INFO;

    static {
        DEFAULT_INFO = ClientInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final ClientInfo createLoader(Context context) throws IOException, ClientException, ProcessingException {
        ClientInfo.ClientInfoBuilder builder = ClientInfo.builder();

        // createLoader catches nothing, so anything thrown by the client calls reaches the caller.
        AdIdClient client = new AdIdClient(context, 30000L, false, false);
        client.start(true);

        AdIdClient.Info info = client.getInfo();

        String adid = info.id;
        if (adid != null && adid.matches("")) {
            // Pack the UUID's 128 bits and encode them as URL-safe Base64 without padding or wrapping
            UUID uuid = UUID.fromString(adid);
            byte bytes[] = new byte[16];
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            buffer.putLong(uuid.getMostSignificantBits());
            buffer.putLong(uuid.getLeastSignificantBits());
            adid  = Base64.encodeToString(bytes, 11);
        }
        // With a null ID the builder is left untouched, so build yields a ClientInfo with no ad
        // ID, tracking flag or identifier.
        if (adid != null) {
            builder.setAdvertisingId(adid);

            boolean limitAdTracking = info.limitAdTracking;
            builder.setLimitAdTracking(limitAdTracking);

            ClientInfo.IdentifierType identifierType =ClientInfo.IdentifierType.DEVICE_IDENTIFIER_ANDROID_AD_ID;

            // A shared builder is copied first and marked unshared, so the add below goes to this
            // builder's own identifier list and the copy is made at most once.
            if (builder.shared) {
                builder.copyOnWrite();
                builder.shared = false;
            }

            ClientInfo.addIdentifier(builder.identifiers, identifierType);
        }

        return (ClientInfo) (ClientInfoHolder) builder.build();
    }

    @Override
    public final ClientInfo getLoader() {
        return DEFAULT_INFO;
    }
}
