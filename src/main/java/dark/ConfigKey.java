package dark;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Names the configuration key whose value a config getter returns. */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigKey {
    String key();
}
