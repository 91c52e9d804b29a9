/*
 * Supplies two ways to load an ad object through the BaseLoaderTask hooks, plus a fallback that
 * always yields null. Both service-based paths pass the context wrapped in a Wrapper, the stored
 * callback parameters and the same integer constant: one calls an already-bound AdLoaderService2,
 * the other creates an AdLoaderService3 remotely.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import app.common.Util;
import app.ads2.Wrapper;

public final class DynamiteLoaderTask extends BaseLoaderTask {
    public final Context context;
    public final Callback2 params;

    public DynamiteLoaderTask(final Context context, final Callback2 params) {
        this.context = context;
        this.params = params;
    }

    @Override
    public final Object loadFallback() {
        return null;
    }

    @Override
    public final Object loadFromService(final AdLoaderService2 service) throws RemoteException {
        return service.createNativeAd(new Wrapper<Context>(this.context), this.params, 203404000);
    }

    @Override
    public final Object loadDynamite() throws RemoteException {
        final Wrapper<Context> wrapper = new Wrapper<Context>(this.context);
        Object result = null;
        try {
            // Loads the remote creator by class name and converts it with
            // AdLoaderServiceCreator.asInterface. A WrappedException2, RemoteException or
            // NullPointerException thrown here yields null instead of propagating.
            return ((AdLoaderService3) Util.loadRemote(this.context, "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl", AdLoaderServiceCreator::asInterface)).loadAd(wrapper, this.params, 203404000);
        } catch (WrappedException2 e) {
            result = null;
            return result;
        } catch (RemoteException e) {
            result = null;
            return result;
        } catch (NullPointerException e) {
            result = null;
            return result;
        }
    }
}
