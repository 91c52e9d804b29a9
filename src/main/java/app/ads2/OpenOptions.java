package app.ads2;

/** Told when an ad opens something for the user (handed to the /open gmsg handler). */
public interface OpenOptions {
}
