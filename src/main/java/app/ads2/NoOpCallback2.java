/*
 * Implements VoidCallback without declaring any members of its own.
 */
package app.ads2;

import ads.sdk.VoidCallback;

public final class NoOpCallback2 implements VoidCallback {
}
