package app.ads2;

/** Told of the app events an ad sends (a name and its data). */
public interface AppEventListener {
    void onAppEvent(String name, String info);
}
