/*
 * Carries the crop screen's result Uri across a Parcel. writeToParcel and the Parcel constructor
 * handle the single field in the same order, and CREATOR lets Android rebuild instances and arrays
 * of them.
 */
package crop;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The crop screen's result (extra "CROP_IMAGE_EXTRA_RESULT"): where the cropped picture was
 * written.
 */
public class ConsentValue implements Parcelable {

    public final Uri uri;

    public ConsentValue(Uri uri) {
        this.uri = uri;
    }

    protected ConsentValue(Parcel in) {
        // Uri's class loader is passed so that the Parcelable written by writeToParcel can be
        // recreated here.
        uri = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConsentValue> CREATOR = new Creator<ConsentValue>() {
        @Override
        public ConsentValue createFromParcel(Parcel in) {
            return new ConsentValue(in);
        }

        @Override
        public ConsentValue[] newArray(int size) {
            return new ConsentValue[size];
        }
    };
}
