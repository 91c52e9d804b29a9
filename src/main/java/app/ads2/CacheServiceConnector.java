/*
 * Keeps a lazily created cache service client and forwards cache requests to it, with all state
 * guarded by lock. init stores the application context once, then either connects or registers a
 * session store listener, depending on flags. connectIfNeeded and disconnect create and tear down
 * the client. executeRequest and queryRemoteSize return an empty holder or -2 when the remote
 * interface is absent or a call fails.
 */
package app.ads2;

import android.content.Context;
import android.os.Binder;
import android.os.Handler;
import android.os.RemoteException;

import app.account.internal.ConnectionClient;
import ads.internal.AdUtil;
import app.runtime.ServiceLocator;
import app.ads2.Preconditions.AdLogger;

import javax.annotation.concurrent.GuardedBy;

public final class CacheServiceConnector
{
	/**
	 * A single runnable instance, so scheduleIdleDisconnect can cancel an earlier post before
	 * posting again.
	 */
	public final java.lang.Runnable idleDisconnectTask = new IdleDisconnectTask( this );
	public final Object lock = new Object();
	@GuardedBy("lock")
	public Context appContext;
	@GuardedBy("lock")
	public IAdInfoService remoteService;
	@GuardedBy("lock")
	public CacheServiceClient service;
	
	
	
	public final void connectIfNeeded()
	{
		synchronized( lock )
		{
			// No client is created before init has set a context, and no second client is created
			// while one is held.
			if( appContext != null && this.service == null )
			{
				CacheServiceClient service = this.createConnection( new ConnectedCallback( this ), new ConnectionFailedCallback( this ) );
				this.service = service;
				service.connect2();
			}
		}
	}
	
	public final void disconnect()
	{
		synchronized( lock )
		{
			if( this.service != null )
			{
				CacheServiceClient localCacheServiceClient = this.service;
				// Only a client that is connecting or connected is told to disconnect. Both
				// references are cleared either way, so the next connectIfNeeded starts fresh.
				if( localCacheServiceClient.isConnected() ||
				    localCacheServiceClient.isConnectingOrConnected() )
				{
					this.service.disconnect2();
				}
				this.service = null;
				this.remoteService = null;
				Binder.flushPendingCommands();
			}
		}
	}
	
	public final ParcelableFileHolder executeRequest( CacheSpan request )
	{
		synchronized( lock )
		{
			if( remoteService == null )
			{
				return new ParcelableFileHolder();
			}
			else
			{
				try
				{
					// hasCacheFeature decides which remote method serves the request.
					if( service.hasCacheFeature() )
					{
						return remoteService.getBannerView( request );
					}
					else
					{
						return remoteService.getInterstitialView( request );
					}
				}
				catch( RemoteException e )
				{
					AdLogger.warn( "Unable to call into cache service.", e );
					return new ParcelableFileHolder();
				}
			}
		}
	}
	
	public final void init( Context context )
	{
		if( context == null )
		{
			return;
		}
		synchronized( lock )
		{
			// A repeated init is ignored, so the first context and the first flag-driven choice
			// stay in effect.
			if( appContext != null )
			{
				return;
			}
			appContext = context.getApplicationContext();
			FlagValue<Boolean> enableCacheFlag = FlagKeys.ENABLE_CACHE_FLAG;
			
			boolean cacheEnabled = AdsConfig.INSTANCE.settings
					.get( enableCacheFlag );
			
			if( cacheEnabled )
			{
				this.connectIfNeeded();
			}
			else
			{
				// With caching off, the preload flag decides whether BooleanCallback2 is
				// registered with the session store instead of connecting.
				FlagValue<Boolean> enablePreloadFlag = FlagKeys.ENABLE_PRELOAD_FLAG;
				
				boolean preloadEnabled = AdsConfig.INSTANCE.settings
						.get( enablePreloadFlag );
				if( preloadEnabled )
				{
					BooleanCallback2 preloadListener = new BooleanCallback2( this );
					ServiceLocator.INSTANCE.sessionStore.addListener( preloadListener );
				}
			}
		}
	}
	
	// Returns -2 when the cache service cannot be reached.
	public final long queryRemoteSize( CacheSpan request )
	{
		synchronized( lock )
		{
			if( remoteService == null )
			{
				return -2L;
			}
			// Without the cache feature no query is made, so -2 is returned here as well.
			if( service.hasCacheFeature() )
			{
				try
				{
					return remoteService.getTimestamp( request );
				}
				catch( RemoteException e )
				{
					AdLogger.warn( "Unable to call into cache service.", e );
					return -2L;
				}
			}
			return -2L;
		}
	}
	
	public final void scheduleIdleDisconnect()
	{
		FlagValue<Boolean> idleDisconnectFlag = FlagKeys.IDLE_DISCONNECT_FLAG;
		boolean idleDisconnect = AdsConfig.INSTANCE.settings.get( idleDisconnectFlag );
		// Each call connects if needed and restarts the countdown. The earlier post is removed
		// first, so only the last call's delay, read from the delay flag in milliseconds, decides
		// when idleDisconnectTask runs.
		if( idleDisconnect )
		{
			synchronized( lock )
			{
				connectIfNeeded();
				AdUtil.handler.removeCallbacks( this.idleDisconnectTask );
				Handler localHandler = AdUtil.handler;
				java.lang.Runnable disconnectTask = this.idleDisconnectTask;
				FlagValue<Long> idleDisconnectDelayFlag = FlagKeys.IDLE_DISCONNECT_DELAY_FLAG;
				long idleDisconnectDelay = AdsConfig.INSTANCE.settings.get( idleDisconnectDelayFlag );
				localHandler.postDelayed( disconnectTask, idleDisconnectDelay );
			}
		}
	}
	
	/**
	 * Reached from connectIfNeeded while lock is held. The client is given the download queue's
	 * looper.
	 */
	public final synchronized CacheServiceClient createConnection( ConnectionClient.ConnectedListener connectedListener,
	                                                              ConnectionClient.FailureListener failureListener )
	{
		return new CacheServiceClient( appContext,
				ServiceLocator.INSTANCE.downloadQueue
						.getLooper(), connectedListener, failureListener );
	}
}
