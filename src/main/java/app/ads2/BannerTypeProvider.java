package app.ads2;

import java.util.Collections;
import java.util.Set;

// Dagger2 provider for Set<String> — the banner type set.
@SuppressWarnings("unchecked")
public final class BannerTypeProvider implements Provider3
{
    public final Provider4<AdConfig2> provider; // provider of AdConfig2

    public BannerTypeProvider(Provider4<AdConfig2> provider)
    {
        this.provider = provider;
    }

    @Override
    public final Object get()
    {
        return providers(provider.get());
    }

    /**
     * Returns an immutable singleton Set containing "banner" when the
     * provided AdConfig2 has a non-null requestInfo field; empty set otherwise.
     */
    public static Set<String> providers(AdConfig2 adConfig2)
    {
        Set set;
        // Only whether requestInfo is present matters; its content is not inspected. A null
        // adConfig2 throws here.
        if (adConfig2.requestInfo != null)
        {
            // Both sets are immutable, so consumers cannot add to or clear them.
            set = Collections.singleton("banner");
        }
        else
        {
            set = Collections.emptySet();
        }
        Preconditions.AdLogger.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return (Set) set;
    }
}
