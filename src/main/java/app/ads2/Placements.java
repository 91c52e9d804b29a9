package app.ads2;

public final class Placements {
    public Placements() {
    }
}
