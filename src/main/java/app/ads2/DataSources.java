/*
 * Walks every codec the platform lists and returns the first decoder with a supported type
 * matching the mime type, ignoring case, wrapped in a DataSource. Runtime failures from the codec
 * queries are rethrown as CodecQueryException.
 */
package app.ads2;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/** Looks up the platform's decoders. */
public final class DataSources {
    private DataSources() {
    }

    /** The first decoder for the mime type (a secure one when asked), or null when there is none. */
    public static DataSource create(String mimeType, boolean secure) throws CodecQueryException {
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (!type.equalsIgnoreCase(mimeType)) {
                        continue;
                    }
                    MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(type);
                    boolean isSecure = capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback);
                    // If secure is false, any matching decoder is accepted. If secure is true,
                    // only one reporting FEATURE_SecurePlayback passes: with secure=true and
                    // isSecure=false, both tests fail and the search goes on.
                    if (secure == isSecure || !secure) {
                        return new DataSource(info.getName(), type, capabilities);
                    }
                }
            }
            return null;
        } catch (RuntimeException e) {
            // Any RuntimeException thrown while listing codecs or reading capabilities is wrapped
            // here, with null as the second argument.
            throw new CodecQueryException(e, null);
        }
    }
}
