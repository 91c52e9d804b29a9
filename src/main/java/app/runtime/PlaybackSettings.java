/*
 * Carries playback options as an immutable parcelable value: autoplay, looping, title, mute,
 * volume, speed, fullscreen, subtitles and controls. writeToParcel writes each field under its own
 * numeric id between a header begin and finish. SettingsParcelCreator reads the same ids back into
 * a new instance, so the id for each field must match on both sides.
 */
package app.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PlaybackSettings extends AbstractSafeParcelable {

    /**
     * Android uses this creator to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<PlaybackSettings> CREATOR = new SettingsParcelCreator();
    public final boolean autoPlay;
    public final boolean loop;
    public final String title;
    public final boolean mute;
    public final float volume;
    public final int speed;
    public final boolean fullscreen;
    public final boolean subtitles;
    public final boolean showControls;

    public PlaybackSettings(boolean autoPlay, boolean loop, String title, boolean mute,
                             float volume, int speed, boolean fullscreen, boolean subtitles, boolean showControls) {
        this.autoPlay = autoPlay;
        this.loop = loop;
        this.title = title;
        this.mute = mute;
        this.volume = volume;
        this.speed = speed;
        this.fullscreen = fullscreen;
        this.subtitles = subtitles;
        this.showControls = showControls;
    }

    /** Uses defaults for title, mute, volume and speed. */
    public PlaybackSettings(boolean autoPlay, boolean loop, boolean fullscreen, boolean subtitles, boolean showControls) {
        // The defaults are a null title, mute off, volume 0 and speed -1.
        this(autoPlay, loop, null, false, 0f, -1, fullscreen, subtitles, showControls);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value returned here must be passed to finishHeader after the last field is written.
        int objectHeader = ParcelHelper.beginHeader(out);
        // Ids start at 2 and the reader skips id 1 and any unknown id, so a new field needs a
        // fresh id here and in the creator.
        ParcelHelper.writeBoolean(out, 2, autoPlay);
        ParcelHelper.writeBoolean(out, 3, loop);
        ParcelHelper.writeString(out, 4, title, false);
        ParcelHelper.writeBoolean(out, 5, mute);
        ParcelHelper.writeFloat(out, 6, volume);
        ParcelHelper.writeInt(out, 7, speed);
        ParcelHelper.writeBoolean(out, 8, fullscreen);
        ParcelHelper.writeBoolean(out, 9, subtitles);
        ParcelHelper.writeBoolean(out, 10, showControls);
        ParcelHelper.finishHeader(out, objectHeader);
    }
}
