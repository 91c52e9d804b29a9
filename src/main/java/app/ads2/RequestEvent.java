package app.ads2;

/**
 * The stages of an ad request the CSI log records: the ad URL built, the response processed and the
 * ad rendered, each as will / did / failed to.
 */
public enum RequestEvent {
    REQUEST_WILL_BUILD_URL,
    REQUEST_DID_BUILD_URL,
    REQUEST_FAILED_TO_BUILD_URL,
    REQUEST_WILL_PROCESS_RESPONSE,
    REQUEST_DID_PROCESS_RESPONSE,
    REQUEST_FAILED_TO_PROCESS_RESPONSE,
    REQUEST_WILL_RENDER,
    REQUEST_DID_RENDER,
    REQUEST_FAILED_TO_RENDER
}
