package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The click listener for custom template ads, handed with a SessionComponent to IAdService.initialize. AssetClickHandler calls it.
 */
public interface InitParams extends IInterface {
    void onCustomClick(ConditionContext templateAd, String assetName) throws RemoteException;
}
