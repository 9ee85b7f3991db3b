package app.serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets reflection read which serializer class is chosen.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializableWith {
    Class with() default Serializer.class;
}
