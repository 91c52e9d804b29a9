/*
 * Abstract base tying Requestable to AppOpenAdShower, adding no members.
 */
package app.ads2;

public abstract class AdRequest2 implements Requestable<AppOpenAdShower> {

}
