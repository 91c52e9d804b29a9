package app.ads2;

/** The native ad's presenter from the bindings AppComponentImpl hands it (the presenter holds none of them yet). */
public final class NativeAdPresenterFactory implements Provider3 {
    public final Provider4 context;
    public final Provider4 mediation;
    public final Provider4 adapter;
    public final Provider4<LinkEvent> link;
    public final Provider4<AdConfiguration> configuration;
    public final Provider4 presenter;

    public NativeAdPresenterFactory(Provider4 context, Provider4 mediation, Provider4 adapter, Provider4<LinkEvent> link,
            Provider4<AdConfiguration> configuration, Provider4 presenter) {
        this.context = context;
        this.mediation = mediation;
        this.adapter = adapter;
        this.link = link;
        this.configuration = configuration;
        this.presenter = presenter;
    }

    public static NativeAdPresenterFactory create(Provider4 context, Provider4 mediation, Provider4 adapter,
            Provider4<LinkEvent> link, Provider4<AdConfiguration> configuration, Provider4 presenter) {
        return new NativeAdPresenterFactory(context, mediation, adapter, link, configuration, presenter);
    }

    @Override
    public final Object get() {
        return new NativeAdPresenter();
    }
}
