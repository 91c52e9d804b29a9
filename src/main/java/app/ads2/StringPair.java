/*
 * Mutable pair of strings; the no-argument constructor leaves both null.
 */
package app.ads2;

public final class StringPair {
    public String first;
    public String second;

    public StringPair() {
    }

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
