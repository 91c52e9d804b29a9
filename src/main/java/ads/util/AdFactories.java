package ads.util;

public final class AdFactories {
}
