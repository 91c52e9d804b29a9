package app.ads2;

/**
 * Makes one kind of ad result (a signal, a view, a renderer) for an ad request and one of its ad
 * configurations: supports says whether it can, create starts it.
 */
public interface AdProvider<T> {

  boolean supports(LinkEvent request, AdConfiguration config);

  ExecutableFuture<T> create(LinkEvent request, AdConfiguration config);
}
