package common;

public abstract class CommonDependency {

}
