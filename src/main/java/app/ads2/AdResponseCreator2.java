/*
 * Rebuilds an AdRequestParcel from a Parcel written as a sequence of tagged fields.
 * createFromParcel reads the header to find where the object ends, then loops over field headers.
 * For each header it dispatches on the field id in the low 16 bits to the matching ParcelHelper
 * reader and stores the value in a local. Fields may arrive in any order, ids with no case are
 * skipped, and fields that never appear keep a zero, false or null default. After the loop, all
 * locals go to the AdRequestParcel constructor in one call.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import parcel.ParcelHelper;

public final class AdResponseCreator2 implements Parcelable.Creator<AdRequestParcel> {
    @Override
    public AdRequestParcel createFromParcel(Parcel source) {
        // readHeader consumes the object header and returns the position where this object's data
        // ends, which bounds the loop below.
        int end = ParcelHelper.readHeader(source);
        // Every local starts at the value the constructor receives when its field is absent, so an
        // empty parcel body yields an object of all zeros, falses and nulls.
        long longField25 = 0L;
        long longField31 = 0L;
        int intField1 = 0;
        Bundle bundleField2 = null;
        AdRequestParcel2 requestFrame = null;
        AdSizeSpec adSize = null;
        String stringField5 = null;
        ApplicationInfo applicationInfo = null;
        PackageInfo packageInfo = null;
        String stringField8 = null;
        String stringField9 = null;
        String stringField10 = null;
        SdkVersionInfo sdkVersionInfo = null;
        Bundle bundleField12 = null;
        int intField13 = 0;
        ArrayList<String> listField14 = null;
        Bundle bundleField15 = null;
        boolean boolField16 = false;
        int intField18 = 0;
        int intField19 = 0;
        float floatField20 = 0.0f;
        String stringField21 = null;
        String stringField26 = null;
        ArrayList<String> listField27 = null;
        String stringField28 = null;
        ParcelableConfig config = null;
        ArrayList<String> listField30 = null;
        String stringField33 = null;
        float floatField34 = 0.0f;
        boolean boolField40 = false;
        int intField35 = 0;
        int intField36 = 0;
        boolean boolField37 = false;
        boolean boolField38 = false;
        String stringField39 = null;
        String stringField41 = null;
        boolean boolField42 = false;
        int intField43 = 0;
        Bundle bundleField44 = null;
        String stringField45 = null;
        VideoOptions videoOptions = null;
        boolean boolField47 = false;
        Bundle bundleField48 = null;
        String stringField49 = null;
        String stringField50 = null;
        String stringField51 = null;
        boolean boolField52 = false;
        // The only list of integers; it has no ParcelHelper reader and is decoded inline in case
        // 53.
        ArrayList<Integer> intList = null;
        String stringField54 = null;
        ArrayList<String> listField55 = null;
        int intField56 = 0;
        boolean boolField57 = false;
        boolean boolField58 = false;
        boolean boolField59 = false;
        ArrayList<String> listField60 = null;
        String stringField61 = null;
        ParcelableVersion version = null;
        String stringField64 = null;
        Bundle bundleField65 = null;
        // Each pass consumes one field header plus its payload through a reader given that header,
        // and the loop stops once the position reaches end.
        while (source.dataPosition() < end) {
            // The header int carries the field id in its low 16 bits, and the full value is passed
            // on to each reader.
            int param = source.readInt();
            switch (0xffff & param) {
                case 1:
                    // If an id repeats, each later occurrence overwrites the earlier value, so the
                    // last one wins.
                    intField1 = ParcelHelper.readInt(source, param);
                    break;
                case 2:
                    // Bundles arrive at ids 2, 12, 15, 44, 48 and 65, and each is read with
                    // readBundle.
                    bundleField2 = ParcelHelper.readBundle(source, param);
                    break;
                case 3:
                    // Nested parcelables are each decoded with their own CREATOR through
                    // readParcelable.
                    requestFrame = ParcelHelper.readParcelable(source, param, AdRequestParcel2.CREATOR);
                    break;
                case 4:
                    adSize = ParcelHelper.readParcelable(source, param, AdSizeSpec.CREATOR);
                    break;
                case 5:
                    stringField5 = ParcelHelper.readString(source, param);
                    break;
                case 6:
                    applicationInfo = ParcelHelper.readParcelable(source, param, ApplicationInfo.CREATOR);
                    break;
                case 7:
                    packageInfo = ParcelHelper.readParcelable(source, param, PackageInfo.CREATOR);
                    break;
                case 8:
                    stringField8 = ParcelHelper.readString(source, param);
                    break;
                case 9:
                    stringField9 = ParcelHelper.readString(source, param);
                    break;
                case 10:
                    stringField10 = ParcelHelper.readString(source, param);
                    break;
                case 11:
                    sdkVersionInfo = ParcelHelper.readParcelable(source, param, SdkVersionInfo.CREATOR);
                    break;
                case 12:
                    bundleField12 = ParcelHelper.readBundle(source, param);
                    break;
                case 13:
                    intField13 = ParcelHelper.readInt(source, param);
                    break;
                case 14:
                    // String lists use readStringList; ids 14, 27, 30, 55 and 60 hold such lists.
                    listField14 = ParcelHelper.readStringList(source, param);
                    break;
                case 15:
                    bundleField15 = ParcelHelper.readBundle(source, param);
                    break;
                case 16:
                    boolField16 = ParcelHelper.readBoolean(source, param);
                    break;
                // Id 17 has no case and reaches the default branch.
                case 18:
                    intField18 = ParcelHelper.readInt(source, param);
                    break;
                case 19:
                    intField19 = ParcelHelper.readInt(source, param);
                    break;
                case 20:
                    // Floats occur only at ids 20 and 34.
                    floatField20 = ParcelHelper.readFloat(source, param);
                    break;
                case 21:
                    stringField21 = ParcelHelper.readString(source, param);
                    break;
                // Ids 22 to 24 have no case; 25 is the first of the two long fields.
                case 25:
                    longField25 = ParcelHelper.readLong(source, param);
                    break;
                case 26:
                    stringField26 = ParcelHelper.readString(source, param);
                    break;
                case 27:
                    listField27 = ParcelHelper.readStringList(source, param);
                    break;
                case 28:
                    stringField28 = ParcelHelper.readString(source, param);
                    break;
                case 29:
                    config = ParcelHelper.readParcelable(source, param, ParcelableConfig.CREATOR);
                    break;
                case 30:
                    listField30 = ParcelHelper.readStringList(source, param);
                    break;
                case 31:
                    longField31 = ParcelHelper.readLong(source, param);
                    break;
                // Id 32 has no case and is skipped like any unknown field.
                case 33:
                    stringField33 = ParcelHelper.readString(source, param);
                    break;
                case 34:
                    floatField34 = ParcelHelper.readFloat(source, param);
                    break;
                case 35:
                    intField35 = ParcelHelper.readInt(source, param);
                    break;
                case 36:
                    intField36 = ParcelHelper.readInt(source, param);
                    break;
                case 37:
                    boolField37 = ParcelHelper.readBoolean(source, param);
                    break;
                case 38:
                    boolField38 = ParcelHelper.readBoolean(source, param);
                    break;
                case 39:
                    stringField39 = ParcelHelper.readString(source, param);
                    break;
                case 40:
                    boolField40 = ParcelHelper.readBoolean(source, param);
                    break;
                case 41:
                    stringField41 = ParcelHelper.readString(source, param);
                    break;
                case 42:
                    boolField42 = ParcelHelper.readBoolean(source, param);
                    break;
                case 43:
                    intField43 = ParcelHelper.readInt(source, param);
                    break;
                case 44:
                    bundleField44 = ParcelHelper.readBundle(source, param);
                    break;
                case 45:
                    stringField45 = ParcelHelper.readString(source, param);
                    break;
                case 46:
                    videoOptions = ParcelHelper.readParcelable(source, param, VideoOptions.CREATOR);
                    break;
                case 47:
                    boolField47 = ParcelHelper.readBoolean(source, param);
                    break;
                case 48:
                    bundleField48 = ParcelHelper.readBundle(source, param);
                    break;
                case 49:
                    stringField49 = ParcelHelper.readString(source, param);
                    break;
                case 50:
                    stringField50 = ParcelHelper.readString(source, param);
                    break;
                case 51:
                    stringField51 = ParcelHelper.readString(source, param);
                    break;
                case 52:
                    boolField52 = ParcelHelper.readBoolean(source, param);
                    break;
                case 53: {
                    // Integer list: size-prefixed block holding a count followed by the values
                    int size = ParcelHelper.readSize(source, param);
                    // The start offset is taken after readSize, so the jump below is measured from
                    // the payload rather than from the header.
                    int start = source.dataPosition();
                    // A zero-size block yields null instead of an empty list, and nothing after
                    // the size is read.
                    if (size == 0) {
                        intList = null;
                        break;
                    }
                    intList = new ArrayList<>();
                    // A present block with count 0 yields an empty list, which is distinct from
                    // the null above.
                    int count = source.readInt();
                    for (int index = 0; index < count; index++) {
                        intList.add(Integer.valueOf(source.readInt()));
                    }
                    // Jumping to start + size lines up on the next header however many bytes the
                    // loop consumed. For example, a 12-byte block holding count 2 and two ints
                    // ends exactly at start + 12, and any extra trailing bytes would be passed
                    // over.
                    source.setDataPosition(start + size);
                    break;
                }
                case 54:
                    stringField54 = ParcelHelper.readString(source, param);
                    break;
                case 55:
                    listField55 = ParcelHelper.readStringList(source, param);
                    break;
                case 56:
                    intField56 = ParcelHelper.readInt(source, param);
                    break;
                case 57:
                    boolField57 = ParcelHelper.readBoolean(source, param);
                    break;
                case 58:
                    boolField58 = ParcelHelper.readBoolean(source, param);
                    break;
                case 59:
                    boolField59 = ParcelHelper.readBoolean(source, param);
                    break;
                case 60:
                    listField60 = ParcelHelper.readStringList(source, param);
                    break;
                case 61:
                    stringField61 = ParcelHelper.readString(source, param);
                    break;
                // Id 62 has no case and falls through to the default.
                case 63:
                    version = ParcelHelper.readParcelable(source, param, ParcelableVersion.CREATOR);
                    break;
                case 64:
                    stringField64 = ParcelHelper.readString(source, param);
                    break;
                case 65:
                    bundleField65 = ParcelHelper.readBundle(source, param);
                    break;
                // Unrecognised ids are handed to skipUnknownField with their header, so reading
                // can continue with the next field.
                default:
                    ParcelHelper.skipUnknownField(source, param);
                    break;
            }
        }
        // Reached only after the loop has stopped at or beyond end, and before any object is
        // built.
        ParcelHelper.ensureAtEnd(source, end);
        // The arguments are not in field-id order: longField25 comes after stringField21,
        // listField30 sits between config and longField31, and boolField40 is placed between
        // floatField34 and intField35. Neighbouring parameters often share a type, so moving one
        // would still compile but would assign values to the wrong parameters.
        return new AdRequestParcel(intField1, bundleField2, requestFrame, adSize, stringField5, applicationInfo, packageInfo, stringField8, stringField9, stringField10, sdkVersionInfo, bundleField12, intField13, listField14, bundleField15, boolField16, intField18, intField19, floatField20, stringField21, longField25, stringField26, listField27, stringField28, config, listField30, longField31, stringField33, floatField34, boolField40, intField35, intField36, boolField37, boolField38, stringField39, stringField41, boolField42, intField43, bundleField44, stringField45, videoOptions, boolField47, bundleField48, stringField49, stringField50, stringField51, boolField52, intList, stringField54, listField55, intField56, boolField57, boolField58, boolField59, listField60, stringField61, version, stringField64, bundleField65);
    }

    /**
     * Required by Parcelable.Creator; returns an array of the given size whose slots are all null.
     */
    @Override
    public AdRequestParcel[] newArray(int size) {
        return new AdRequestParcel[size];
    }
}
