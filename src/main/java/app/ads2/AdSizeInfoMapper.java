/*
 * Builds an AdSizeInfo from the size spec of the component's ad request. It picks a size name and
 * a fluid flag from that spec and reads the screen density, width, height and package name. It
 * also builds a "WxH|WxH" size string in which sizes marked -1 or -2 are turned from pixels into
 * density-independent values.
 */
package app.ads2;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AdSizeInfoMapper implements Converter3 {
    @Override
    public final Object map(Object request) {
        AsyncMapProvider component = this.component;
        AdRequest adRequest = (AdRequest) request;
        AdSizeSpec adSize = component.adRequest.sizeSpec;
        String str2;
        String str;
        boolean z2;
        // With a list of sizes, the name comes from the first non-fluid entry and the flag is set
        // if any entry is fluid. The loop stops as soon as both are found. With no list, the spec
        // itself supplies both values.
        if (adSize.sizes != null) {
            str = null;
            z2 = false;
            boolean z = false;
            boolean zNameSet = false;
            for (AdSizeSpec adSize2 : adSize.sizes) {
                if (!adSize2.fluid && !z) {
                    str = adSize2.sizeName;
                    z = true;
                }
                if (adSize2.fluid && !zNameSet) {
                    zNameSet = true;
                    z2 = true;
                }
                if (z && zNameSet) {
                    break;
                }
            }
        } else {
            z2 = adSize.fluid;
            str = adSize.sizeName;
        }
        // If the resources or display metrics are null, density, width and height stay 0 and the
        // package name stays null. A zero density then makes the code below keep the raw width and
        // height values.
        Resources resources = component.context.getResources();
        float density = 0.0f;
        int height = 0;
        int width = 0;
        String limitedAdTrackingEnabled = null;
        if (resources != null) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics != null) {
                density = displayMetrics.density;
                width = displayMetrics.widthPixels;
                height = displayMetrics.heightPixels;
                limitedAdTrackingEnabled = component.settings.getInfo().getPackageName();
            }
        }
        StringBuilder builder = new StringBuilder();
        boolean isFluid = false;
        AdSizeSpec[] arr$ = adSize.sizes;
        if (arr$ != null) {
            int len$ = arr$.length;
            int height2 = 0;
            while (height2 < len$) {
                AdSizeSpec adSize2 = arr$[height2];
                if (adSize2.fluid) {
                    isFluid = true;
                    height2++;
                } else {
                    if (builder.length() != 0) {
                        builder.append("|");
                    }
                    // A width of -1 with a known density is converted from pixels by dividing and
                    // truncating, so a pixelWidth of 1080 at density 3.0 gives 360. A height of -2
                    // is handled the same way below.
                    if (adSize2.width == -1 && density != 0.0f) {
                        str2 = Integer.toString((int) (((float) adSize2.pixelWidth) / density));
                    } else {
                        str2 = Integer.toString(adSize2.width);
                    }
                    builder.append(str2);
                    builder.append("x");
                    if (adSize2.height == -2 && density != 0.0f) {
                        builder.append((int) (((float) adSize2.pixelHeight) / density));
                        height2++;
                    } else {
                        builder.append(adSize2.height);
                        height2++;
                    }
                }
            }
            // Fluid entries add nothing inside the loop. If any were seen, "320x50" is put first,
            // with a "|" when other sizes follow, giving for example "320x50|300x250". With no
            // sizes list the string stays empty.
            if (isFluid) {
                if (builder.length() != 0) {
                    builder.insert(0, "|");
                }
                builder.insert(0, "320x50");
            }
        }
        return new AdSizeInfo(adSize, str, z2, builder.toString(), density, width, height, limitedAdTrackingEnabled, component.adRequest.requestFlags);
    }

    public final AsyncMapProvider component;

    public AdSizeInfoMapper(AsyncMapProvider component) {
        this.component = component;
    }
}
