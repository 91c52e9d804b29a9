package app.ads2;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcel.ParcelHelper;

/**
 * A parcel whose content travels in a file descriptor (id 2); DescriptorCreator reads it back.
 */
public final class AdSizeParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdSizeParcel> CREATOR = new DescriptorCreator();
    public final ParcelFileDescriptor descriptor;

    public AdSizeParcel(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelHelper.beginHeader(out);
        ParcelHelper.writeParcelable(out, 2, descriptor, flags, false);
        ParcelHelper.finishHeader(out, header);
    }
}
