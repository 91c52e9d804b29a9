package app.analytics2;

import util.DispatcherHolder;

public final class RefreshableValue<V> {

    /**
     * This static lock is shared by all instances and guards refreshedValue on every flag.
     */
    public static final Object refreshLock = new Object();

	public final Object instanceLock = new Object();
    /**
     * A cached value held by this instance.
     */
    public volatile V cachedValue = null;
    /**
     * The value returned when no other value can be obtained.
     */
    public final V defaultValue;

    /**
     * The initial value of this flag.
     */
    public final V initialValue;
    /**
     * The key naming this flag.
     */
	public final String cacheKey;
  /**
   * An object for loading the value of this flag.
   */
	public final ValueProvider<V> loader;

    /**
     * The value loaded for this flag during the last cache refresh.
     */
    public volatile V refreshedValue = null;
     
     
    public RefreshableValue(String cacheKey, Object defaultValue, Object initialValue, ValueProvider loader, AbstractMapBase mapBase) {
      this.cacheKey = cacheKey;
      this.defaultValue = (V) defaultValue;
      this.initialValue = (V) initialValue;
      this.loader = loader;
    }
     
    public final V getValue(V cachedValue) {
        // Waits until no other thread holds the instance lock.
        synchronized (instanceLock) {
        }
        // A value passed in takes precedence.
        if (cachedValue != null) {
          return cachedValue;
        }

        if (DispatcherHolder.dispatcher == null) {
          return defaultValue;
        }
        synchronized (refreshLock) {
          if (ThreadUtils.isMainThread()) {
            // On the main thread no loader runs. It returns the last refreshed value, or the
            // default if there is none.
            return refreshedValue == null ? defaultValue : refreshedValue;
          }
        }
        
        try {
 		  // Off the main thread, every registered flag is reloaded, not only this one. A loader
 		  // that throws IllegalStateException leaves null for that flag.
 		  for (RefreshableValue flag : CacheRegistry.refreshables) {
 			 if (ThreadUtils.isMainThread()) {
 				throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
 			 }
 				 Object flagCacheValue = null;
 				 try {
 					 if (flag.loader != null) {
 						 flagCacheValue = flag.loader.provide();
 					 }
 				 } catch (IllegalStateException ex){
 				 }
 				 synchronized (refreshLock) {
 					 flag.refreshedValue = flagCacheValue;
 				 }
 		  }
         } catch (SecurityException ex) {
         }

        if (loader == null) {
			return defaultValue;
		}
		try {
			// This flag's loader runs again here, and its result is returned instead of
			// refreshedValue.
			return loader.provide();
		} catch (SecurityException ex) {
			return defaultValue;
		} catch (IllegalStateException ex) {
			return defaultValue;
		}
    }
}
