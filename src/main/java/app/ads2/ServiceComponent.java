/*
 * Abstract source of an event logger, a network service, a ContextEventDispatcher and a clock
 * source, each supplied by subclasses.
 */
package app.ads2;

public abstract class ServiceComponent {
    public abstract EventLogger getEventLogger();

    public abstract NetworkService getNetwork();

    public abstract ContextEventDispatcher getConfig();

    public abstract ClockSource getClock();
}
