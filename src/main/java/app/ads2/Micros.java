package app.ads2;

/** Where an indexed payload comes from. */
public final class Micros {
}
