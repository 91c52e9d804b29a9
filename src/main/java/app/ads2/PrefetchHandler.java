/*
 * Future-chain step that turns a loaded ad pair into a prefetch. The pair must carry both a loader
 * and a result. The step dispatches an in-memory callbacks message to the loader's event registry,
 * then hands the loader, the result's payload and the stored request params to the prefetch
 * service. A missing pair, loader or result raises AdException3 with INTERNAL_ERROR and "Empty
 * prefetch". Every throwable, checked or not, leaves unchanged through rethrow.
 */
package app.ads2;

public final class PrefetchHandler implements AdResponseTransformer {
    public final PrefetchService prefetchService;
    public final RequestParams requestParams;

    @Override
    public final ExecutableFuture transform(Object obj) {
        try {
            PrefetchService prefetchService = this.prefetchService;
            RequestParams requestParams = this.requestParams;
            AdLoaderPair adLoaderPair = (AdLoaderPair) obj;
            if (prefetchService == null) {
                throw null;
            }
            if (adLoaderPair != null && adLoaderPair.loader != null) {
                LoadResult result = adLoaderPair.result;
                if (result != null) {
                    // The result must be a ResultDispatcher3; any other LoadResult type throws
                    // ClassCastException here.
                    ResultDispatcher3 dispatcher = (ResultDispatcher3) result;
                    Callbacks2.Builder callbacksBuilder = Callbacks2.newBuilder();
                    Callbacks2.Entry.Builder entryBuilder = Callbacks2.Entry.newBuilder();
                    entryBuilder.setStorage(Callbacks2.Storage.IN_MEMORY);
                    // The entry's type is a builder copied from the default Type, so it carries no
                    // set fields.
                    entryBuilder.setType((Callbacks2.Type.Builder) Callbacks2.Type.DEFAULT_INSTANCE.toBuilder());
                    callbacksBuilder.setEntry(entryBuilder);
                    Callbacks2 callbacks = (Callbacks2) (ProtoMessage) callbacksBuilder.build();
                    ListenerRegistry registry = adLoaderPair.loader.components.eventRegistry;
                    if (registry == null) {
                        throw null;
                    }
                    // The registry dispatch is issued before the prefetch call starts.
                    registry.dispatch(new ListenerAdapter(callbacks));
                    return prefetchService.prefetch(adLoaderPair.loader, dispatcher.payload, requestParams);
                }
            }
            throw new AdException3(AdErrorCode.INTERNAL_ERROR, "Empty prefetch");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public PrefetchHandler(PrefetchService prefetchService, RequestParams requestParams) {
        this.prefetchService = prefetchService;
        this.requestParams = requestParams;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
