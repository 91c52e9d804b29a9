package app.ads2;

/** The object ServiceBinder binds into the component's listener sets (as an AdLoadListener among others). */
public abstract class Config implements AdLoadListener {

}
