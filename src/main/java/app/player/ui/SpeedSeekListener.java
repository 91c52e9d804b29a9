/*
 * Seek bar listener that turns the bar's progress into a playback speed and records the progress
 * on the activity. It applies the speed to the shared media player on API 23 and later, and shows
 * it in a label.
 */
package app.player.ui;

import android.media.PlaybackParams;
import android.os.Build;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralmevia.videoplayermy.videoplayer.view.ZoomablePlayerScreenActivity2;
import com.ralmevia.videoplayermy.videoplayer.view.ZoomableVideoPlayer;

public class SpeedSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ZoomablePlayerScreenActivity2 activity;

    public final TextView speedLabel;

    public SpeedSeekListener(ZoomablePlayerScreenActivity2 activity, TextView speedLabel) {
        this.activity = activity;
        this.speedLabel = speedLabel;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // minimum is 0.5
        float speed = (progress + 1) * 0.5f;

        // The activity keeps the raw progress as its default speed index, not the speed value.
        activity.defaultSpeedIndex = progress;

        System.out.println("Speed  ===== >>>>  " + speed);
        // PlaybackParams exists only from API 23, so older devices still show the label but play
        // at an unchanged speed.
        if (Build.VERSION.SDK_INT >= 23) {
            PlaybackParams params = new PlaybackParams();
            params.setSpeed(speed);
            // Pitch stays at 1.0, so a change of speed does not change the pitch of the audio.
            params.setPitch(1.0f);
            params.setAudioFallbackMode(0);
            ZoomableVideoPlayer.mediaPlayer.setPlaybackParams(params);
        }
        speedLabel.setText(speed + "");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
