package app.ads2;

/**
 * The reward of a rewarded ad: its type and amount.
 */
public interface Reward {
    String getType();

    int getAmount();
}
