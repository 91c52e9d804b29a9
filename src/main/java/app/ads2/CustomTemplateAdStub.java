/*
 * Server-side binder stub for a remote custom template ad. asInterface picks the local object or a
 * proxy for a binder. dispatchTransaction unpacks incoming parcels, calls the abstract methods
 * that subclasses implement and writes their results back. Callers on the other side must use the
 * same transaction codes 1 to 15 and the same argument order.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import app.ads2.ObjectWrapper;

public abstract class CustomTemplateAdStub extends BinderStub implements ConditionContext {
    public CustomTemplateAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    /**
     * A null binder yields null. A binder whose queryLocalInterface returns a ConditionContext is
     * returned as that object, so calls stay direct. Any other binder is wrapped in a
     * CustomTemplateAdProxy.
     */
    public static ConditionContext asInterface(IBinder p) {
        if (p == null) {
            return null;
        }

        final IInterface iInterface = p.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
        if (iInterface instanceof ConditionContext) {
            return (ConditionContext) iInterface;
        }
        return new CustomTemplateAdProxy(p);
    }

    @Override
    public final boolean dispatchTransaction(int f, Parcel source, Parcel target, int flags)
            throws RemoteException {

        // Every handled case reads its arguments from source in order, calls the method and writes
        // writeNoException before any result, so the reader sees the no-exception status first. An
        // unknown code returns false and writes nothing.
        switch (f) {
            case 1: {
                // Code 1 reads one string and returns the id string the method derives from it.
                String drString = source.readString();
                final String customTemplateId = getCustomTemplateId(drString);
                target.writeNoException();
                target.writeString(customTemplateId);

                return true;
            }
            case 2: {
                // Codes 2, 7, 9 and 11 return interfaces, written with ParcelUtils.writeInterface.
                IInterface image = getImage(source.readString());
                target.writeNoException();
                ParcelUtils.writeInterface(target, image);

                return true;
            }
            case 3: {
                List<String> listAvailableAssetNames = getAvailableAssetNames();
                target.writeNoException();
                target.writeStringList(listAvailableAssetNames);

                return true;
            }
            case 4: {
                String text = getText();
                target.writeNoException();
                target.writeString(text);

                return true;
            }
            case 5: {
                // Codes 5, 6, 8, 14 and 15 return no value, so only the no-exception status is
                // written.
                performClick(source.readString());
                target.writeNoException();

                return true;
            }
            case 6: {
                recordImpression();
                target.writeNoException();

                return true;
            }
            case 7: {
                IInterface videoController = getVideoController();
                target.writeNoException();
                ParcelUtils.writeInterface(target, videoController);

                return true;
            }
            case 8: {
                destroy();
                target.writeNoException();

                return true;
            }
            case 9: {
                IInterface mediaView = getMediaView();
                target.writeNoException();
                ParcelUtils.writeInterface(target, mediaView);

                return true;
            }
            case 10: {
                // Codes 10 and 14 expect a strong binder in the request, which is converted with
                // ObjectWrapper.Stub.asInterface before the call.
                boolean attached = attachWrapper(ObjectWrapper.Stub.asInterface(source.readStrongBinder()));
                target.writeNoException();
                ParcelUtils.writeBoolean(target, attached);

                return true;
            }
            case 11: {
                IInterface clickHandler = getClickHandler();
                target.writeNoException();
                ParcelUtils.writeInterface(target, clickHandler);
                return true;
            }
            case 12: {
                // Codes 12 and 13 each return one boolean through ParcelUtils.writeBoolean.
                boolean firstCondition = checkFirstCondition();
                target.writeNoException();
                ParcelUtils.writeBoolean(target, firstCondition);
                return true;
            }
            case 13: {
                boolean secondCondition = checkSecondCondition();
                target.writeNoException();
                ParcelUtils.writeBoolean(target, secondCondition);
                return true;
            }
            case 14: {
                registerWrapper(ObjectWrapper.Stub.asInterface(source.readStrongBinder()));
                target.writeNoException();
                return true;
            }
            case 15: {
                notifyAction();
                target.writeNoException();
                return true;
            }
            default:
                return false;
        }
    }
}
