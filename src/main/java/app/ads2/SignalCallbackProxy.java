/*
 * Binder proxy for the signal callback interface named in the constructor. Each method writes its
 * arguments into a request parcel in order and sends it one-way with a fixed code: 1 for partial
 * signals, 2 for errors and 3 for full signals.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignalCallbackProxy extends RemoteInterfaceProxy implements ResultSink
{
	public SignalCallbackProxy( IBinder iBinder )
	{
		super( iBinder, "com.google.android.gms.ads.internal.signals.ISignalCallback" );
	}
	
	@Override public final void reportSignals( String error, String message, Bundle extras )
			throws RemoteException
	{
		Parcel parcel = obtainRequestParcel();
		parcel.writeString( error );
		parcel.writeString( message );
		// The bundle goes after both strings, and the receiving side must read the fields in this
		// same order.
		ParcelUtils.writeParcelable( parcel, extras );
		transactOneway( 3, parcel );
	}
	
	@Override public final void reportPartialSignals( String stackTrace, String message ) throws RemoteException
	{
		Parcel parcel = obtainRequestParcel();
		parcel.writeString( stackTrace );
		parcel.writeString( message );
		transactOneway( 1, parcel );
	}
	
	@Override public final void reportError( String error ) throws RemoteException
	{
		Parcel parcel = obtainRequestParcel();
		parcel.writeString( error );
		transactOneway( 2, parcel );
	}
}
