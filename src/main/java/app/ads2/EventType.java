package app.ads2;

/** The ad lifecycle events TaskLogger logs. */
public enum EventType {
    DELAY_PAGE_LOAD_CANCELLED_AD
}
