/*
 * A parcelable frame tagged COMM that holds language, description and text strings. The Parcel
 * constructor reads them in the same order writeToParcel writes them (language, description,
 * text), so changing one order without the other swaps fields. equals and hashCode use all three
 * strings, and hashCode counts a null string as 0.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentFrame extends StringParcelable {
    public static final Parcelable.Creator<CommentFrame> CREATOR = new CommentFrameCreator();

    public final String text;
    public final String description;
    public final String language;

    public CommentFrame(Parcel in) {
        super("COMM");
        language = in.readString();
        description = in.readString();
        text = in.readString();
    }

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || CommentFrame.class != o.getClass()) {
            return false;
        }
        CommentFrame commentFrame = (CommentFrame) o;
        return LoadUtil.areEqual(description, commentFrame.description) &&
                LoadUtil.areEqual(language, commentFrame.language) &&
                LoadUtil.areEqual(text, commentFrame.text);
    }

    @Override
    public final int hashCode() {
        int res = 0;
        // 527 is 17*31, so the result is ((527 + h(language))*31 + h(description))*31 + h(text).
        // With all three null this gives 527*31*31 = 506447.
        int hashCode = (language != null ? language.hashCode() : 0) + 527;
        hashCode = ((hashCode * 31) + (description != null ? description.hashCode() : 0)) * 31;
        if (text != null) {
            res = text.hashCode();
        }
        return hashCode + res;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(language);
        out.writeString(description);
        out.writeString(text);
    }
}
