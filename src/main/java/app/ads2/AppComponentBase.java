package app.ads2;

public abstract class AppComponentBase extends Request2 {
    public abstract AdConfiguration getConfiguration();

    public abstract AdLoader createAdLoader();

    public abstract RequestContext getRequestContext();

    public abstract AdEventDispatcher getAdEventDispatcher();
}
