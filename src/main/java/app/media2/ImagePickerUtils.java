/*
 * Gathers static helpers that share no state: HTTP method and close-code checks, argument and null
 * guards, Kotlin result and continuation helpers, a byte XOR mask over an okio buffer cursor, and
 * view margin and edge measures. The image-picking path runs through startImageChooser. It checks
 * camera permission, points capture intents at a temp file from getTempImageUri, and adds gallery
 * intents from queryImageIntents before launching one chooser. isUriUnreadable can then test a
 * returned Uri when storage read permission is missing.
 */
package app.media2;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.HttpUrl;

import okio.Buffer;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.components.Component;
import components.ValueFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.core.view.MarginLayoutParamsCompat;
import kotlin.Result;
import com.ralmevia.videoplayermy.R;
import versions.VersionInfo;
import versions.VersionInfoImpl;
import androidx.core.view.ViewCompat;

public class ImagePickerUtils
{

    /**
     * Request code passed to startActivityForResult; the activity's result handler must match it
     * to recognise the chooser's answer.
     */
    private final static int SELECT_IMAGE_REQUEST_CODE = 200;
    /**
     * Each capture intent gets this same file name in the external cache directory.
     */
    private final static String TEMP_PICTURE_NAME = "pickImageResult.jpeg";


    /**
     * Exact, case-sensitive match, so "post" returns false; every other method, GET included,
     * counts as having no body.
     */
    static public boolean requiresBody(final String method)
    {
        return method.equals("POST") || method.equals("PATCH") || method.equals("PUT") || method.equals("PROPPATCH") || method.equals("REPORT");
    }

    // Builds a component that always provides a VersionInfo made of the two given strings.
    static public Component<?> buildRequest(final String method,
                                            final String url)
    {
        final VersionInfoImpl request = new VersionInfoImpl(method, url);
        // The one VersionInfoImpl instance goes to the factory, and the component is registered as
        // a set member under VersionInfo.
        Component.Builder builder = Component.intoSetBuilder(VersionInfo.class);
        builder.factory(new ValueFactory(request));
        return builder.build();
    }

    /**
     * Case-sensitive: only the exact strings GET and HEAD count as safe, so "get" or OPTIONS
     * return true.
     */
    static public boolean isUnsafeMethod( final String method )
    {
        return !method.equals( "GET" ) && !method.equals( "HEAD" );
    }

