package app.ads2;

/**
 * Creates a web view and loads the given content into it.
 */
public final class ExecutorTask implements AdResponseTransformer
{

	public final AdViewLoader owner;
	public final String id;
	public final String type;

	public ExecutorTask(final AdViewLoader owner, final String id, final String type)
	{
		this.owner = owner;
		this.id = id;
		this.type = type;
	}


	/**
	 * Creates and sets up an {@link AdWebView} and loads the content into it.
	 *
	 * @param input unused
	 *
	 * @return A holder of the view.
	 */
	@Override
	public final ExecutableFuture apply(final Object input) throws AdWebViewException
	{
		final AdViewLoader owner = this.owner;
		final String id = this.id;
		final String containerType = this.type;
		// The input is ignored; each call creates a new web view at the default size.
		final AdWebView adWebView = owner.webViewFactory.createWebView(AdSizeSpec.defaultSize(), null, null, false);
		final ValueHolder valueHolder = new ValueHolder(adWebView);

		owner.register(adWebView);
		// Navigator state is 5 when a video ad is configured, else 4.
		adWebView.setAdNavigator(owner.config.videoAd != null
			? new StateInfo(5, 0, 0)
			: new StateInfo(4, 0, 0));
		// The callback is installed before loading starts, so it is already in place when the
		// content loads.
		adWebView.getOverlayController().setCallback(new VideoLoadCallback(owner, adWebView, valueHolder));

		adWebView.loadAdContent(id, containerType, null);

		// Returns the holder at once; the view may still be loading.
		return valueHolder;
	}
}
