package dark;

import java.util.Map;

/**
 * A payload that hands its values to the event tracker as one map of attributes.
 */
public interface PayloadSource {
    Map<String, Object> toMap();
}
