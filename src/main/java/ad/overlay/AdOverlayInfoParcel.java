package ad.overlay;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.ads2.AdWebView;
import app.ads2.ObjectWrapper;
import app.ads2.SdkVersionInfo;
import app.ads2.Teardownable;
import app.ads2.Wrapper;
import app.runtime.PlaybackSettings;
import parcel.ParcelHelper;

/**
 * What an ad overlay shows and whom it tells: handed to the overlay activity in its intent.
 * Listeners and the web view live in this process; they travel as wrapped binders (field ids as
 * AdOverlayInfoCreator reads them).
 */
public final class AdOverlayInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new AdOverlayInfoCreator();
    /** The intent extra under which launch() puts the parcel. */
    public static final String EXTRA = "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo";

    /** The intent or app to launch (id 2). */
    public final OverlayParcel launchInfo;
    /** Told of the click that opens the overlay (id 3). */
    public final Teardownable clickListener;
    /** Told when the overlay shows, hides, pauses, resumes and closes (id 4). */
    public final OverlayCallbacks callbacks;
    public final AdWebView webView;
    public final Object appEventListener;
    public final String baseUrl;
    public final boolean customClose;
    public final String html;
    /** Told when the user leaves the app from the overlay (id 10). */
    public final OverlayDismissListener leaveListener;
    public final int orientation;
    public final int type;
    /** The URL the overlay opens (id 13). */
    public final String url;
    public final SdkVersionInfo versionInfo;
    public final String debugSignals;
    /** How the interstitial plays (id 17). */
    public final PlaybackSettings playback;
    public final Object appEventGmsgListener;

    public AdOverlayInfoParcel(OverlayParcel launchInfo, Teardownable clickListener, OverlayCallbacks callbacks,
            OverlayDismissListener leaveListener, SdkVersionInfo versionInfo) {
        this(launchInfo, clickListener, callbacks, null, null, null, false, null, leaveListener, -1, 4, null,
                versionInfo, null, null, null);
    }

    public AdOverlayInfoParcel(OverlayCallbacks callbacks, AdWebView webView, int orientation, SdkVersionInfo versionInfo,
            String url, PlaybackSettings playback, String html, String baseUrl) {
        this(null, null, callbacks, webView, null, baseUrl, false, html, null, orientation, 1, url, versionInfo,
                null, playback, null);
    }

    AdOverlayInfoParcel(OverlayParcel launchInfo, Teardownable clickListener, OverlayCallbacks callbacks,
            AdWebView webView, Object appEventListener, String baseUrl, boolean customClose, String html,
            OverlayDismissListener leaveListener, int orientation, int type, String url, SdkVersionInfo versionInfo,
            String debugSignals, PlaybackSettings playback, Object appEventGmsgListener) {
        this.launchInfo = launchInfo;
        this.clickListener = clickListener;
        this.callbacks = callbacks;
        this.webView = webView;
        this.appEventListener = appEventListener;
        this.baseUrl = baseUrl;
        this.customClose = customClose;
        this.html = html;
        this.leaveListener = leaveListener;
        this.orientation = orientation;
        this.type = type;
        this.url = url;
        this.versionInfo = versionInfo;
        this.debugSignals = debugSignals;
        this.playback = playback;
        this.appEventGmsgListener = appEventGmsgListener;
    }

    /** The creator's form: the binders are unwrapped to the objects they stand for. */
    AdOverlayInfoParcel(OverlayParcel launchInfo, IBinder clickListener, IBinder callbacks, IBinder webView,
            IBinder appEventListener, String baseUrl, boolean customClose, String html, IBinder leaveListener,
            int orientation, int type, String url, SdkVersionInfo versionInfo, String debugSignals,
            PlaybackSettings playback, IBinder appEventGmsgListener) {
        this(launchInfo, (Teardownable) unwrap(clickListener), (OverlayCallbacks) unwrap(callbacks),
                (AdWebView) unwrap(webView), unwrap(appEventListener), baseUrl, customClose, html,
                (OverlayDismissListener) unwrap(leaveListener), orientation, type, url, versionInfo, debugSignals,
                playback, unwrap(appEventGmsgListener));
    }

    private static Object unwrap(IBinder binder) {
        return binder == null ? null : Wrapper.unwrap(ObjectWrapper.Stub.asInterface(binder));
    }

    private static IBinder wrap(Object value) {
        return value == null ? null : new Wrapper<>(value).asBinder();
    }

    /** Puts the parcel in the intent that starts the overlay activity. */
    public static void putInto(Intent intent, AdOverlayInfoParcel info) {
        Bundle bundle = new Bundle(1);
        bundle.putParcelable(EXTRA, info);
        intent.putExtra(EXTRA, bundle);
    }

    /** The parcel an overlay activity was started with, or null. */
    public static AdOverlayInfoParcel from(Intent intent) {
        try {
            Bundle bundle = intent.getBundleExtra(EXTRA);
            if (bundle == null) {
                return null;
            }
            bundle.setClassLoader(AdOverlayInfoParcel.class.getClassLoader());
            return bundle.getParcelable(EXTRA);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeParcelable(parcel, 2, launchInfo, flags, false);
        ParcelHelper.writeIBinder(parcel, 3, wrap(clickListener), false);
        ParcelHelper.writeIBinder(parcel, 4, wrap(callbacks), false);
        ParcelHelper.writeIBinder(parcel, 5, wrap(webView), false);
        ParcelHelper.writeIBinder(parcel, 6, wrap(appEventListener), false);
        ParcelHelper.writeString(parcel, 7, baseUrl, false);
        ParcelHelper.writeBoolean(parcel, 8, customClose);
        ParcelHelper.writeString(parcel, 9, html, false);
        ParcelHelper.writeIBinder(parcel, 10, wrap(leaveListener), false);
        ParcelHelper.writeInt(parcel, 11, orientation);
        ParcelHelper.writeInt(parcel, 12, type);
        ParcelHelper.writeString(parcel, 13, url, false);
        ParcelHelper.writeParcelable(parcel, 14, versionInfo, flags, false);
        ParcelHelper.writeString(parcel, 16, debugSignals, false);
        ParcelHelper.writeParcelable(parcel, 17, playback, flags, false);
        ParcelHelper.writeIBinder(parcel, 18, wrap(appEventGmsgListener), false);
        ParcelHelper.finishHeader(parcel, start);
    }
}
