package dark;

import java.util.Map;

/**
 * Gives the values that ValuesWrapper reads through.
 */
public interface ValuesSource {
    Map<String, Object> getValues();
}
