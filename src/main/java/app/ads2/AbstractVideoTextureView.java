/*
 * A TextureView base class for video players. Subclasses supply playback control, progress and
 * buffering queries, video size and the source URL. The base class owns a FrameThrottler and an
 * AudioFocusController, and the controller is built with this view as its listener. The playback
 * and buffering event hooks do nothing by default, so a subclass overrides only the ones it needs.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.TextureView;

@TargetApi(14)
public abstract class AbstractVideoTextureView extends TextureView implements AudioFocusListener {
	public final  FrameThrottler stateTracker = new FrameThrottler();
	public final AudioFocusController mediaController;
 	 
	public AbstractVideoTextureView(Context context) {
		super(context);
		// Passing this lets the controller report focus changes back through the abstract
		// onAudioFocusUpdated, which the concrete player implements.
		mediaController = new AudioFocusController(context, this);

	}
	
	public abstract void setPlayerListener(Listener listener);

	public abstract void prepare();

	public abstract void start();

	public abstract void stop();

	public abstract void pause();

	public abstract void seekTo(int percentage);

	public abstract long getLoadedBytes();

	public abstract long getTotalBytes();

	public abstract int getDuration();

	public abstract int getCurrentPosition();

	public abstract int getBufferedPercentage();

	public abstract long getBufferedDuration();

	public void onCompletion2(int i) {
		
	}

	public void onInfo2(int i) {
		
	}

	public void onSeek(int i) {
		
	}

	public void onBufferingUpdate2(int i) {
		
	}

	public void onBufferComplete(int i) {
		
	}
	
	public abstract void setVideoPath(String url);
	
    /**
     * The headers array is ignored here and only the URL is played. A subclass must override this
     * to actually send request headers.
     */
    public void setVideoPathWithHeaders(String url, String[] headers) {
   		setVideoPath(url);
		}
	public abstract void setVolume(float f, float f2);

	public abstract int getVideoHeight();

	public abstract int getVideoWidth();

	public abstract String getVideoUrl();

	@Override
	public abstract void onAudioFocusUpdated();


}
