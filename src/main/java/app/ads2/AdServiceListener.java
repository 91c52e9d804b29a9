package app.ads2;

public class AdServiceListener<T> {

}
