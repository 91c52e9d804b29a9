/*
 * Keeps one RewardVideoAdTypeProvider, created when this class is initialized.
 */
package app.ads2;

public final class Singletons2 {
    public static final RewardVideoAdTypeProvider defaultInstance = new RewardVideoAdTypeProvider();
}
