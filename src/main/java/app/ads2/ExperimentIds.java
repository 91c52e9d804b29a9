package app.ads2;

/**
 * The ids of the ads experiments Google Play services enrols this device in; none without Play
 * services.
 */
public final class ExperimentIds {
    public static String id1;
    public static String id2;
    public static String id3;
    public static String id4;
    public static String id5;
    public static String id6;
    public static String id7;
    public static String id8;
    public static String id9;
    public static String id10;
    public static String id11;
}
