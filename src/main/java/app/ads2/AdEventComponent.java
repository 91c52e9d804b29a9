/*
 * Immutable holder in which every field is final and set once by the constructor, in the order of
 * its parameters.
 */
package app.ads2;

/** What AdEventComponentFactory builds: the seven dependencies of an ad's event handling. */
public class AdEventComponent {
    public final LinkEvent linkEvent;
    public final AdConfiguration adConfiguration;
    public final ContextEventDispatcher dispatcher;
    public final AdSink adSink;
    public final ConfigSource configSource;
    public final SignalSource signalSource;
    public final BrowserOptionsSource browserOptions;

    /**
     * No argument is checked, so a null passed here is stored and only surfaces when a consumer
     * reads that field.
     */
    public AdEventComponent(LinkEvent linkEvent, AdConfiguration adConfiguration, ContextEventDispatcher dispatcher, AdSink adSink, ConfigSource configSource, SignalSource signalSource, BrowserOptionsSource browserOptions) {
        this.linkEvent = linkEvent;
        this.adConfiguration = adConfiguration;
        this.dispatcher = dispatcher;
        this.adSink = adSink;
        this.configSource = configSource;
        this.signalSource = signalSource;
        this.browserOptions = browserOptions;
    }
}
