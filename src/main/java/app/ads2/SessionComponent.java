package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The listener for custom template ads (IOnCustomTemplateAdLoadedListener).
 */
public interface SessionComponent extends IInterface {
    void onTemplateAdLoaded(ConditionContext templateAd) throws RemoteException;
}
