package app.ads2;

public class TimedTask<T> {

}
