/*
 * Rebuilds an AdSizeSpec from a parcel written as a sequence of keyed fields. readHeader gives the
 * position where the object ends, and the loop reads one key per field until that position. Each
 * known field is stored in a local that starts at null, 0 or false. The locals are then passed in
 * order to the AdSizeSpec constructor, so a field missing from the parcel keeps its default.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelHelper;

public final class AdRequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(final int size) {
        // Creates a typed AdSizeSpec array, so callers can cast the result to AdSizeSpec[].
        return new AdSizeSpec[size];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int validateObjectHeader = ParcelHelper.readHeader(parcel);
        String region = null;
        int xxh = 0;
        int barcode = 0;
        boolean imei = false;
        int nick = 0;
        int vpn = 0;
        AdSizeSpec[] thread = null;
        boolean loc = false;
        boolean rooted = false;
        boolean emulator = false;
        boolean proxy = false;
        boolean icingProbed = false;
        boolean appen = false;
        boolean firstInstallTime = false;

        while (parcel.dataPosition() < validateObjectHeader) {
            final int key = parcel.readInt();
            // Only the low 16 bits pick the field, but the full key is still handed to each
            // reader. For example, a key whose low 16 bits are 8 reads a typed array through
            // AdSizeSpec.CREATOR. If an id appears twice, the later value overwrites the earlier
            // one.
            switch (0xFFFF & key) {
                case 2:
                    region = ParcelHelper.readString(parcel, key);
                    break;
                case 3:
                    xxh = ParcelHelper.readInt(parcel, key);
                    break;
                case 4:
                    barcode = ParcelHelper.readInt(parcel, key);
                    break;
                case 5:
                    imei = ParcelHelper.readBoolean(parcel, key);
                    break;
                case 6:
                    nick = ParcelHelper.readInt(parcel, key);
                    break;
                case 7:
                    vpn = ParcelHelper.readInt(parcel, key);
                    break;
                case 8:
                    thread = ParcelHelper.readTypedArray(parcel, key, AdSizeSpec.CREATOR);
                    break;
                case 9:
                    loc = ParcelHelper.readBoolean(parcel, key);
                    break;
                case 10:
                    rooted = ParcelHelper.readBoolean(parcel, key);
                    break;
                case 11:
                    emulator = ParcelHelper.readBoolean(parcel, key);
                    break;
                case 12:
                    proxy = ParcelHelper.readBoolean(parcel, key);
                    break;
                case 13:
                    icingProbed = ParcelHelper.readBoolean(parcel, key);
                    break;
                case 14:
                    appen = ParcelHelper.readBoolean(parcel, key);
                    break;
                case 15:
                    firstInstallTime = ParcelHelper.readBoolean(parcel, key);
                    break;
                default:
                    // Unrecognised ids are skipped rather than rejected, so a parcel with extra
                    // fields still decodes.
                    ParcelHelper.skipUnknownField(parcel, key);
                    break;
            }
        }
        // Checks that reading stopped at the end position returned by readHeader.
        ParcelHelper.ensureAtEnd(parcel, validateObjectHeader);
        final AdSizeSpec s = new AdSizeSpec(region, xxh, barcode, imei, nick, vpn, thread, loc, rooted, emulator, proxy, icingProbed, appen, firstInstallTime);
        return s;
    }
}
