/*
 * Final class with one three-argument constructor and no fields or methods.
 */
package ads.sdk;

public final class ResponseInfo {

    public ResponseInfo(int responseId, String mediationAdapterClassName, long loadedAdapterResponseInfo) {

    }
}
