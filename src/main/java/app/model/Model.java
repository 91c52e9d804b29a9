package app.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Base of the attribute-mapped specs (ComponentSpec): each field names the attribute it holds. */
public abstract class Model {

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Attribute {
        String name();

        boolean required();
    }
}
