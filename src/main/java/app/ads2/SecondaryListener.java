package app.ads2;

/** A listener slot of ListenerSet2 (addOtherListener); nothing calls into it yet. */
public interface SecondaryListener {
}
