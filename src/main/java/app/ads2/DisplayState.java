package app.ads2;

public final class DisplayState {
    public DisplayState() {
    }
}
