/*
 * Gives outside code the serviceRegistry held by a PinActivityBase instance through a static
 * accessor.
 */
package com.ralmevia.videoplayermy.Lockmodule.uses;

import app.fingerprint.PinActivityBase;
import app.fingerprint.ServiceRegistry;

public class CustomPinActivity extends PinActivityBase {

    public static ServiceRegistry getServiceRegistry(CustomPinActivity activity) {
        return activity.serviceRegistry;
    }
}
