/*
 * Callback interface with one method that receives a Timeline and a success result.
 */
package app.ads2;

public interface ResultCallback7 {
  void onResult(Timeline callback, Object successResult);
}
