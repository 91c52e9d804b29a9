package app.account.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.model.ModuleInfo;
import safeparcel.OpenId;

public final class GetServiceRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        // The returned value is the end position of this object's data; the loop reads fields
        // until it is reached.
        final int lineSize = OpenId.validateHeader(source);
        // These defaults stand for any field the sender left out.
        Scope[] scopes = null;
        Bundle extras = null;
        Account account = null;
        ModuleInfo[] availableFeatures = null;
        ModuleInfo[] requestedFeatures = null;
        boolean restrictAuth = false;
        int callingUid = 0;
        int field = 0;
        int appState = 0;
        int flags = 0;
        String origin = null;
        IBinder binder = null;
        while (source.dataPosition() < lineSize) {
            final int header = source.readInt();
            // the low 16 bits of the header carry the field id
            switch (0xffff & header) {
                // Field 1 becomes the request's version and field 2 its service id, matching the
                // constructor's parameter order.
                case 1:
                    field = OpenId.readIntField(source, header);
                    break;
                case 2:
                    appState = OpenId.readIntField(source, header);
                    break;
                case 3:
                    flags = OpenId.readIntField(source, header);
                    break;
                case 4:
                    origin = OpenId.createStringField(source, header);
                    break;
                // Field 5 is the account accessor binder; the constructor decides by version
                // whether it is kept.
                case 5:
                    binder = OpenId.readBinderField(source, header);
                    break;
                case 6:
                    scopes = OpenId.readTypedArrayField(source, header, Scope.CREATOR);
                    break;
                case 7:
                    extras = OpenId.readBundleField(source, header);
                    break;
                case 8:
                    account = OpenId.readParcelableField(source, header, Account.CREATOR);
                    break;
                case 10:
                    availableFeatures = OpenId.readTypedArrayField(source, header, ModuleInfo.CREATOR);
                    break;
                case 11:
                    requestedFeatures = OpenId.readTypedArrayField(source, header, ModuleInfo.CREATOR);
                    break;
                case 12:
                    restrictAuth = OpenId.readBooleanField(source, header);
                    break;
                case 13:
                    callingUid = OpenId.readIntField(source, header);
                    break;
                // Unknown ids, including 9, which writeToParcel never emits, are skipped, so extra
                // fields from a sender still parse.
                default:
                    OpenId.skipUnknownField(source, header);
                    break;
            }
        }
        // Checks the read position against the end returned by validateHeader.
        OpenId.validateEnd(source, lineSize);
        // The constructor applies the version-dependent account handling to the parsed values.
        return new GetServiceRequest(field, appState, flags, origin, binder, scopes, extras, account, availableFeatures, requestedFeatures, restrictAuth, callingUid);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetServiceRequest[size];
    }

}
