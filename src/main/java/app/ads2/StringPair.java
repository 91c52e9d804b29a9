package app.ads2;

public final class StringPair {
    public String first;
    public String second;
}
