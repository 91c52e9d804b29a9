/*
 * Parcelable pair of a track name and index; writeToParcel writes the name and then the index, and
 * the private parcel constructor must read them back in that same order.
 */
package app.media.file;

import android.os.Parcel;
import android.os.Parcelable;

public class TrackDescriptor implements Parcelable {
	public static final Parcelable.Creator<TrackDescriptor> CREATOR = new Parcelable.Creator<TrackDescriptor>() {
		@Override
		public TrackDescriptor createFromParcel(Parcel source) {
			return new TrackDescriptor(source);
		}

		@Override
		public TrackDescriptor[] newArray(int size) {
			return new TrackDescriptor[size];
		}
	};

	public final int trackIndex;
	public final String trackName;

	private TrackDescriptor(Parcel parcel) {
		this.trackName = parcel.readString();
		this.trackIndex = parcel.readInt();
	}

	public TrackDescriptor(String trackName, int trackIndex) {
		this.trackName = trackName;
		this.trackIndex = trackIndex;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		// A name of Audio with index 2 gives "Audio with track index: 2".
		return this.trackName + " with track index: " + this.trackIndex;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.trackName);
		dest.writeInt(this.trackIndex);
	}
}
