package app.ads2;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.DataInputStream;
import java.io.IOException;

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

    /**
     * Reads the parcel the descriptor carries (its length, then its bytes) and builds the object
     * with creator; null without a descriptor.
     */
    public <T> T unparcel(Parcelable.Creator<T> creator) {
        if (descriptor == null) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new ParcelFileDescriptor.AutoCloseInputStream(descriptor))) {
            byte[] bytes = new byte[in.readInt()];
            in.readFully(bytes);
            Parcel parcel = Parcel.obtain();
            try {
                parcel.unmarshall(bytes, 0, bytes.length);
                parcel.setDataPosition(0);
                return creator.createFromParcel(parcel);
            } finally {
                parcel.recycle();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not read from parcel file descriptor", e);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelHelper.beginHeader(out);
        ParcelHelper.writeParcelable(out, 2, descriptor, flags, false);
        ParcelHelper.finishHeader(out, header);
    }
}
