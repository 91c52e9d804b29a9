/*
 * Holds the settings for one ad format: its format, three size values, a placement, and size and
 * type codes. It writes them to a Parcel under field ids 1 to 7. One constructor rebuilds an
 * instance from the indices read off a parcel and looks each code up in a table. The other builds
 * one from a Context, a format and raw setting strings. forFormat picks the setting keys for
 * rewarded, interstitial or app-open ads and feeds them to the second constructor.
 */
package app.ads2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcel.ParcelHelper;

@ParametersAreNonnullByDefault
public final class AdConfig extends AbstractSafeParcelable {
    /**
     * Position of format in AdFormat.values(); this index, not the AdFormat itself, is what goes
     * into the parcel.
     */
    public final int formatIndex;
    public static final Parcelable.Creator<AdConfig> CREATOR  = new AdConfigCreator();
    public final int minWidth;
    public final int maxWidth;
    public final int minHeight;
    /**
     * Only the setting-based constructor fills this; the index-based constructor sets it to null,
     * and writeToParcel never writes it.
     */
    @Nullable
    public final Context context;
    public final int sizeIndex;
    public final int sizeCode;
    public final AdFormat format;
    public final String placement;
    public final int typeCode;
    public final int typeIndex;
    /**
     * These lookup tables are filled by field initializers, which run before either constructor
     * body, so the index-based constructor can index them straight away.
     */
    public final int[] sizeCodes = SizeCodes.values();
    public final int[] typeCodes = (int[]) DefaultFormats.DEFAULT_VALUES.clone();
    public final AdFormat[] formats = AdFormat.values();

    /**
     * Only indices and plain values are written. format, sizeCode and typeCode are left out
     * because the index-based constructor derives them from the indices.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeInt(parcel, 1, formatIndex);
        ParcelHelper.writeInt(parcel, 2, minWidth);
        ParcelHelper.writeInt(parcel, 3, maxWidth);
        ParcelHelper.writeInt(parcel, 4, minHeight);
        ParcelHelper.writeString(parcel, 5, placement, false);
        ParcelHelper.writeInt(parcel, 6, sizeIndex);
        ParcelHelper.writeInt(parcel, 7, typeIndex);
        ParcelHelper.finishHeader(parcel, header);

    }

    /**
     * Each index must lie within its table, or the lookup throws ArrayIndexOutOfBoundsException;
     * for example, sizeIndex 0 yields sizeCodes[0].
     */
    public AdConfig(int formatIndex, int minWidth, int maxWidth, int mediaType, String placement, int sizeIndex, int typeIndex) {
        this.context = null;
        this.formatIndex = formatIndex;
        this.format = formats[formatIndex];
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = mediaType;
        this.placement = placement;
        this.sizeIndex = sizeIndex;
        this.sizeCode = sizeCodes[sizeIndex];
        this.typeIndex = typeIndex;
        this.typeCode = typeCodes[typeIndex];
    }

    public AdConfig(@Nullable Context context, AdFormat format, int minWidth, int maxWidth, int mediaType,
                     String placement, String paddingSize, String instreamVideo) {
        this.context = context;
        this.formatIndex = format.ordinal();
        this.format = format;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = mediaType;
        this.placement = placement;
        // "oldest" yields code 1, and any other value, null included, yields 2. sizeIndex is
        // therefore 0 or 1.
        this.sizeCode = "oldest".equals(paddingSize) ? 1 : !"".equals(paddingSize) && "".equals(paddingSize) ? 3 : 2;
        this.sizeIndex = this.sizeCode - 1;

        "onAdClosed".equals(instreamVideo);

        // The type is fixed here at typeCode 1 and typeIndex 0, whatever the settings hold.
        this.typeCode = 1;
        this.typeIndex = 0;
    }

    /**
     * Each branch reads six settings under the keys for its format and hands them to the
     * setting-based constructor. Any format other than Rewarded, Interstitial or AppOpen returns
     * null.
     */
    public static AdConfig forFormat(AdFormat format, Context context) {
        AdConfig newAdConfig = null;
        if(format == AdFormat.Rewarded) {
            newAdConfig = new AdConfig(context, format, AdsConfig.INSTANCE.settings.get(FlagKeys.REWARDED_MIN_WIDTH).intValue(),
                    AdsConfig.INSTANCE.settings.get(FlagKeys.REWARDED_MAX_WIDTH).intValue(),
                    AdsConfig.INSTANCE.settings.get(FlagKeys.REWARDED_MIN_HEIGHT).intValue(),
                    AdsConfig.INSTANCE.settings.get(FlagKeys.REWARDED_PLACEMENT),
                    AdsConfig.INSTANCE.settings.get(FlagKeys.REWARDED_PADDING_SIZE),
                    AdsConfig.INSTANCE.settings.get(FlagKeys.REWARDED_INSTREAM_VIDEO));
        } else if(format == AdFormat.Interstitial) {
            newAdConfig = new AdConfig(context, format, AdsConfig.INSTANCE.settings.get(FlagKeys.INTERSTITIAL_MIN_WIDTH).intValue(),
                    AdsConfig.INSTANCE.settings.get(FlagKeys.INTERSTITIAL_MAX_WIDTH).intValue(),
                    AdsConfig.INSTANCE.settings.get(FlagKeys.INTERSTITIAL_MIN_HEIGHT).intValue(),
                    AdsConfig.INSTANCE.settings.get(FlagKeys.INTERSTITIAL_PLACEMENT),
                    AdsConfig.INSTANCE.settings.get(FlagKeys.INTERSTITIAL_PADDING_SIZE),
                    AdsConfig.INSTANCE.settings.get(FlagKeys.INTERSTITIAL_INSTREAM_VIDEO));
        } else if(format == AdFormat.AppOpen) {
            newAdConfig = new AdConfig(context, format, AdsConfig.INSTANCE.settings.get(FlagKeys.APP_OPEN_MIN_WIDTH).intValue(),
                    AdsConfig.INSTANCE.settings.get(FlagKeys.APP_OPEN_MAX_WIDTH).intValue(),
                    AdsConfig.INSTANCE.settings.get(FlagKeys.APP_OPEN_MIN_HEIGHT).intValue(),
                    AdsConfig.INSTANCE.settings.get(FlagKeys.APP_OPEN_PLACEMENT),
                    AdsConfig.INSTANCE.settings.get(FlagKeys.APP_OPEN_PADDING_SIZE),
                    AdsConfig.INSTANCE.settings.get(FlagKeys.APP_OPEN_INSTREAM_VIDEO));
        }
        return newAdConfig;

    }

    /**
     * Reads the NEW_FLOW_ENABLED setting afresh on each call rather than caching it.
     */
    public static boolean isNewFlowEnabled() {
        return AdsConfig.INSTANCE.settings.get(FlagKeys.NEW_FLOW_ENABLED).booleanValue();
    }

}
