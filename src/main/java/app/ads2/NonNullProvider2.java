/*
 * Provider that returns the delegate's value as a NativeAdViewHandler after a null check.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class NonNullProvider2 implements Provider3 {


    public NonNullProvider2(SignedJsonResponse module, Provider4<DelegateValue> delegate) {

        this.delegate = delegate;

    }


    public final Provider4<DelegateValue> delegate;

    @Override
    public Object get(){
        DelegateValue adViewHandler = delegate.get();


        AdLogger.checkNotNull(
                adViewHandler,
                "Cannot return null from a non-@Nullable @Provides method");
        // A delegate value of any other type fails here with ClassCastException.
        return (NativeAdViewHandler) adViewHandler;
    }
}
