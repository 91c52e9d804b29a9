package app.ads2;

/** Where the installed mediation adapters' data comes from (handed in with that data). */
public interface AdapterDataProvider {
}
