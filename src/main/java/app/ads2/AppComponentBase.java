package app.ads2;

public abstract class AppComponentBase {
    public abstract AdConfiguration getConfiguration();

    public abstract AdLoader createAdLoader();

    public abstract RequestContext getRequestContext();

    public abstract AdEventDispatcher getAdEventDispatcher();
}
