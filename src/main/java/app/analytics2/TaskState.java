/*
 * Carries a user property's version, name, timestamp, origin and at most one typed value through a
 * parcel. writeToParcel and CREATOR use the same field ids, 1 to 4 and 6 to 8. Field 5 is neither
 * written nor read, so an incoming field 5 is skipped. The long and double are boxed so that an
 * absent value can be told apart from 0.
 */
package app.analytics2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcel.ParcelHelper;

/**
 * A user property as it crosses the measurement service binder (RemoteMeasurementService,
 * ServiceRecord): its name, when it was set, who set it, and one of a long, string or double
 * value. A null value writes no field.
 */
public final class TaskState extends AbstractSafeParcelable {
    /**
     * Reads the layout writeToParcel writes, and leaves any field the parcel lacks at its default.
     */
    public static final Parcelable.Creator<TaskState> CREATOR = new Parcelable.Creator<TaskState>() {
        @Override
        public TaskState createFromParcel(Parcel in) {
            int end = ParcelHelper.readHeader(in);
            int version = 0;
            String name = null;
            long timestamp = 0L;
            Long longValue = null;
            String stringValue = null;
            String origin = null;
            Double doubleValue = null;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch (ParcelHelper.getFieldId(header)) {
                    case 1: version = ParcelHelper.readInt(in, header); break;
                    case 2: name = ParcelHelper.readString(in, header); break;
                    case 3: timestamp = ParcelHelper.readLong(in, header); break;
                    // A zero-size field 4 yields null; otherwise the next 8 bytes are read as the
                    // long.
                    case 4: longValue = ParcelHelper.readSize(in, header) == 0 ? null : in.readLong(); break;
                    case 6: stringValue = ParcelHelper.readString(in, header); break;
                    case 7: origin = ParcelHelper.readString(in, header); break;
                    // The double follows the same rule as field 4: a size of 0 gives null,
                    // otherwise the value is read.
                    case 8: doubleValue = ParcelHelper.readSize(in, header) == 0 ? null : in.readDouble(); break;
                    default: ParcelHelper.skipUnknownField(in, header);
                }
            }
            ParcelHelper.ensureAtEnd(in, end);
            return new TaskState(version, name, timestamp, longValue, stringValue, origin, doubleValue);
        }

        @Override
        public TaskState[] newArray(int size) {
            return new TaskState[size];
        }
    };

    public final int version;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final String stringValue;
    public final String origin;
    public final Double doubleValue;

    public TaskState(int version, String name, long timestamp, Long longValue, String stringValue, String origin, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }

    /** The property's value: the long, else the double, else the string; null when it has none. */
    public Object getValue() {
        if (longValue != null) {
            return longValue;
        }
        return doubleValue != null ? doubleValue : stringValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeInt(parcel, 1, version);
        ParcelHelper.writeString(parcel, 2, name, false);
        ParcelHelper.writeLong(parcel, 3, timestamp);
        // A null long writes no field 4, so the reader leaves longValue null.
        if (longValue != null) {
            ParcelHelper.writeLong(parcel, 4, longValue);
        }
        ParcelHelper.writeString(parcel, 6, stringValue, false);
        ParcelHelper.writeString(parcel, 7, origin, false);
        if (doubleValue != null) {
            // Writes a field header for id 8 with a size of 8 and then the raw double, which is
            // what the reader's nonzero-size branch expects.
            ParcelHelper.writeFieldHeader(parcel, 8, 8);
            parcel.writeDouble(doubleValue);
        }
        // Closes the header opened by beginHeader at start.
        ParcelHelper.finishHeader(parcel, start);
    }
}
