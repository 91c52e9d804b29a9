/*
 * Parcelable record of an app's service entry, holding two ids, a TaskState, three RequestParams,
 * three long timing values, a name and a flag. Instances are built field by field or copied from
 * another record. They are written to a Parcel as SafeParcel fields inside a header, and CREATOR
 * reads them back.
 */
package app.analytics2;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads2.Preconditions;
import parcel.ParcelHelper;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ServiceRecord extends AbstractSafeParcelable {
  /**
   * Android looks up this static CREATOR to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<ServiceRecord> CREATOR = new ServiceRecordCreator();
  public String appId;
  public String appInstanceId;
  public TaskState config;
  public long startTime;
  public boolean enabled;
  public String name;
  public RequestParams filter;
  public long endTime;
  public RequestParams extra;
  public long duration;
  public RequestParams options;

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // beginHeader returns the header position that finishHeader needs at the end to record the
    // written size, so every field write must sit between the two calls.
    int headerStart = ParcelHelper.beginHeader(parcel);
    // Each field is written under a fixed id from 2 to 12 in declaration order; a reader matches
    // fields by these ids, so they must stay stable.
    ParcelHelper.writeString(parcel, 2, this.appId, false);
    ParcelHelper.writeString(parcel, 3, this.appInstanceId, false);
    ParcelHelper.writeParcelable(parcel, 4, this.config, flags, false);
    ParcelHelper.writeLong(parcel, 5, this.startTime);
    ParcelHelper.writeBoolean(parcel, 6, this.enabled);
    ParcelHelper.writeString(parcel, 7, this.name, false);
    ParcelHelper.writeParcelable(parcel, 8, this.filter, flags, false);
    ParcelHelper.writeLong(parcel, 9, this.endTime);
    ParcelHelper.writeParcelable(parcel, 10, this.extra, flags, false);
    ParcelHelper.writeLong(parcel, 11, this.duration);
    ParcelHelper.writeParcelable(parcel, 12, this.options, flags, false);
    ParcelHelper.finishHeader(parcel, headerStart);
  }

  public ServiceRecord(String appId, String appInstanceId, TaskState config, long startTime, boolean enabled, String name, RequestParams filter, long endTime, RequestParams extra, long duration, RequestParams options) {
    this.appId = appId;
    this.appInstanceId = appInstanceId;
    this.config = config;
    this.startTime = startTime;
    this.enabled = enabled;
    this.name = name;
    this.filter = filter;
    this.endTime = endTime;
    this.extra = extra;
    this.duration = duration;
    this.options = options;
  }

  public ServiceRecord(ServiceRecord serviceRecord) {
    // Rejects a null source before copying, then makes a shallow copy: strings and nested objects
    // are shared with the source, so a change to a nested RequestParams shows in both records.
    Preconditions.checkNotNull(serviceRecord);
    this.appId = serviceRecord.appId;
    this.appInstanceId = serviceRecord.appInstanceId;
    this.config = serviceRecord.config;
    this.startTime = serviceRecord.startTime;
    this.enabled = serviceRecord.enabled;
    this.name = serviceRecord.name;
    this.filter = serviceRecord.filter;
    this.endTime = serviceRecord.endTime;
    this.extra = serviceRecord.extra;
    this.duration = serviceRecord.duration;
    this.options = serviceRecord.options;
  }
}
