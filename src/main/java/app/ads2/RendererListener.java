package app.ads2;

/**
 * The renderer's event listener a HandlerDispatcher2 posts to; CallbackRunnable2 checks it is set.
 */
public interface RendererListener extends DispatchListener {
}
