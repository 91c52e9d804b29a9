/*
 * Carries a reward's type and amount across a binder as a safe parcel. writeToParcel opens a
 * header, writes the type as field 2 and the amount as field 3, then closes the header. CREATOR
 * reads fields back until the header's end and switches on each field's id, so the writer and
 * reader must keep the same ids.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcel.ParcelHelper;

/**
 * A reward as it crosses a binder: its type (id 2) and amount (id 3).
 */
public final class RewardItemParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RewardItemParcel> CREATOR = new Parcelable.Creator<RewardItemParcel>() {
        @Override
        public RewardItemParcel createFromParcel(Parcel parcel) {
            // readHeader gives the position where this object's fields end, and the loop below
            // stops there.
            int end = ParcelHelper.readHeader(parcel);
            // Fields missing from the parcel keep these defaults: a null type and an amount of 0.
            String type = null;
            int amount = 0;
            while (parcel.dataPosition() < end) {
                // Each field starts with an int header that carries its id; reading it moves past
                // it before the typed read.
                int header = parcel.readInt();
                switch (ParcelHelper.getFieldId(header)) {
                    case 2:
                        type = ParcelHelper.readString(parcel, header);
                        break;
                    case 3:
                        amount = ParcelHelper.readInt(parcel, header);
                        break;
                    default:
                        // Fields with any other id are skipped, so a parcel holding extra fields
                        // can still be read.
                        ParcelHelper.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelHelper.ensureAtEnd(parcel, end);
            return new RewardItemParcel(type, amount);
        }

        @Override
        public RewardItemParcel[] newArray(int size) {
            return new RewardItemParcel[size];
        }
    };

    public final String type;
    public final int amount;

    public RewardItemParcel(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelHelper.beginHeader(out);
        ParcelHelper.writeString(out, 2, type, false);
        ParcelHelper.writeInt(out, 3, amount);
        ParcelHelper.finishHeader(out, header);
    }
}
