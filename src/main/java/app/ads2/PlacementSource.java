package app.ads2;

/** The placement the ad component was built for (handed in when the component is made). */
public final class PlacementSource {
}
