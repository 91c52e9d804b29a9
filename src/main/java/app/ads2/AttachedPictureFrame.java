/*
 * Holds an "APIC" frame made of picture bytes, two text fields and a type code, and moves it
 * through an Android Parcel. The parcel constructor reads the fields in the order writeToParcel
 * writes them: primary text, secondary text, type code, then bytes. equals and hashCode compare by
 * content, with the byte array compared by value.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AttachedPictureFrame extends StringParcelable {
    public static final Parcelable.Creator<AttachedPictureFrame> CREATOR = new AttachedPictureFrameCreator();
    public final byte[] data;
    public final String primaryText;
    public final String secondaryText;
    public final int typeCode;

    /**
     * The read order here must match writeToParcel; changing one side alone shifts every later
     * field.
     */
    public AttachedPictureFrame(Parcel parcel) {
        super("APIC");
        this.primaryText = parcel.readString();
        this.secondaryText = parcel.readString();
        this.typeCode = parcel.readInt();
        this.data = parcel.createByteArray();
    }

    /**
     * Builds a frame with no secondary text and the type code fixed at 3.
     */
    public AttachedPictureFrame(String primaryText, byte[] data) {
        super("APIC");
        this.primaryText = primaryText;
        this.secondaryText = null;
        this.typeCode = 3;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AttachedPictureFrame.class != obj.getClass()) {
            return false;
        }
        AttachedPictureFrame attachedPictureFrame = (AttachedPictureFrame) obj;
        if (this.typeCode != attachedPictureFrame.typeCode || !LoadUtil.areEqual(this.primaryText, attachedPictureFrame.primaryText) || !LoadUtil.areEqual(this.secondaryText, attachedPictureFrame.secondaryText) || !Arrays.equals(this.data, attachedPictureFrame.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 17/31 scheme (17 * 31 = 527) over the same four fields equals compares,
        // counting a null string as 0.
        int i = (this.typeCode + 527) * 31;
        String str = this.primaryText;
        int i2 = 0;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.secondaryText;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return ((hashCode + i2) * 31) + Arrays.hashCode(this.data);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.primaryText);
        parcel.writeString(this.secondaryText);
        parcel.writeInt(this.typeCode);
        parcel.writeByteArray(this.data);
    }
}