    /**
     * Returns true only on API 23 or later when the manifest requests CAMERA and it is not
     * granted; a manifest without CAMERA, older releases and a failed package lookup all give
     * false.
     */
    static public boolean isCameraPermissionDenied(final Context context)
    {
        if (Build.VERSION.SDK_INT >= 23)
        {
            String packageName = context.getPackageName();
            try
            {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
                String[] permissions = packageInfo.requestedPermissions;
                boolean found;
                // A null or empty requested-permission list means CAMERA was never declared.
                if (permissions != null && permissions.length > 0)
                {
                    found = false;
                    for (String permission : permissions)
                    {
                        // The first case-insensitive match ends the scan.
                        if (permission.equalsIgnoreCase(Manifest.permission.CAMERA))
                        {
                            found = true;
                            break;
                        }
                    }
                } else
                {
                    found = false;
                }
                if (found)
                {
                    boolean has = context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                    return !has;
                } else
                {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e)
            {
            }
        }
        return false;
    }

    /**
     * Returns null when the external cache is unavailable; capture intents are then sent without
     * an output location.
     */
    static public Uri getTempImageUri(final Context context)
    {
        Uri imageUri = null;
        File dir = context.getExternalCacheDir();
        if (dir != null)
        {
            imageUri = Uri.fromFile(new File(dir.getPath(), TEMP_PICTURE_NAME));
        }
        return imageUri;
    }

    static public List<Intent> queryImageIntents(PackageManager packageManager, String action,
                                                 boolean includeDocumentsUI)
    {
        ArrayList<Intent> intents = new ArrayList<>();
        Intent target;
        // Reference comparison; it matches when the caller passes the Intent.ACTION_GET_CONTENT
        // constant itself, as startImageChooser does.
        if (action == Intent.ACTION_GET_CONTENT)
        {
            target = new Intent(action);
        } else
        {
            target = new Intent(action, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        target.setType("image/*");
        for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(target, 0))
        {
            Intent intent = new Intent(target);
            intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            intent.setPackage(resolveInfo.activityInfo.packageName);
            intents.add(intent);
        }
        if (!includeDocumentsUI) {
            // Drops the first entry that points at the system documents UI.
            Iterator<Intent> iterator = intents.iterator();

            // Removing through the list instead of the iterator works here only because the loop
            // breaks at once, before the iterator advances again.
            while (iterator.hasNext()) {
                Intent intent = iterator.next();
                if (intent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                    intents.remove(intent);
                    break;
                }
            }
        }
        return intents;
    }

    /**
     * Launches one chooser listing camera capture apps (when camera is usable) and then gallery
     * apps; the answer returns through the activity's result callback with
     * SELECT_IMAGE_REQUEST_CODE.
     */
    static public void startImageChooser(Activity activity)
    {
        String chooserTitle = activity.getString(R.string.pick_image_intent_chooser_title);
        List<Intent> pickIntents = new ArrayList<>();
        PackageManager packageManager = activity.getPackageManager();
        if (!isCameraPermissionDenied(activity))
        {
            List<Intent> takeIntents = new ArrayList<>();
            Uri captureOutputUri = getTempImageUri(activity);
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(captureIntent, 0);
            for (ResolveInfo resolveInfo : resolveInfoList)
            {
                Intent intent = new Intent(captureIntent);
                intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                intent.setPackage(resolveInfo.activityInfo.packageName);
                if (captureOutputUri != null)
                {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, captureOutputUri);
                }
                takeIntents.add(intent);
            }
            pickIntents.addAll(takeIntents);
        }
        List<Intent> intentList = queryImageIntents(packageManager, Intent.ACTION_GET_CONTENT, false);
        // Falls back to ACTION_PICK only when no activity answers ACTION_GET_CONTENT for images.
        if (intentList.size() == 0)
        {
            intentList = queryImageIntents(packageManager, Intent.ACTION_PICK, false);
        }
        pickIntents.addAll(intentList);
        // The last intent becomes the chooser's main target and the rest go in as initial entries:
        // two camera and three gallery intents give the third gallery intent as target and four
        // extras. With no intents at all, an empty Intent is used.
        Intent target = pickIntents.isEmpty() ? new Intent() : pickIntents.get(pickIntents.size() - 1);
        if (!pickIntents.isEmpty())
        {
            pickIntents.remove(pickIntents.size() - 1);
        }
        Intent chooserIntent = Intent.createChooser(target, chooserTitle);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, pickIntents.toArray(new Parcelable[pickIntents.size()]));
        activity.startActivityForResult(chooserIntent, SELECT_IMAGE_REQUEST_CODE);
    }

