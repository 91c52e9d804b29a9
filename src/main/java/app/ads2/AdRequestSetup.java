/*
 * Builds two futures over JS engines made from the service locator for the current SDK version.
 * The ad dictionary one is not stored, and the SDK constants one is kept. Each future uses one
 * shared converter for both of its conversions.
 */
package app.ads2;

import android.content.Context;

import app.runtime.ServiceLocator;

import org.json.JSONObject;

public final class AdRequestSetup
{
	/**
	 * Holds the future for the getSdkConstants call built in the constructor.
	 */
	public FutureRequest<JSONObject, JSONObject> adDictionaryRequest;
	
	public AdRequestSetup( Context context )
	{
		JsEngineFactory    jsEngineFactory = ServiceLocator.INSTANCE.jsEngines.create( context, SdkVersionInfo.currentVersion() );
		Converter          responseConverter = Converters.converter;
		// This request is created but not kept.
		new FutureRequest<>(jsEngineFactory.engine,
				"google.afma.request.getAdDictionary",
				responseConverter,
				responseConverter );
		
		JsEngineFactory sdkConfigEngineFactory = ServiceLocator.INSTANCE.jsEngines.create( context, SdkVersionInfo.currentVersion() );
		Converter       sdkConfigResponseConverter = Converters.converter;
		adDictionaryRequest = new FutureRequest<>( sdkConfigEngineFactory.engine,
					"google.afma.sdkConstants.getSdkConstants",
					sdkConfigResponseConverter,
					sdkConfigResponseConverter );
	}
}
