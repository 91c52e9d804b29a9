package app.ads2;

/**
 * The ad component a view ad's request is made for (AppComponent, through AppComponentBase), as AdRequest2 is for
 * app-open ads. It declares no calls.
 */
public abstract class Request2 implements Requestable<ViewAdEvent> {
}
