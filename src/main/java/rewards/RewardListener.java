package rewards;

public interface RewardListener {
}
