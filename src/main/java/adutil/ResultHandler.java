package adutil;

/** Given a value to act on (a JavaScript engine the pool made or let go). */
public interface ResultHandler<T> {
    void handle(T value);
}
