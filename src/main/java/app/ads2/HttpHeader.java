/*
 * Value object for one HTTP header, with a readable string form and equality based on both name
 * and value.
 */
package app.ads2;

import android.text.TextUtils;

import app.util.MiscUtils;

public final class HttpHeader {
    public final String name;
    public final String headerValue;

    public HttpHeader(String str, String str2) {
        this.name = str;
        this.headerValue = str2;
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.headerValue;
        // Builds the text from the literal pieces Header[name=, the name, ,value=, the value and a
        // closing bracket.
        return MiscUtils.buildFourStrings(MiscUtils.stringLengthPlus(str2, MiscUtils.stringLengthPlus(str, 20)), "Header[name=", str, ",value=", str2).append("]").toString();
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as name times 31 plus value, so headers that compare equal also hash
        // alike; both fields must be non-null here.
        return (this.name.hashCode() * 31) + this.headerValue.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || HttpHeader.class != obj.getClass()) {
            return false;
        }
        HttpHeader httpHeader = (HttpHeader) obj;
        // TextUtils.equals also counts two nulls as equal; the exact-class check above means only
        // HttpHeader instances can match.
        if (TextUtils.equals(this.name, httpHeader.name) && TextUtils.equals(this.headerValue, httpHeader.headerValue)) {
            return true;
        }
        return false;
    }
}
