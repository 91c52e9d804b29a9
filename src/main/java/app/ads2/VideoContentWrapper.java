/*
 * Answers media-content queries for a native ad on top of a PrimarySource, with config flags
 * gating each answer. Video queries return 0, false or null while the video flag is off, and
 * otherwise read the source's video controller. Aspect ratio and image fall back in turn through
 * an explicit ratio, the video controller, a placeholder drawable and the native image. The
 * placeholder is stored only when its flag is on, and then it wins over the native image for both
 * answers.
 */
package app.ads2;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import app.ads2.Preconditions.AdLogger;
import app.ads2.ObjectWrapper;
import app.ads2.Wrapper;

public final class VideoContentWrapper extends MediaContentStub {
    public ObjectWrapper placeholder;
    public final PrimarySource mediaContent;

    @Override
    public final boolean hasVideoController() throws RemoteException {
        if (!AdsConfig.INSTANCE.settings.get(FlagKeys.VIDEO_FLAG).booleanValue()) {
            return false;
        }
        return this.mediaContent.getVideoController() != null;
    }

    @Override
    public final void setVideoOptions(VideoOptions options) {
        if (!AdsConfig.INSTANCE.settings.get(FlagKeys.VIDEO_FLAG).booleanValue()) {
            return;
        }
        // Options are applied only when the controller is a VideoControllerImpl; any other
        // controller leaves them unused.
        if (this.mediaContent.getVideoController() instanceof VideoControllerImpl) {
            ((VideoControllerImpl) this.mediaContent.getVideoController()).setOptions(options);
        }
    }

    @Override
    public final float getCurrentTime() throws RemoteException {
        if (!AdsConfig.INSTANCE.settings.get(FlagKeys.VIDEO_FLAG).booleanValue()) {
            return 0.0f;
        }
        return this.mediaContent.getVideoController() != null ? this.mediaContent.getVideoController().getCurrentTime() : 0.0f;
    }

    /**
     * Fallback order: a non-zero ratio from the source, then the controller's ratio, then the
     * placeholder, then the native image's size, and finally its drawable. Once a controller
     * exists its answer is final, so a RemoteException there yields 0 without trying the images.
     */
    @Override
    public final float getAspectRatio() throws RemoteException {
        float aspectRatio = 0.0f;
        if (!AdsConfig.INSTANCE.settings.get(FlagKeys.ASPECT_RATIO_FLAG).booleanValue()) {
            return 0.0f;
        }
        if (this.mediaContent.getAspectRatioValue() != 0.0f) {
            return this.mediaContent.getAspectRatioValue();
        }
        if (this.mediaContent.getVideoController() != null) {
            try {
                aspectRatio = this.mediaContent.getVideoController().getAspectRatio();
            } catch (RemoteException e) {
                AdLogger.logError("Remote exception getting video controller aspect ratio.", e);
            }
            return aspectRatio;
        } else if (this.placeholder != null) {
            return computeAspectRatio(this.placeholder);
        } else {
            NativeAdImage image = this.mediaContent.getNativeImage();
            if (image == null) {
                return 0.0f;
            }
            // A width or height of -1 skips the division; for example, 1200 by 628 gives about
            // 1.91. A zero result, such as from width 0, falls through to the drawable.
            if (image.getWidth() != -1 && image.getHeight() != -1) {
                aspectRatio = ((float) image.getWidth()) / ((float) image.getHeight());
            }
            return aspectRatio != 0.0f ? aspectRatio : computeAspectRatio(image.getDrawableWrapper());
        }
    }

    @Override
    public final float getDuration() throws RemoteException {
        if (!AdsConfig.INSTANCE.settings.get(FlagKeys.VIDEO_FLAG).booleanValue()) {
            return 0.0f;
        }
        return this.mediaContent.getVideoController() != null ? this.mediaContent.getVideoController().getDuration() : 0.0f;
    }

    @Override
    public final VideoController getVideoController() throws RemoteException {
        if (!AdsConfig.INSTANCE.settings.get(FlagKeys.VIDEO_FLAG).booleanValue()) {
            return null;
        }
        return this.mediaContent.getVideoController();
    }

    @Override
    public final void setPlaceholder(ObjectWrapper wrapper) {
        if (AdsConfig.INSTANCE.settings.get(FlagKeys.PLACEHOLDER_FLAG).booleanValue()) {
            this.placeholder = wrapper;
        }
    }

    public VideoContentWrapper(PrimarySource primarySource) {
        this.mediaContent = primarySource;
    }

    /**
     * Unwraps the wrapper to a Drawable and divides its intrinsic width by its height; for
     * example, 300 by 250 gives 1.2. A null wrapper, a null drawable or an intrinsic size of -1
     * (no intrinsic size) gives 0.
     */
    public static float computeAspectRatio(ObjectWrapper objectWrapper) {
        float f = 0.0f;
        if (objectWrapper == null) {
            return 0.0f;
        }
        Drawable drawable = (Drawable) Wrapper.unwrap(objectWrapper);
        if (!(drawable == null || drawable.getIntrinsicWidth() == -1 || drawable.getIntrinsicHeight() == -1)) {
            f = ((float) drawable.getIntrinsicWidth()) / ((float) drawable.getIntrinsicHeight());
        }
        return f;
    }

    /**
     * Not gated by any flag: the stored placeholder comes first, then the native image's drawable
     * wrapper, and otherwise null.
     */
    @Override
    public final ObjectWrapper getImage() throws RemoteException {
        if (this.placeholder != null) {
            return this.placeholder;
        }
        NativeAdImage image = this.mediaContent.getNativeImage();
        if (image == null) {
            return null;
        }
        return image.getDrawableWrapper();
    }
}
