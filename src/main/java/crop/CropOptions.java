package crop;

import android.os.Parcel;
import android.os.Parcelable;

import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * How the crop screen shows its crop window (extra "CROP_IMAGE_EXTRA_OPTIONS"): whether the rule
 * of thirds guidelines are drawn always, only while the window is touched, or never.
 */
public class CropOptions implements Parcelable {

    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;

    public CropOptions() {
    }

    protected CropOptions(Parcel in) {
        guidelines = CropImageView.Guidelines.values()[in.readInt()];
    }

    /** Throws IllegalArgumentException when an option has no usable value. */
    public void validate() {
        if (guidelines == null) {
            throw new IllegalArgumentException("Cannot set guidelines to null");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guidelines.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropOptions> CREATOR = new Creator<CropOptions>() {
        @Override
        public CropOptions createFromParcel(Parcel in) {
            return new CropOptions(in);
        }

        @Override
        public CropOptions[] newArray(int size) {
            return new CropOptions[size];
        }
    };
}
