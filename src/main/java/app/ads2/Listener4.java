package app.ads2;

public interface Listener4 {
}
