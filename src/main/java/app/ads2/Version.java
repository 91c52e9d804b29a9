/*
 * Immutable three-part version number that can be written to a parcel and compared by value.
 * writeToParcel frames the data with a header and writes major, minor and micro as fields 1, 2 and
 * 3. equals and hashCode use all three parts, and toString joins them with dots, so Version(1, 2,
 * 3) prints "1.2.3".
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import javax.annotation.ParametersAreNonnullByDefault;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcel.ParcelHelper;

@ParametersAreNonnullByDefault
public final class Version extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Version> CREATOR = new VersionCreator();
    public final int major;
    public final int micro;
    public final int minor;

    @Override
    public final String toString() {
        int i = this.major;
        int i2 = this.minor;
        int i3 = this.micro;
        // The capacity of 35 covers the longest output: three ints of up to 11 characters each,
        // like -2147483648, plus two dots, is 3 × 11 + 2 = 35, so the builder never grows.
        StringBuilder sb = new StringBuilder(35);
        sb.append(i);
        sb.append(".");
        sb.append(i2);
        sb.append(".");
        sb.append(i3);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns a position that finishHeader needs to complete the header, so the
        // three field writes must stay between the two calls.
        int beginHeader = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeInt(parcel, 1, this.major);
        ParcelHelper.writeInt(parcel, 2, this.minor);
        ParcelHelper.writeInt(parcel, 3, this.micro);
        ParcelHelper.finishHeader(parcel, beginHeader);
    }

    public static Version createEmpty() {
        throw null;
    }

    public Version(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof Version) {
            Version version = (Version) obj;
            if (version.micro == this.micro && version.minor == this.minor && version.major == this.major) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal versions get equal hash
        // codes.
        return Arrays.hashCode(new int[]{this.major, this.minor, this.micro});
    }
}
