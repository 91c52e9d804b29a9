/*
 * Empty final class; its instances hold no state and differ only by identity.
 */
package api.manager;

public final class SignInToken {
}
