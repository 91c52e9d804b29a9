package app.ads2;

import android.os.IInterface;

/** The media content of a native ad as its PrimarySource hands it on (getMediaContent); nothing reads it yet. */
public interface UnifiedAdText extends IInterface {
}
