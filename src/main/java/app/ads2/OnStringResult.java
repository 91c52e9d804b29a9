/*
 * Callback that receives a single string result.
 */
package app.ads2;

public interface OnStringResult {
	void onResult(String value);
}
