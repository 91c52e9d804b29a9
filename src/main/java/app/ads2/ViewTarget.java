package app.ads2;

/**
 * What a web view client retries viewability checks for (ViewAttachListener). It declares no calls.
 */
public interface ViewTarget {
}
