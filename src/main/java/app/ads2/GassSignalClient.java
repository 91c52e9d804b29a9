/*
 * Fetches one ClientInfo from a GASS service on its own handler thread and hands it over through
 * resultQueue. The constructor starts the thread, builds the client on that thread's looper and
 * connects at once. onConnected2 sends a request with the package name and session id and queues
 * the reply. A failed request, a suspension or a connection failure queues errorResult instead.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import app.account.internal.ConnectionClient;
import app.model.ConnectionResult;

import java.util.concurrent.LinkedBlockingQueue;

public final class GassSignalClient implements ConnectionClient.ConnectedListener, ConnectionClient.FailureListener
{
	public final String packageName;
	public final String sessionId;
	public final HandlerThread handlerThread;
	public GassConnectionClient client;
	public final LinkedBlockingQueue<ClientInfo> resultQueue;
	
	
	
	public GassSignalClient( Context context, String packageName, String sessionId )
	{
		this.packageName = packageName;
		this.sessionId = sessionId;
		HandlerThread localHandlerThread = new HandlerThread( "GassClient" );
		handlerThread = localHandlerThread;
		handlerThread.start();
		client = new GassConnectionClient( context, this.handlerThread.getLooper(), this, this,
				9200000 );
		resultQueue = new LinkedBlockingQueue<>();
		client.connect2();
	}
	
	/**
	 * Fallback ClientInfo with only its flags set to 32768, queued whenever a request, the
	 * connection or its suspension fails.
	 */
	public static ClientInfo errorResult()
	{
		ClientInfo.Builder builder = ClientInfo.newBuilder();
		builder.setFlags( 32768L );
		return (ClientInfo) builder.build();
	}
	
	@Override public final void onConnected2( Bundle connectionHint )
	{
		GassService service = null;
		try
		{
			service = client.getService();
		}
		catch( IllegalStateException | DeadObjectException e )
		{
			// No service available; nothing is queued.
		}
		
		// If getService throws or returns null, nothing is queued and the client and thread are
		// left running.
		if( service != null )
		{
			try
			{
				ClientInfo result = service.newRequest2( new GassRequest( packageName, sessionId ) ).build();
				resultQueue.put( result );
			}
			catch( Throwable t )
			{
				try
				{
					resultQueue.put( errorResult() );
				}
				catch( InterruptedException e )
				{
				}
			}
			finally
			{
				// Runs after both success and failure, so once a request has been tried the client
				// is released and the thread quit.
				releaseClient();
				handlerThread.quit();
			}
		}
	}
	
	public final void releaseClient()
	{
		ConnectionClient localConnectionClient = client;
		if( localConnectionClient != null &&
		    ( localConnectionClient.isConnected() || client.isConnectingOrConnected() ) )
		{
			client.disconnect2();
		}
	}
	
	@Override public final void onConnectionSuspended( int cause )
	{
		try
		{
			resultQueue.put( errorResult() );
		}
		catch( InterruptedException e )
		{
		}
	}
	
	@Override public final void onConnectionFailed( ConnectionResult result )
	{
		try
		{
			resultQueue.put( errorResult() );
		}
		catch( InterruptedException e )
		{
		}
	}
}
