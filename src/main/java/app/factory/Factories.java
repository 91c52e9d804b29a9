package app.factory;

/**
 Empty producer.
 **/
public class Factories<R> implements Producer<R>{

    /**
     Empty factory.
     **/
    public static class EmptyFactory<R> implements Factory<R>{}

    /**
     Shared empty factory instance.
     **/
    public static final Factory<?> EMPTY_FACTORY = new EmptyFactory<>();

    /**
     Factories instance - singleton.
     **/
    public static final Factories<?> INSTANCE = new Factories<>();
}
