package app.ads2;

import java.net.HttpURLConnection;
import java.net.URL;

import app.ads2.Preconditions.AdLogger;

/**
 * Pings URLs: the click and tracking URLs that TaskDispatcher hands on, the CSI beacons of
 * BeaconSender. Each URL is requested once on the caller's thread (callers run it on their
 * executor) and the answer is dropped.
 */
public class EventBus {
  public final String name;

  public EventBus(String name) {
    this.name = name;
  }

  public void onEvent(String url) {
    post(url);
  }

  public void post(String url) {
    HttpURLConnection connection = null;
    try {
      connection = (HttpURLConnection) new URL(url).openConnection();
      connection.setConnectTimeout(60000);
      connection.setReadTimeout(60000);
      int code = connection.getResponseCode();
      if (code < 200 || code >= 300) {
        AdLogger.warn("Received non-success response code " + code + " from pinging URL: " + url);
      }
    } catch (Exception e) {
      AdLogger.warn("Error while pinging URL: " + url);
    } finally {
      if (connection != null) {
        connection.disconnect();
      }
    }
  }
}
