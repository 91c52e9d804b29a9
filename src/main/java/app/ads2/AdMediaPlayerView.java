/*
 * Plays one video URI through a MediaPlayer drawn onto this view's TextureView surface, optionally
 * passing frames through a SphericalRenderer's output texture. When the surface texture becomes
 * available, initMediaPlayer builds the player, registers this view for the six player callbacks
 * and prepares it asynchronously. onPrepared then applies any pending seek, nudges the player and
 * starts playback if targetState asks for it. playerState records what the player has done while
 * targetState records what callers asked for, so requests made before preparation are replayed
 * later. State changes feed adController and the audio focus controller, and listener
 * notifications are posted to AdRuntime.AdUtil.handler.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import parcel.ParcelHelper;

@TargetApi(14)
public final class AdMediaPlayerView extends AbstractVideoTextureView implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener, TextureView.SurfaceTextureListener {
    public final VideoMetrics adController;
    public int bufferPercent;
    public SphericalRenderer sphericalRenderer;
    public final AdViewContract eventSink;
    public Listener frameListener;
    /**
     * When false, nudgeMediaPlayer returns at once; fixed at construction.
     */
    public final boolean isEnabled;
    /**
     * Size from the previous onMeasure, compared only on API 16 to detect a resize.
     */
    public int lastMeasuredHeight;
    public int lastMeasuredWidth;
    public MediaPlayer mediaPlayer;
    /**
     * Position in milliseconds to seek to once the player can seek; 0 means none pending. Set by
     * seekTo before preparation and by onSurfaceTextureDestroyed so a new player resumes there.
     */
    public int pendingSeekPosition;
    /**
     * Values set by this class: 0 with no player, 1 after prepareAsync, 2 in onPrepared, 3 after
     * stop() starts the player, 4 after release() pauses it, 5 on completion, -1 on error.
     */
    public int playerState = 0;
    public boolean isSpherical;
    /**
     * Requested state, using the same values; onPrepared and onSurfaceTextureSizeChanged start
     * playback only when it is 3.
     */
    public int targetState = 0;
    public int videoHeight;
    /**
     * Set from the video track format by reportTrackMetadata; while null, getTotalBytes and
     * getLoadedBytes return -1.
     */
    public Integer videoBitrate = null;
    public Uri videoUri;
    public int videoWidth;
    /**
     * Turns MediaPlayer what/extra codes into names for log and error messages; a code not in the
     * map gives null, which is logged as the text null. Codes for newer APIs are added only on
     * those APIs.
     */
    public static final Map<Integer, String> mediaCodeNames = new HashMap<>();

    static {
        if (Build.VERSION.SDK_INT >= 17) {
            mediaCodeNames.put(-1004, "MEDIA_ERROR_IO");
            mediaCodeNames.put(-1007, "MEDIA_ERROR_MALFORMED");
            mediaCodeNames.put(-1010, "MEDIA_ERROR_UNSUPPORTED");
            mediaCodeNames.put(-110, "MEDIA_ERROR_TIMED_OUT");
            mediaCodeNames.put(3, "MEDIA_INFO_VIDEO_RENDERING_START");
        }
        mediaCodeNames.put(100, "MEDIA_ERROR_SERVER_DIED");
        mediaCodeNames.put(1, "MEDIA_ERROR_UNKNOWN");
        mediaCodeNames.put(1, "MEDIA_INFO_UNKNOWN");
        mediaCodeNames.put(700, "MEDIA_INFO_VIDEO_TRACK_LAGGING");
        mediaCodeNames.put(701, "MEDIA_INFO_BUFFERING_START");
        mediaCodeNames.put(702, "MEDIA_INFO_BUFFERING_END");
        mediaCodeNames.put(800, "MEDIA_INFO_BAD_INTERLEAVING");
        mediaCodeNames.put(801, "MEDIA_INFO_NOT_SEEKABLE");
        mediaCodeNames.put(802, "MEDIA_INFO_METADATA_UPDATE");
        if (Build.VERSION.SDK_INT >= 19) {
            mediaCodeNames.put(901, "MEDIA_INFO_UNSUPPORTED_SUBTITLE");
            mediaCodeNames.put(902, "MEDIA_INFO_SUBTITLE_TIMED_OUT");
        }
    }

    /**
     * Entering state 3 reports playback start to adController and asks the audio focus controller
     * for focus. Leaving 3 for any other state clears adController.isPlaying and calls
     * requestFocus. The old value must be read before the assignment at the end, since that is how
     * the move out of 3 is detected.
     */
    public final void setPlayerState(int playerState) {
        if (playerState == 3) {
            this.adController.onPlaybackStarted();
            AudioFocusController mediaController = this.mediaController;
            mediaController.wantsAudioFocus = true;
            mediaController.updateAudioFocus();
        } else if (this.playerState == 3) {
            this.adController.isPlaying = false;
            this.mediaController.requestFocus();
        }
        this.playerState = playerState;
    }

    /**
     * Runs only when the trackMetadata flag is on, an event sink and player exist and the API is
     * 19 or higher, where getTrackInfo exists. Video track fields (type 1) and audio track fields
     * (type 2) are merged into one string map; other track types are skipped. The map is sent as
     * an onMetadataEvent warning, and nothing is sent if no field was found.
     */
    public static void reportTrackMetadata(AdMediaPlayerView view, MediaPlayer mediaPlayer) {
        Flag<Boolean> trackMetadata = FlagKeys.trackMetadata;
        if (FlagRegistry.instance.flagReader.read(trackMetadata).booleanValue()) {
            if ((view.eventSink != null && mediaPlayer != null) && Build.VERSION.SDK_INT >= 19) {
                MediaPlayer.TrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
                if (trackInfo != null) {
                    Map<String, String> hashMap = new HashMap<>();
                    for (MediaPlayer.TrackInfo info : trackInfo) {
                        String codecsKey = "codecs-string";
                        if (info != null) {
                            int trackType = info.getTrackType();
                            if (trackType != 1) {
                                if (trackType == 2) {
                                    MediaFormat format = info.getFormat();
                                    if (format != null) {
                                        if (format.containsKey("mime")) {
                                            hashMap.put("audioMime", format.getString("mime"));
                                        }
                                        // The codecs-string key is read only on API 30 and higher.
                                        if (Build.VERSION.SDK_INT >= 30 && format.containsKey(codecsKey)) {
                                            hashMap.put("audioCodec", format.getString(codecsKey));
                                        }
                                    }
                                }
                            } else {
                                MediaFormat format = info.getFormat();
                                if (format != null) {
                                    if (format.containsKey("frame-rate")) {
                                        // The frame rate may be stored as a float or an int;
                                        // getFloat throws ClassCastException for an int, so the
                                        // int read is tried next.
                                        try {
                                            hashMap.put("frameRate", String.valueOf(format.getFloat("frame-rate")));
                                        } catch (ClassCastException e) {
                                            hashMap.put("frameRate", String.valueOf(format.getInteger("frame-rate")));
                                        }
                                    }
                                    if (format.containsKey("bitrate")) {
                                        // Keeps the bitrate on the view as well, for the byte
                                        // estimates.
                                        view.videoBitrate = Integer.valueOf(format.getInteger("bitrate"));
                                        hashMap.put("bitRate", String.valueOf(view.videoBitrate));
                                    }
                                    if (format.containsKey("width") && format.containsKey("height")) {
                                        int width = format.getInteger("width");
                                        int height = format.getInteger("height");
                                        // Gives a key such as 1920x1080.
                                        StringBuilder sb = new StringBuilder(23);
                                        sb.append(width);
                                        sb.append("x");
                                        sb.append(height);
                                        hashMap.put("resolution", sb.toString());
                                    }
                                    if (format.containsKey("mime")) {
                                        hashMap.put("videoMime", format.getString("mime"));
                                    }
                                    if (Build.VERSION.SDK_INT >= 30 && format.containsKey(codecsKey)) {
                                        hashMap.put("videoCodec", format.getString(codecsKey));
                                    }
                                }
                            }
                        }
                    }
                    if (!hashMap.isEmpty()) {
                        view.eventSink.onWarning("onMetadataEvent", hashMap);
                    }
                }
            }
        }
    }

    /**
     * Starts playback if the player is prepared or further along: it starts the player, enters
     * state 3, marks the state tracker and posts a PendingCallbackRunner. targetState becomes 3 in
     * either case, so onPrepared starts a player that was not ready yet.
     */
    @Override
    public final void stop() {
        Preconditions.AdLogger.debug("AdMediaPlayerView play");
        if (isInPlaybackState()) {
            this.mediaPlayer.start();
            setPlayerState(3);
            this.stateTracker.mediaController = true;
            AdRuntime.AdUtil.handler.post(new PendingCallbackRunner(this));
        }
        this.targetState = 3;
    }

    /**
     * Does nothing unless both a video URI and a surface texture exist; setVideoPath and
     * onSurfaceTextureAvailable both call it, so whichever comes second builds the player. The old
     * player is released with targetState kept, so a pending play request survives.
     */
    public final void initMediaPlayer() {
        Preconditions.AdLogger.debug("AdMediaPlayerView init MediaPlayer");
        SurfaceTexture surfaceTexture = getSurfaceTexture();
        if (this.videoUri != null && surfaceTexture != null) {
            releaseMediaPlayer(false);
            try {
                OverlayLauncher2.ReservedMarker peekAdsCore = RuntimePackage.ServiceLocator.INSTANCE.mediaCache;
                this.mediaPlayer = new MediaPlayer();
                this.mediaPlayer.setOnBufferingUpdateListener(this);
                this.mediaPlayer.setOnCompletionListener(this);
                this.mediaPlayer.setOnErrorListener(this);
                this.mediaPlayer.setOnInfoListener(this);
                this.mediaPlayer.setOnPreparedListener(this);
                this.mediaPlayer.setOnVideoSizeChangedListener(this);
                // Buffer progress restarts for the new source.
                this.bufferPercent = 0;
                // In spherical mode the renderer is started on the view's texture, and the player
                // draws into the renderer's own output texture. If that output is null, the
                // renderer is released and the player draws to the view's texture directly.
                if (this.isSpherical) {
                    this.sphericalRenderer = new SphericalRenderer(getContext());
                    SphericalRenderer sphericalRenderer = this.sphericalRenderer;
                    int width = getWidth();
                    int height = getHeight();
                    sphericalRenderer.width = width;
                    sphericalRenderer.height = height;
                    sphericalRenderer.surfaceTexture = surfaceTexture;
                    this.sphericalRenderer.start();
                    SphericalRenderer renderer = this.sphericalRenderer;
                    SurfaceTexture rendererTexture;
                    if (renderer.surfaceTexture == null) {
                        rendererTexture = null;
                    } else {
                        try {
                            // Blocks until the renderer signals ready; an interrupt is swallowed
                            // and whatever outputTexture holds at that point is used.
                            renderer.ready.await();
                        } catch (InterruptedException e) {
                        }
                        rendererTexture = renderer.outputTexture;
                    }
                    // Render through the spherical renderer's texture when it is available.
                    if (rendererTexture != null) {
                        surfaceTexture = rendererTexture;
                    } else {
                        this.sphericalRenderer.release();
                        this.sphericalRenderer = null;
                    }
                }
                this.mediaPlayer.setDataSource(getContext(), this.videoUri);
                OverlayLauncher2.EmptyHolder peekAnalytics = RuntimePackage.ServiceLocator.INSTANCE.dataCodec;
                Surface surface = new Surface(surfaceTexture);
                this.mediaPlayer.setSurface(surface);
                this.mediaPlayer.setAudioStreamType(3);
                this.mediaPlayer.setScreenOnWhilePlaying(true);
                // prepareAsync returns at once and onPrepared continues the setup; state 1 keeps
                // isInPlaybackState false until then.
                this.mediaPlayer.prepareAsync();
                setPlayerState(1);
            } catch (IOException | IllegalArgumentException | IllegalStateException e) {
                String uriString = String.valueOf(this.videoUri);
                StringBuilder sb = new StringBuilder(uriString.length() + 36);
                sb.append("Failed to initialize MediaPlayer at ");
                sb.append(uriString);
                Preconditions.AdLogger.logError(sb.toString(), e);
                onError(this.mediaPlayer, 1, 0);
            }
        }
    }

    /**
     * Acts only when the player is prepared or further, its position is past 0 and playback is not
     * requested. It then mutes the player, runs it briefly, pauses it and restores the volume.
     */
    public final void nudgeMediaPlayer() {
        if (!this.isEnabled) {
            return;
        }
        if (isInPlaybackState() && this.mediaPlayer.getCurrentPosition() > 0 && this.targetState != 3) {
            Preconditions.AdLogger.debug("AdMediaPlayerView nudging MediaPlayer");
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.setVolume(0.0f, 0.0f);
                } catch (IllegalStateException e) {
                }
            } else {
                Preconditions.AdLogger.warn("AdMediaPlayerView setMediaPlayerVolume() called before onPrepared().");
            }
            this.mediaPlayer.start();
            int currentPosition = this.mediaPlayer.getCurrentPosition();
            long startTime = RuntimePackage.ServiceLocator.INSTANCE.prefsStore.nanoTime();
            // Busy-wait until the position advances or 250 milliseconds pass.
            while (isInPlaybackState() && this.mediaPlayer.getCurrentPosition() == currentPosition
                    && TimeUnit.NANOSECONDS.toMillis(RuntimePackage.ServiceLocator.INSTANCE.prefsStore.nanoTime() - startTime) <= 250L) {
            }
            this.mediaPlayer.pause();
            // start() resets the volume from the audio focus controller, undoing the mute.
            start();
        }
    }

    @Override
    public final void start() {
        AudioFocusController audioFocusController = this.mediaController;
        float volume = 0.0f;
        float requestedVolume = audioFocusController.isPaused ? 0.0f : audioFocusController.volume;
        if (audioFocusController.hasAudioFocus) {
            volume = requestedVolume;
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setVolume(volume, volume);
            } catch (IllegalStateException e) {
            }
        } else {
            Preconditions.AdLogger.warn("AdMediaPlayerView setMediaPlayerVolume() called before onPrepared().");
        }
    }

    /**
     * Registers itself as the surface texture listener, so surface callbacks drive creating and
     * releasing the player; the view is reported to adController.onRenderStart at once.
     */
    public AdMediaPlayerView(Context context, AdViewContract eventSink, boolean isSpherical, boolean isEnabled, VideoMetrics adController) {
        super(context);
        setSurfaceTextureListener(this);
        this.eventSink = eventSink;
        this.adController = adController;
        this.isSpherical = isSpherical;
        this.isEnabled = isEnabled;
        this.adController.onRenderStart(this);
    }

    /**
     * Forwards only to the spherical renderer; the player's own volume is set through start().
     */
    @Override
    public final void setVolume(float left, float right) {
        if (this.sphericalRenderer != null) {
            this.sphericalRenderer.setVolume(left, right);
        }
    }

    @Override
    public final void setPlayerListener(Listener listenerRef) {
        this.frameListener = listenerRef;
    }

    /**
     * Releases the renderer and the player and returns to state 0, which runs setPlayerState's
     * leave-3 handling if the player was playing. targetState is cleared only on request, so the
     * release inside initMediaPlayer keeps a pending play request.
     */
    public final void releaseMediaPlayer(boolean clearTargetState) {
        Preconditions.AdLogger.debug("AdMediaPlayerView release");
        if (this.sphericalRenderer != null) {
            this.sphericalRenderer.release();
            this.sphericalRenderer = null;
        }
        if (this.mediaPlayer != null) {
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            setPlayerState(0);
            if (clearTargetState) {
                this.targetState = 0;
                this.targetState = 0;
            }
        }
    }

    /**
     * Pauses a playing player, enters state 4 and posts a PauseNotifier. targetState becomes 4 in
     * any case, so a later onPrepared does not start playback.
     */
    @Override
    public final void release() {
        Preconditions.AdLogger.debug("AdMediaPlayerView pause");
        if (isInPlaybackState() && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            setPlayerState(4);
            AdRuntime.AdUtil.handler.post(new PauseNotifier(this));
        }
        this.targetState = 4;
    }

    /**
     * Seeks now and drops any pending seek if the player can seek; otherwise stores msec for
     * onPrepared or onSurfaceTextureSizeChanged to apply.
     */
    @Override
    public final void seekTo(int msec) {
        StringBuilder sb = new StringBuilder(34);
        sb.append("AdMediaPlayerView seek ");
        sb.append(msec);
        Preconditions.AdLogger.debug(sb.toString());
        if (isInPlaybackState()) {
            this.mediaPlayer.seekTo(msec);
            this.pendingSeekPosition = 0;
            return;
        }
        this.pendingSeekPosition = msec;
    }

    /**
     * Stops and releases any player and clears both states to 0; adController still sends metrics
     * when no player existed.
     */
    @Override
    public final void prepare() {
        Preconditions.AdLogger.debug("AdMediaPlayerView stop");
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            setPlayerState(0);
            this.targetState = 0;
        }
        this.adController.sendMetrics();
    }

    /**
     * Returns 0 until the player is prepared.
     */
    @Override
    public final int getCurrentPosition() {
        if (isInPlaybackState()) {
            return this.mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    /**
     * Returns -1 while the duration is unknown before preparation.
     */
    @Override
    public final int getDuration() {
        if (isInPlaybackState()) {
            return this.mediaPlayer.getDuration();
        }
        return -1;
    }

    /**
     * Returns -1 below API 26 or before preparation; otherwise returns the int stored under the
     * shown key in the player's metrics bundle.
     */
    @Override
    public final int getBufferedPercentage() {
        if (Build.VERSION.SDK_INT < 26) {
            return -1;
        }
        if (!isInPlaybackState()) {
            return -1;
        }
        return this.mediaPlayer.getMetrics().getInt("android.media.mediaplayer.dropped");
    }

    /**
     * Duration times bitrate, with a cast to long first so the product cannot overflow int. For
     * example, 30000 times 500000 gives 15000000000. Before preparation getDuration returns -1, so
     * the result is negative.
     */
    @Override
    public final long getTotalBytes() {
        Integer bitrate = this.videoBitrate;
        if (bitrate != null) {
            return (long) getDuration() * bitrate.intValue();
        }
        return -1;
    }

    @Override
    public final long getBufferedDuration() {
        return 0L;
    }

    /**
     * Scales the total by the last buffering percent, multiplying before dividing to keep
     * precision; for example, 15000000000 times 40 divided by 100 gives 6000000000.
     */
    @Override
    public final long getLoadedBytes() {
        Integer bitrate = this.videoBitrate;
        if (bitrate != null) {
            return getTotalBytes() * ((long) this.bufferPercent) / 100;
        }
        return -1;
    }

    @Override
    public final int getVideoHeight() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getVideoHeight();
        }
        return 0;
    }

    @Override
    public final int getVideoWidth() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getVideoWidth();
        }
        return 0;
    }

    /**
     * True only with a player present and a state other than -1, 0 or 1, that is, after
     * onPrepared, including started, paused and completed.
     */
    public final boolean isInPlaybackState() {
        if (this.mediaPlayer != null) {
            int state = this.playerState;
            if (!(state == -1 || state == 0 || state == 1)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        this.bufferPercent = percent;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Preconditions.AdLogger.debug("AdMediaPlayerView completion");
        setPlayerState(5);
        this.targetState = 5;
        AdRuntime.AdUtil.handler.post(new FinalListenerRunner(this));
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        String whatName = mediaCodeNames.get(Integer.valueOf(what));
        String extraName = mediaCodeNames.get(Integer.valueOf(extra));
        StringBuilder sb = new StringBuilder(String.valueOf(whatName).length() + 38 + String.valueOf(extraName).length());
        sb.append("AdMediaPlayerView MediaPlayer error: ");
        sb.append(whatName);
        sb.append(":");
        sb.append(extraName);
        Preconditions.AdLogger.warn(sb.toString());
        setPlayerState(-1);
        this.targetState = -1;
        AdRuntime.AdUtil.handler.post(new ErrorNotifier(this, whatName, extraName));
        return true;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        String whatName = mediaCodeNames.get(Integer.valueOf(what));
        String extraName = mediaCodeNames.get(Integer.valueOf(extra));
        StringBuilder sb = new StringBuilder(String.valueOf(whatName).length() + 37 + String.valueOf(extraName).length());
        sb.append("AdMediaPlayerView MediaPlayer info: ");
        sb.append(whatName);
        sb.append(":");
        sb.append(extraName);
        Preconditions.AdLogger.debug(sb.toString());
        return true;
    }

    /**
     * Fits the view to the video's aspect ratio within the measure specs. The default sizes stand
     * while no video size is known or a spherical renderer is active.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = getDefaultSize(this.videoWidth, widthMeasureSpec);
        int defaultSize2 = getDefaultSize(this.videoHeight, heightMeasureSpec);
        if (this.videoWidth > 0 && this.videoHeight > 0 && this.sphericalRenderer == null) {
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            int size = MeasureSpec.getSize(widthMeasureSpec);
            int mode2 = MeasureSpec.getMode(heightMeasureSpec);
            int size2 = MeasureSpec.getSize(heightMeasureSpec);
            // Both specs exact (1073741824 is MeasureSpec.EXACTLY): one side shrinks to keep the
            // ratio. For a 1920x1080 video in 1000x1000, 1920*1000 is more than 1000*1080, so the
            // height becomes 1080*1000/1920 = 562 and the width stays 1000.
            if (mode == 1073741824 && mode2 == 1073741824) {
                int width = this.videoWidth;
                int height = this.videoHeight;
                if (width * size2 < size * height) {
                    defaultSize = (width * size2) / height;
                    defaultSize2 = size2;
                } else if ((width * size2) > size * height) {
                    defaultSize2 = (height * size) / width;
                    defaultSize = size;
                } else {
                    defaultSize2 = size2;
                    defaultSize = size;
                }
            } else if (mode == 1073741824) {
                int scaledHeight = (this.videoHeight * size) / this.videoWidth;
                if (mode2 != Integer.MIN_VALUE || scaledHeight <= size2) {
                    defaultSize2 = scaledHeight;
                } else {
                    defaultSize2 = size2;
                }
                defaultSize = size;
            } else if (mode2 == 1073741824) {
                int scaledWidth = (this.videoWidth * size2) / this.videoHeight;
                if (mode != Integer.MIN_VALUE || scaledWidth <= size) {
                    defaultSize = scaledWidth;
                } else {
                    defaultSize = size;
                }
                defaultSize2 = size2;
            } else {
                int width = this.videoWidth;
                int height = this.videoHeight;
                if (mode2 == Integer.MIN_VALUE && height > size2) {
                    width = (this.videoWidth * size2) / this.videoHeight;
                    height = size2;
                }
                if (mode != Integer.MIN_VALUE || width <= size) {
                    defaultSize2 = height;
                    defaultSize = width;
                } else {
                    defaultSize2 = (this.videoHeight * size) / this.videoWidth;
                    defaultSize = size;
                }
            }
        }
        setMeasuredDimension(defaultSize, defaultSize2);
        // The renderer is given the measured size.
        if (this.sphericalRenderer != null) {
            this.sphericalRenderer.setSize(defaultSize, defaultSize2);
        }
        // On API 16 only, a change in measured width or height from an earlier positive value
        // calls nudgeMediaPlayer; the first measurement only records the size.
        if (Build.VERSION.SDK_INT == 16) {
            if (this.lastMeasuredWidth <= 0 || this.lastMeasuredWidth == defaultSize) {
                int lastHeight = this.lastMeasuredHeight;
                if (lastHeight > 0 && lastHeight != defaultSize2) {
                    nudgeMediaPlayer();
                }
            } else {
                nudgeMediaPlayer();
            }
            this.lastMeasuredWidth = defaultSize;
            this.lastMeasuredHeight = defaultSize2;
        }
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        Preconditions.AdLogger.debug("AdMediaPlayerView prepared");
        setPlayerState(2);
        this.adController.onFrameRendered();
        AdRuntime.AdUtil.handler.post(new UpdateRunner(this, mediaPlayer));
        this.videoWidth = mediaPlayer.getVideoWidth();
        this.videoHeight = mediaPlayer.getVideoHeight();
        int pendingPosition = this.pendingSeekPosition;
        if (pendingPosition != 0) {
            seekTo(pendingPosition);
        }
        nudgeMediaPlayer();
        int width = this.videoWidth;
        int height = this.videoHeight;
        StringBuilder sb = new StringBuilder(62);
        sb.append("AdMediaPlayerView stream dimensions: ");
        sb.append(width);
        sb.append(" x ");
        sb.append(height);
        Preconditions.AdLogger.info(sb.toString());
        if (this.targetState == 3) {
            stop();
        }
        start();
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Preconditions.AdLogger.debug("AdMediaPlayerView surface created");
        initMediaPlayer();
        AdRuntime.AdUtil.handler.post(new SurfaceCreatedNotifier(this));
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Preconditions.AdLogger.debug("AdMediaPlayerView surface destroyed");
        if (!(this.mediaPlayer == null || this.pendingSeekPosition != 0)) {
            this.pendingSeekPosition = this.mediaPlayer.getCurrentPosition();
        }
        if (this.sphericalRenderer != null) {
            this.sphericalRenderer.release();
        }
        AdRuntime.AdUtil.handler.post(new SurfaceDestroyedNotifier(this));
        releaseMediaPlayer(true);
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Preconditions.AdLogger.debug("AdMediaPlayerView surface changed");
        boolean wantsPlayback = this.targetState == 3;
        boolean sizeMatches = this.videoWidth == width && this.videoHeight == height;
        if (this.mediaPlayer != null && wantsPlayback && sizeMatches) {
            int pendingPosition = this.pendingSeekPosition;
            if (pendingPosition != 0) {
                seekTo(pendingPosition);
            }
            stop();
        }
        if (this.sphericalRenderer != null) {
            this.sphericalRenderer.setSize(width, height);
        }
        AdRuntime.AdUtil.handler.post(new IntPairNotifier(this, width, height));
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        this.adController.onFrame(this);
        this.stateTracker.onTextureUpdated(surface, this.frameListener);
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        StringBuilder sb = new StringBuilder(57);
        sb.append("AdMediaPlayerView size changed: ");
        sb.append(width);
        sb.append(" x ");
        sb.append(height);
        Preconditions.AdLogger.debug(sb.toString());
        this.videoWidth = mediaPlayer.getVideoWidth();
        this.videoHeight = mediaPlayer.getVideoHeight();
        if (this.videoWidth != 0 && this.videoHeight != 0) {
            requestLayout();
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        StringBuilder sb = new StringBuilder(58);
        sb.append("AdMediaPlayerView window visibility changed to ");
        sb.append(visibility);
        Preconditions.AdLogger.debug(sb.toString());
        AdRuntime.AdUtil.handler.post(new WindowVisibilityTask2(this, visibility));
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public final void setVideoPath(String uri) {
        Uri parsedUri = Uri.parse(uri);
        VideoSourceUri sourceUri = VideoSourceUri.fromUri(parsedUri);
        if (sourceUri == null || sourceUri.redirect != null) {
            this.videoUri = sourceUri != null ? Uri.parse(sourceUri.redirect) : parsedUri;
            this.pendingSeekPosition = 0;
            initMediaPlayer();
            requestLayout();
            invalidate();
        }
    }

    @Override
    public final String getVideoUrl() {
        return this.isSpherical ? "MediaPlayer spherical" : "MediaPlayer";
    }

    @Override
    public final String toString() {
        String name = AdMediaPlayerView.class.getName();
        String hexString = Integer.toHexString(hashCode());
        return new StringBuilder(name.length() + 1 + hexString.length()).append(name).append("@").append(hexString).toString();
    }

}
