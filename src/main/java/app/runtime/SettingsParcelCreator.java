/*
 * Rebuilds PlaybackSettings from a parcel. It reads the object header, then loops over tagged
 * fields until the recorded end position, assigning each known field id and skipping the rest. A
 * field missing from the parcel keeps the local default declared before the loop: false, 0, 0.0f
 * or null. So a missing speed becomes 0 here, while the short PlaybackSettings constructor uses
 * -1.
 */
package app.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

public final class SettingsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // The array is typed as PlaybackSettings[] so it can hold instances made by this creator.
        return new PlaybackSettings[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value returned is the object's end position in the parcel; the loop below reads
        // fields until dataPosition reaches it.
        int validateObjectHeader = ParcelHelper.readHeader(parcel);
        String title = null;
        int speed = 0;
        float volume = 0.0f;
        boolean mute = false;
        boolean fullscreen = false;
        boolean subtitles = false;
        boolean autoPlay = false;
        boolean loop = false;
        boolean showControls = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // The low 16 bits of each field header hold the field id. For example, a header whose
            // low bits equal 7 sets speed, whatever the upper bits carry.
            switch (65535 & header) {
                // Id 1 is not written by PlaybackSettings, so it is handled like any unknown id:
                // skipUnknownField moves past it and reading resumes at the next field.
                case 1:
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    continue;
                case 2:
                    autoPlay = ParcelHelper.readBoolean(parcel, header);
                    continue;
                case 3:
                    loop = ParcelHelper.readBoolean(parcel, header);
                    continue;
                case 4:
                    title = ParcelHelper.readString(parcel, header);
                    continue;
                case 5:
                    mute = ParcelHelper.readBoolean(parcel, header);
                    continue;
                case 6:
                    volume = ParcelHelper.readFloat(parcel, header);
                    continue;
                case 7:
                    speed = ParcelHelper.readInt(parcel, header);
                    continue;
                case 8:
                    fullscreen = ParcelHelper.readBoolean(parcel, header);
                    continue;
                case 9:
                    subtitles = ParcelHelper.readBoolean(parcel, header);
                    continue;
                case 10:
                    showControls = ParcelHelper.readBoolean(parcel, header);
                    continue;
            }
        }
        // Checks that reading stopped at the object's end before the instance is built.
        ParcelHelper.ensureAtEnd(parcel, validateObjectHeader);
        return new PlaybackSettings(autoPlay, loop, title, mute, volume, speed, fullscreen, subtitles, showControls);
    }
}
