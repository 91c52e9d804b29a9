package app.wrapper;

public abstract class ObjectWrapper {

}
