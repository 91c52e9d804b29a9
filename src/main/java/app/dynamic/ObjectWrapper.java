package app.dynamic;

public abstract class ObjectWrapper {

}
