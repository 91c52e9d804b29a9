package events;

public final class AppEvents {
}
