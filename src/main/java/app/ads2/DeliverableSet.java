package app.ads2;

public class DeliverableSet<T> {

}
