package app.ads2;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(app.util.MiscUtils.buildStrIntStrInt(54, "Unpaired surrogate at index ", i, "", i2));
    }
}
