/*
 * Rebuilds a GetServiceRequest from a parcel written by its writeToParcel. It reads a header that
 * gives the end position, then loops over tagged fields and fills a local for each known id.
 * Finally it passes those locals to the full constructor, which applies the version-based account
 * handling.
 */
package app.account.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.model.ModuleInfo;
import parcel.ParcelHelper;

public final class GetServiceRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        // lineSize is the parcel position where this object's fields end, and the loop stops when
        // it reaches that position.
        final int lineSize = ParcelHelper.readHeader(source);
        Scope[] scopes = null;
        Bundle extras = null;
        Account account = null;
        ModuleInfo[] availableFeatures = null;
        ModuleInfo[] requestedFeatures = null;
        // Any field missing from the parcel keeps these defaults; an absent id 12, for example,
        // gives false, whereas the short constructor sets true.
        boolean restrictAuth = false;
        int callingUid = 0;
        // field, appState, flags and origin receive ids 1 to 4 and are passed in that order as the
        // constructor's version, service id, flags and package name.
        int field = 0;
        int appState = 0;
        int flags = 0;
        String origin = null;
        IBinder binder = null;
        while (source.dataPosition() < lineSize) {
            final int header = source.readInt();
            // the low 16 bits of the header carry the field id
            switch (0xffff & header) {
                // For example, a header whose low 16 bits are 1 lands here, whatever its upper
                // bits hold.
                case 1:
                    field = ParcelHelper.readInt(source, header);
                    break;
                case 2:
                    appState = ParcelHelper.readInt(source, header);
                    break;
                case 3:
                    flags = ParcelHelper.readInt(source, header);
                    break;
                case 4:
                    origin = ParcelHelper.readString(source, header);
                    break;
                case 5:
                    binder = ParcelHelper.readIBinder(source, header);
                    break;
                case 6:
                    scopes = ParcelHelper.readTypedArray(source, header, Scope.CREATOR);
                    break;
                case 7:
                    extras = ParcelHelper.readBundle(source, header);
                    break;
                case 8:
                    account = ParcelHelper.readParcelable(source, header, Account.CREATOR);
                    break;
                case 10:
                    availableFeatures = ParcelHelper.readTypedArray(source, header, ModuleInfo.CREATOR);
                    break;
                case 11:
                    requestedFeatures = ParcelHelper.readTypedArray(source, header, ModuleInfo.CREATOR);
                    break;
                case 12:
                    restrictAuth = ParcelHelper.readBoolean(source, header);
                    break;
                case 13:
                    callingUid = ParcelHelper.readInt(source, header);
                    break;
                default:
                    // Ids this creator does not know, including 9, are skipped so that the
                    // remaining fields still decode.
                    ParcelHelper.skipUnknownField(source, header);
                    break;
            }
        }
        // Checks that reading stopped at the recorded end position before the object is built.
        ParcelHelper.ensureAtEnd(source, lineSize);
        return new GetServiceRequest(field, appState, flags, origin, binder, scopes, extras, account, availableFeatures, requestedFeatures, restrictAuth, callingUid);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array so the platform can fill it with GetServiceRequest instances.
        return new GetServiceRequest[size];
    }

}
