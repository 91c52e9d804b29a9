package app.ads2;

/** The component's config object, bound by ServiceBinder as its Lifecycle and AdLoadListener. */
public abstract class Config implements Lifecycle, AdLoadListener {

}
