/*
 * A runtime-retained annotation for methods that carries one androidx Lifecycle.Event value, which
 * code can read by reflection through getFactory.
 */
package dark;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import androidx.lifecycle.Lifecycle;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface RenderWith {
    Lifecycle.Event getFactory();
}
