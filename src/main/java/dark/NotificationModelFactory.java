/*
 * Fallback builder for payloads that are not in type/model form: isApplicable tests the raw map
 * and createModel builds a model from it.
 */
package dark;

import java.util.Map;

public interface NotificationModelFactory {
    NotificationModel createModel(Map<?, ?> map);

    boolean isApplicable(Map<?, ?> map);
}
