/*
 * Callable that, on each call, first calls ensureConnected on the owner's connector and then
 * returns whatever the service's fetchProperties gives for the stored key, package name and
 * origin; exceptions from either step propagate out of call().
 */
package app.analytics2;

import java.util.concurrent.Callable;

public final class ServiceCallTask implements Callable {
    public final String key;
    public final RemoteGateway owner;
    public final String packageName;
    public final String origin;

    public ServiceCallTask(RemoteGateway owner, String key, String contName, String propertyName) {
        this.owner = owner;
        this.key = key;
        this.packageName = contName;
        this.origin = propertyName;
    }

    @Override
    public final Object call() throws Exception {
        owner.connector.ensureConnected();
        return owner.connector.getService().fetchProperties(key, packageName, origin);
    }
}
