package util;

public final class TimeSource {
}
