package app.fingerprint;

import android.content.Context;

/**
 * currentComponent is static, so it is shared by every ServiceRegistry regardless of T.
 */
public class ServiceRegistry<T extends PinActivityBase> {
    public static ServiceRegistry instance;
    public static AppLock currentComponent;

    /**
     * Get ServiceRegistry instance.
     */
    public static ServiceRegistry getInstance() {
        synchronized (ServiceRegistry
                .class) {
            if (instance == null) {
                instance = new ServiceRegistry();
            }
        }
        return instance;
    }

    /**
     * Get the current lock component.
     */
    public AppLock getCurrentComponent() {
        return currentComponent;
    }


    /**
     * Disables the current component and enables a new one for the given activity class.
     */
    public void initialize(Context context, Class<T> aClass) {
        // Only one lock component is active at a time. The previous one is disabled before its
        // replacement is enabled.
        if (currentComponent != null) {
            currentComponent.disable();
        }
        currentComponent = AppLockImpl.getInstance(context,
                aClass);
        currentComponent.enable();
    }

}
