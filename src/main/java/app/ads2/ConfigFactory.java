/*
 * Provider that builds a new RewardedAdWrapper on every get, using name, ad controller and source
 * taken from their own providers.
 */
package app.ads2;

public final class ConfigFactory implements Provider3
{
	public final Provider4<String> name;
	public final Provider4<NativeAdController> adController;
	public final Provider4<PrimarySource> source;
	
	
	
	public ConfigFactory( Provider4<String> name, Provider4<NativeAdController> adController, Provider4<PrimarySource> source )
	{
		this.name = name;
		this.adController = adController;
		this.source = source;
	}
	
	/**
	 * All three providers are queried again on each call, and nothing is cached here.
	 */
	@Override public final Object get()
	{
		String name = this.name.get();
		NativeAdController adController = this.adController.get();
		PrimarySource source = this.source.get();
		return new RewardedAdWrapper(name, adController, source);
	}
}
