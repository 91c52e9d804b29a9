/*
 * Declares the operations a service handle must offer: cache clearing, a content loader, JSON
 * configuration and a settings snapshot, a token, mode, flags, timing and state values, and
 * posting of Runnables and events. It defines no behavior or call order; both come from
 * implementers.
 */
package ads.internal;

import app.ads2.ContentFetcher;
import app.ads2.SettingsSnapshot;

import org.json.JSONObject;

public interface AdServiceHandle {
    
	void clearCache();
	
	ContentFetcher getLoader();
	
	JSONObject getJsonConfig();
	
	int getVersion();
	
	void setMode(int mode);
	
	void setTimestamp(long timestamp);
	
	void postTask(Runnable runnable);
	
	void setUserAgent(String userAgent);
	
	void recordEvent(String eventType, String source, boolean isUnload);
	
	void setEnabled(boolean isBackground);
	
	SettingsSnapshot getSettings();
	
	String getToken();
	
	void setToken(String token);
	
	boolean isReady();
	
	void setFlags(int flags);
	
	void setDeadline(long deadline);
	
	void setPackage(String packageName);
	
	void setVerbose(boolean verbose);
	
	boolean isRunning();
	
	void setAccountId(String accountId);
	
	boolean isEnabled();
	
	long getStartTime();
	
	long getElapsedTime();
	
	int getState();
	
	String getName();
	
	String getId();
}
