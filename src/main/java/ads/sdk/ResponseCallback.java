/*
 * Single-method callback that receives a ResponseInfo when a response arrives.
 */
package ads.sdk;

public interface ResponseCallback {
    public void onResponse(ResponseInfo responseInfo);
}
