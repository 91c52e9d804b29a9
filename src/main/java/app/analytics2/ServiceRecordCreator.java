/*
 * Rebuilds a ServiceRecord from a parcel. It reads the header to learn where the record ends, then
 * reads field headers one by one, routing each value by field id into a local. It checks that
 * reading stopped exactly at the end before calling the constructor. A field missing from the
 * parcel keeps its default: null, 0L or false.
 */
package app.analytics2;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelHelper;

/** Reads a ServiceRecord back in the field ids its writeToParcel gives (2 to 12). */
public final class ServiceRecordCreator implements Parcelable.Creator<ServiceRecord> {
    @Override
    public ServiceRecord createFromParcel(Parcel in) {
        int end = ParcelHelper.readHeader(in);
        String appId = null;
        String appInstanceId = null;
        TaskState config = null;
        long startTime = 0L;
        boolean enabled = false;
        String name = null;
        RequestParams filter = null;
        long endTime = 0L;
        RequestParams extra = null;
        long duration = 0L;
        RequestParams options = null;
        // Each pass consumes one field header and its value, so the position moves toward end.
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (ParcelHelper.getFieldId(header)) {
                case 2: appId = ParcelHelper.readString(in, header); break;
                case 3: appInstanceId = ParcelHelper.readString(in, header); break;
                case 4: config = ParcelHelper.readParcelable(in, header, TaskState.CREATOR); break;
                case 5: startTime = ParcelHelper.readLong(in, header); break;
                case 6: enabled = ParcelHelper.readBoolean(in, header); break;
                case 7: name = ParcelHelper.readString(in, header); break;
                case 8: filter = ParcelHelper.readParcelable(in, header, RequestParams.CREATOR); break;
                case 9: endTime = ParcelHelper.readLong(in, header); break;
                case 10: extra = ParcelHelper.readParcelable(in, header, RequestParams.CREATOR); break;
                case 11: duration = ParcelHelper.readLong(in, header); break;
                case 12: options = ParcelHelper.readParcelable(in, header, RequestParams.CREATOR); break;
                // Any other field id, including 1, is passed to skipUnknownField, so reading
                // continues with the next field.
                default: ParcelHelper.skipUnknownField(in, header);
            }
        }
        // Confirms the reads finished at the end offset from readHeader.
        ParcelHelper.ensureAtEnd(in, end);
        // The argument order has to match the ServiceRecord constructor, since several
        // neighbouring arguments share a type.
        return new ServiceRecord(appId, appInstanceId, config, startTime, enabled, name, filter, endTime, extra, duration, options);
    }

    @Override
    public ServiceRecord[] newArray(int size) {
        return new ServiceRecord[size];
    }
}
