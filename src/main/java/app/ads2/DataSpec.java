/*
 * Holds the parameters of a data read: URI, optional HTTP body, absolute and relative start
 * positions, length, cache key and flags. The constructor checks the positions and length through
 * checkArgument before storing anything, and toString renders all seven fields.
 */
package app.ads2;

import android.net.Uri;

import app.ads2.Preconditions.AdLogger;
import app.util.MiscUtils;

import java.util.Arrays;

public final class DataSpec {
    public final long absolutePosition;
    public final long length;
    public final byte[] httpBody;
    public final String key;
    public final int flags;
    public final long position;
    public final Uri uri;

    public final boolean isFlagSet() {
        // Tests only bit 0 of flags, so a flags value of 3 also counts as set.
        return (this.flags & 1) == 1;
    }

    public DataSpec(Uri uri, long absolutePosition, long length, String key) {
        // Uses the absolute position as the position too, with no body and zero flags.
        this(uri, null, absolutePosition, absolutePosition, length, key, 0);
    }

    public DataSpec(Uri uri, byte[] httpBody, long absolutePosition, long position, long length, String key, int flags) {
        boolean lengthValid = true;
        // Both positions must be zero or more.
        boolean nonNegative = absolutePosition >= 0;
        AdLogger.checkArgument(nonNegative);
        nonNegative = position >= 0;
        AdLogger.checkArgument(nonNegative);
        // Length is either positive or -1 for an unbounded length.
        if (length <= 0) {
            if (length != -1) {
                lengthValid = false;
            }
        }
        // A length of 0 or -2 fails the check, while 5 and -1 pass.
        AdLogger.checkArgument(lengthValid);
        this.uri = uri;
        this.httpBody = httpBody;
        this.absolutePosition = absolutePosition;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    @Override
    public final String toString() {
        String uriString = String.valueOf(this.uri);
        String bodyString = Arrays.toString(this.httpBody);
        long absolutePosition = this.absolutePosition;
        long position = this.position;
        long length = this.length;
        String key = this.key;
        // The fields after the body are appended comma-separated, ending with the flags and a
        // closing bracket.
        return MiscUtils.buildFourStrings(MiscUtils.stringLengthPlus(key, MiscUtils.stringLengthPlus(bodyString, uriString.length() + 93)), "DataSpec[", uriString, ", ", bodyString).append(", ").append(absolutePosition).append(", ").append(position).append(", ").append(length).append(", ").append(key).append(", ").append(this.flags).append("]").toString();
    }
}
