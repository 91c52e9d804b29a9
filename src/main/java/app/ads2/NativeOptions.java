package app.ads2;

public final class NativeOptions {
    public final AdConfiguration session;

    public NativeOptions(AdConfiguration session) {
        this.session = session;
    }
}
