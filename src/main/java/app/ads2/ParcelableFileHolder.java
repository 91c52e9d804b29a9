/*
 * Parcelable holder of a file descriptor, with a size and flags for compression, streaming and
 * data presence. Every accessor synchronizes on the instance. openStream hands the descriptor out
 * once as an input stream, and afterwards the holder reports no descriptor.
 */
package app.ads2;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.InputStream;

import javax.annotation.concurrent.GuardedBy;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcel.ParcelHelper;

public final class ParcelableFileHolder extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableFileHolder> CREATOR = new ResultCreator();


    /**
     * Empty holder: no descriptor, all flags false, size 0.
     */
    public ParcelableFileHolder() {
        this.fileDescriptor = null;
        this.compressed = false;
        this.canStream = false;
        this.size = 0;
        this.hasData = false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Fields are written under ids 2 to 6 between beginHeader and finishHeader; changing an id
        // changes the written format.
        int header = ParcelHelper.beginHeader(dest);

        // After openStream this writes the null descriptor, because that call clears the field.
        ParcelHelper.writeParcelable(dest, 2, this.getFileDescriptor(), flags, false);
        ParcelHelper.writeBoolean(dest, 3, this.isCompressed());
        ParcelHelper.writeBoolean(dest, 4, this.isStreamable());
        ParcelHelper.writeLong(dest, 5, this.getSize());
        ParcelHelper.writeBoolean(dest, 6, this.isHasData());
        ParcelHelper.finishHeader(dest, header);
    }

    public ParcelableFileHolder(ParcelFileDescriptor fileDescriptor, boolean compressed, boolean streamable, long size, boolean hasData) {
        super();
        this.fileDescriptor = fileDescriptor;
        this.compressed = compressed;
        this.canStream = streamable;
        this.size = size;
        this.hasData = hasData;
    }


   public final synchronized boolean isStreamable() {
        return this.canStream;
   }

   public final synchronized long getSize() {
        return this.size;
   }

    public final synchronized boolean hasFileDescriptor() {
        return this.fileDescriptor != null;
    }


    @GuardedBy("this")
    public ParcelFileDescriptor fileDescriptor;

    public final synchronized boolean isHasData() {
        return this.hasData;
    }


    /**
     * Returns null when no descriptor is held, including on a second call.
     */
    public final synchronized InputStream openStream(){
        if (this.fileDescriptor == null) {
            return null;
        }
        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(this.fileDescriptor);
        // Clearing the field hands the descriptor to the stream, so a later openStream or parcel
        // write cannot reuse it.
        this.fileDescriptor = null;
        return autoCloseInputStream;
    }

    public final synchronized ParcelFileDescriptor getFileDescriptor() {
        return this.fileDescriptor;
    }

    public final synchronized boolean isCompressed() {
        return this.compressed;
    }


    /**
     * The flags and size are final and set only in the constructors.
     */
    @GuardedBy("this")
    public final boolean compressed;
    @GuardedBy("this")
    public final boolean canStream;
    @GuardedBy("this")
    public final long size;
    @GuardedBy("this")
    public final boolean hasData;
}
