/*
 * Moves one adapter response item across a binder as a safe-parcel record. writeToParcel frames
 * field 1, the class name, and field 2, the latency, inside a header. CREATOR reads fields until
 * it reaches the end position taken from that header, accepts them in any order and skips ids it
 * does not know.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcel.ParcelHelper;

/**
 * One adapter's part in an ad response (ResponseInterface.getImages) as it crosses a binder: the
 * adapter class and how long it took (ids 1, 2).
 */
public final class ResponseItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResponseItem> CREATOR = new Parcelable.Creator<ResponseItem>() {
        @Override
        public ResponseItem createFromParcel(Parcel parcel) {
            int end = ParcelHelper.readHeader(parcel);
            // These defaults stay when a field is absent: a null class name and a latency of 0.
            String adapterClassName = null;
            long latencyMillis = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The low 16 bits of each field header hold the field id; for example, a header
                // whose low bits are 2 sends the read to the latency case.
                switch (header & 0xffff) {
                    case 1:
                        adapterClassName = ParcelHelper.readString(parcel, header);
                        break;
                    case 2:
                        latencyMillis = ParcelHelper.readLong(parcel, header);
                        break;
                    default:
                        // Unknown ids are skipped rather than rejected, so records with extra
                        // fields can still be read.
                        ParcelHelper.skipUnknownField(parcel, header);
                }
            }
            // Asks ParcelHelper to confirm that reading stopped at the end position taken from the
            // header.
            ParcelHelper.ensureAtEnd(parcel, end);
            return new ResponseItem(adapterClassName, latencyMillis);
        }

        @Override
        public ResponseItem[] newArray(int size) {
            return new ResponseItem[size];
        }
    };

    public final String adapterClassName;
    public final long latencyMillis;

    public ResponseItem(String adapterClassName, long latencyMillis) {
        this.adapterClassName = adapterClassName;
        this.latencyMillis = latencyMillis;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The header begun here is closed by finishHeader after both fields, which lets a reader
        // find where the record ends.
        int header = ParcelHelper.beginHeader(out);
        ParcelHelper.writeString(out, 1, adapterClassName, false);
        ParcelHelper.writeLong(out, 2, latencyMillis);
        ParcelHelper.finishHeader(out, header);
    }
}
