/*
 * Base class for local CertificatesApi implementations, plus a factory that turns a binder into
 * that interface.
 */
package app.account.internal;

import android.os.IBinder;
import android.os.IInterface;

import app.ads2.BinderStub;

public abstract class CertificatesApiStub extends BinderStub implements CertificatesApi
{
    public static CertificatesApi asInterface(IBinder obj)
    {
        if (obj == null)
            return null;

        // A binder that lives in this process yields its own implementation, any other binder is
        // wrapped in a proxy, and a null binder yields null.
        IInterface iface = obj.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        if (iface instanceof CertificatesApi)
            return (CertificatesApi) iface;

        return new GoogleCertificateProxy(obj);
    }

    protected CertificatesApiStub()
    {
        super(null);
    }
}