    /**
     * Returns true only on API 23 or later, without READ_EXTERNAL_STORAGE, when opening the Uri
     * throws; with the permission or on older releases the Uri is never opened and false is
     * returned.
     */
    public static boolean isUriUnreadable(final Context context, final Uri imageUri)
    {
        if (Build.VERSION.SDK_INT >= 23 && context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            boolean fileError = true;
            try
            {
                InputStream inputStream = context.getContentResolver().openInputStream(imageUri);
                if (inputStream != null)
                {
                    inputStream.close();
                }
                // Reached only if open and close both succeed; a null stream also counts as
                // readable.
                fileError = false;
            } catch (Exception e)
            {
            }
            if (fileError)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Path /a with query b=1 gives /a?b=1; a null query gives just /a, while an empty query keeps
     * a trailing ?.
     */
    static public String getRequestTarget(final HttpUrl url)
    {
        String path = url.encodedPath();
        String query = url.encodedQuery();
        return query != null ? path + "?" + query : path;
    }

    /**
     * Returns an error message for a close code that may not be sent, or null when it may: 999 and
     * 5000 fail the range, 1005 and 2000 are reserved, 1000 and 3000 pass.
     */
    static public String getCloseCodeError(int code)
    {
        if (code < 1000 || code >= 5000)
        {
            return "Code must be in range [1000,5000): " + code;
        } else if (code >= 1004 && code <= 1006 || code >= 1012 && code <= 2999)
        {
            return "Code " + code + " is reserved and may not be used.";
        } else
        {
            return null;
        }
    }

    /**
     * Throws IllegalArgumentException with no message when the condition is false.
     */
    static public void checkArgument(boolean expression)
    {
        if (!expression)
        {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the reference unchanged so the check can wrap an assignment; null throws
     * NullPointerException with the given message.
     */
    static public <T> T checkNotNull(T reference, String errorMessage)
    {
        if (reference == null)
        {
            throw new NullPointerException(errorMessage);
        } else
        {
            return reference;
        }
    }

    static public <T> T checkNotNull(T reference)
    {
        if (reference == null)
        {
            throw new NullPointerException();
        } else
        {
            return reference;
        }
    }

    /**
     * Wraps the throwable in a Kotlin Result.Failure; a null argument is rejected by the parameter
     * check, which throws before the trailing throw is reached.
     */
    static public final Object createFailure(Throwable exception)
    {
        if (exception == null)
        {
            Intrinsics.checkNotNullParameter(exception, "exception");
            throw null;
        }
        return new Result.Failure(exception);
    }

    // Returns the intercepted continuation when one is available, otherwise the given one.
    static public final <T> Continuation<T> intercepted(Continuation<? super T> continuation)
    {
        if (continuation == null)
        {
            Intrinsics.checkNotNullParameter(continuation, "$this$intercepted");
            throw null;
        }
        // Only ContinuationImpl instances are intercepted; any other continuation, or one whose
        // interception yields null, is returned as given.
        ContinuationImpl base = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (base != null)
        {
            Continuation<Object> interceptedContinuation = base.intercepted();
            if (interceptedContinuation != null)
            {
                continuation = interceptedContinuation;
            }
        }
        return (Continuation<T>) continuation;
    }

    // XORs the cursor's bytes with the mask, continuing the mask position across segments.
    public static void applyXorMask(Buffer.UnsafeCursor receiver, byte[] mask) {
        // j carries the mask position across segments: with a 4-byte mask and a 6-byte first
        // segment, the second segment starts at mask index 2.
        int maskLen = mask.length;
        int j = 0;

        do {
            byte[] data = receiver.data;
            int pos = receiver.start;
            int limit = receiver.end;

            for (; pos < limit; ++pos) {
                int maskPos = j % maskLen;
                data[pos] = (byte)(data[pos] ^ mask[maskPos]);
                j = maskPos + 1;
            }

            long offset = receiver.offset;
            if (offset == receiver.buffer.size()) {
                throw new IllegalStateException();
            }

            // An unpositioned cursor (offset -1) seeks to 0, otherwise it moves past the segment
            // just masked; a seek returning -1 means the end was reached and stops the loop.
            if (receiver.seek(offset == -1L ? 0L : offset + (long)(receiver.end - receiver.start)) == -1L) {
                break;
            }
        } while(true);

    }

    static public int getWidthOrZero(View view) {
        return view == null ? 0 : view.getWidth();
    }

    public static boolean isRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
    }

    public static int getStartMargin(View view) {
        if (view == null) {
            return 0;
        }
        // Layout params must be MarginLayoutParams or the cast throws ClassCastException; the
        // compat call resolves start by layout direction.
        MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
        return MarginLayoutParamsCompat.getMarginStart(params);
    }

    public static int getEndMargin(View view) {
        if (view == null) {
            return 0;
        }
        MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
        return MarginLayoutParamsCompat.getMarginEnd(params);
    }

    public static int getHorizontalMargin(View view) {
        if (view == null) {
            return 0;
        }
        MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
        // Start plus end margin, e.g. 8 and 12 give 20.
        return MarginLayoutParamsCompat.getMarginStart(params) + MarginLayoutParamsCompat.getMarginEnd(params);
    }

    public static int getLayoutWidth(View view) {
        if (view == null) {
            return 0;
        }
        return ViewCompat.getPaddingStart(view);
    }

    /**
     * Edge on the layout-start side: right in RTL, left otherwise; includeMargin moves it inward
     * by the start padding, e.g. left 10 with padding 4 gives 14 in LTR.
     */
    public static int getInnerEdge(View v, boolean includeMargin) {
        if (v == null) {
            return 0;
        }
        int edge;
        if (isRtl(v)) {
            edge = v.getRight();
            if (includeMargin) {
                edge -= getLayoutWidth(v);
            }

            return edge;
        } else {
            edge = v.getLeft();
            if (includeMargin) {
                edge += getLayoutWidth(v);
            }

            return edge;
        }
    }

    /**
     * Edge on the layout-end side: left in RTL, right otherwise; includeMargin moves it by the end
     * padding, e.g. right 100 with end padding 6 gives 94 in LTR.
     */
    public static int getOuterEdge(View v, boolean includeMargin) {
        if (v == null) {
            return 0;
        }

        int left = v.getLeft();
        int jumpedOver;
        if (isRtl(v)) {
            jumpedOver = left;
            if (includeMargin) {
                jumpedOver = left + ViewCompat.getPaddingEnd(v);
            }

            return jumpedOver;
        } else {
            jumpedOver = v.getRight();
            if (includeMargin) {
                jumpedOver -= ViewCompat.getPaddingEnd(v);
            }

            return jumpedOver;
        }
    }
}
