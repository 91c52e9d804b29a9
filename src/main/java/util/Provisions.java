package util;

public final class Provisions {
}
