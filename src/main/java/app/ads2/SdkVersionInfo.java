/*
 * Parcelable record of an SDK version: a version string plus major, minor, release and test flags.
 * The int constructors derive the string from the numbers, and writeToParcel stores the five
 * fields under ids 2 to 6.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcel.ParcelHelper;

public final class SdkVersionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SdkVersionInfo> CREATOR = new SdkVersionInfoCreator();

    /**
     * Taken as given only by the first constructor; the others build it from major, minor and
     * release.
     */
    public String version;

    /** The major version of the SDK. */
    public int major;

    /** The minor version of the SDK. */
    public int minor;

    public boolean release;

    public boolean testMode;

    public SdkVersionInfo(
            String version,
            int major,
            int minor,
            boolean release,
            boolean testMode
    ) {
        this.version = version;
        this.major = major;
        this.minor = minor;
        this.release = release;
        this.testMode = testMode;
    }

    /**
     * Delegates to the five-argument int constructor, so testMode ends up false here too.
     */
    public SdkVersionInfo(int major, int minor, boolean release) {
        this(major, minor, release, /* testMode= */ false, false);
    }

    // testMode and reserved are ignored; testMode is always set to false here.
    public SdkVersionInfo(int major, int minor, boolean release, boolean testMode, boolean reserved) {
        // The last part of the string is 0 for release and 1 otherwise; for example major 3, minor
        // 7, release true gives "afma-sdk-a-v3.7.0".
        String sdkProperty = release ? "0" : "1";
        this.version =
                new StringBuilder()
                        .append("afma-sdk-a-v")
                        .append(major)
                        .append(".")
                        .append(minor)
                        .append(".")
                        .append(sdkProperty)
                        .toString();
        this.major = major;
        this.minor = minor;
        this.release = release;
        this.testMode = false;
    }

    public static SdkVersionInfo currentVersion() {
        // Uses the same number for major and minor with release set, so the string ends in ".0".
        return new SdkVersionInfo(12451009, 12451009, true);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned by beginHeader is handed to finishHeader, so every field write must
        // fall between those two calls.
        int parcelFlags = ParcelHelper.beginHeader(dest);
        ParcelHelper.writeString(dest, 2, this.version, false);
        ParcelHelper.writeInt(dest, 3, this.major);
        ParcelHelper.writeInt(dest, 4, this.minor);
        ParcelHelper.writeBoolean(dest, 5, this.release);
        ParcelHelper.writeBoolean(dest, 6, this.testMode);
        ParcelHelper.finishHeader(dest, parcelFlags);
    }
}
