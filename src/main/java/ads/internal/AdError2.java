/*
 * Carries an error message and numeric code as a safe-parcelable value, built directly or from a
 * Throwable.
 */
package ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import android.text.TextUtils;
import app.ads2.Preconditions.AdLogger;
import parcel.ParcelHelper;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AdError2 extends AbstractSafeParcelable {
	public static final Parcelable.Creator<AdError2> CREATOR = new StringFlag();
	public final String message;
	public final int errorCode;

	public static AdError2 fromThrowable(Throwable th) {
		app.ads2.AdError2 adError = AdLogger.toAdError(th);
		// The code always comes from the mapped error, while the mapped message is used only when
		// the throwable's own message is null or empty.
		return new AdError2(TextUtils.isEmpty(th.getMessage()) ? adError.message : th.getMessage(), adError.code);
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		int beginHeader = ParcelHelper.beginHeader(parcel);
		// The message and code are written as fields 1 and 2 between beginHeader and finishHeader.
		ParcelHelper.writeString(parcel, 1, this.message, false);
		ParcelHelper.writeInt(parcel, 2, this.errorCode);
		ParcelHelper.finishHeader(parcel, beginHeader);
	}

	public AdError2(String str, int i) {
		// A null message becomes an empty string, so message is never null.
		if (str == null) {
			str = "";
		}
		this.message = str;
		this.errorCode = i;
	}
}
