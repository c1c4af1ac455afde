/*
 * Looks up order information for a service type and booking step in a JSON configuration string.
 * The string comes from the conversation view model under a fixed key, with a built-in default as
 * fallback. It is parsed into nested maps, walked by service type and then step value, and the
 * matching entry is converted to OrderInformationStepConfig. Missing levels or parse errors give
 * null, and parse errors are sent to ErrorReporter.
 */
package dark;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;
import kotlin.jvm.internal.StringCompanionObject;

public final class OrderInformationRepositoryImpl implements OrderInformationRepository {
    private final ConversationViewModel conversationViewModel;

    @Override
    public OrderInformationStepConfig findOrderInformation(int serviceType, BookingStep step) {
        String config = this.conversationViewModel.getString("order_information_default_config", DefaultOrderInformationConfig.getDEFAULT_CONFIG(StringCompanionObject.INSTANCE));
        Gson gson = new Gson();
        OrderInformationStepConfig orderInformation = null;
        Object result = null;
        Object parsedConfig;

        try {
            // A malformed string is reported and treated as no config, so the method returns null
            // rather than throwing.
            parsedConfig = gson.fromJson(config, Map.class);
        } catch (Exception e) {
            ErrorReporter.report((Throwable) e);
            parsedConfig = null;
        }

        // The config is keyed by service type, then by the booking step value
        Map map = (Map) parsedConfig;
        if (map != null) {
            // Keys are strings, so service type 3 is looked up as "3". The value found must itself
            // be a map, or the cast fails.
            Map conversationMap = (Map) map.get(String.valueOf(serviceType));
            if (conversationMap != null) {
                Object jsonObject = conversationMap.get(step.getValue());
                if (jsonObject != null) {
                    Gson stepGson = new Gson();
                    try {
                        // Gson yields nested maps, so the entry is written back to JSON and parsed
                        // again as OrderInformationStepConfig.
                        String json = stepGson.toJson(jsonObject, (Type) Object.class);
                        result = stepGson.fromJson(json, OrderInformationStepConfig.class);
                    } catch (Exception e) {
                        ErrorReporter.report((Throwable) e);
                    }
                    // If the second parse failed, result is still null, so null is returned.
                    orderInformation = (OrderInformationStepConfig) result;
                }
            }
        }

        return orderInformation;
    }

    public OrderInformationRepositoryImpl(ConversationViewModel conversationViewModel)  {
        this.conversationViewModel = conversationViewModel;
    }
}
