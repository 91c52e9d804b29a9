/*
 * Holds a shared list of KMS clients and returns the first client in list order that reports it
 * supports the given string. If no client does, it throws GeneralSecurityException naming that
 * string.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KmsClientRegistry {
    /**
     * A copy-on-write list lets getClient iterate over a snapshot while clients are added from
     * other threads.
     */
    public static final CopyOnWriteArrayList<KmsClient> clients = new CopyOnWriteArrayList<>();

    public static KmsClient getClient(String str) throws GeneralSecurityException {
        Iterator<KmsClient> it = clients.iterator();
        while (it.hasNext()) {
            KmsClient next = it.next();
            if (next.supports(str)) {
                return next;
            }
        }
        String valueOf = String.valueOf(str);
        // String.valueOf turns a null argument into "null", so the message always names the value
        // that was asked for.
        throw new GeneralSecurityException(valueOf.length() != 0 ? "No KMS client does support: ".concat(valueOf) : new String("No KMS client does support: "));
    }
}
