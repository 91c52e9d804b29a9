/*
 * Abstracts lookup of MediaCodecInfo entries by index and capability checks against a named codec.
 */
package app.ads2;

import android.media.MediaCodecInfo;

public interface CodecInfoQuery {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean isEncoderAvailable();

    boolean supportsCodec(String name, MediaCodecInfo.CodecCapabilities capabilities);
}
