package dark;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Scope;

/**
 * The scope of the driver details screen's component (ComponentRegistry.DriverDetailsInjector).
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface DriverDetailsScope {
}
