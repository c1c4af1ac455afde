/*
 * Decides whether a service type is enabled for one of four order-information targets by reading a
 * JSON setting from configuration on each call. Gson parses the setting into booking and order
 * flows, each holding pricing and badge lists of service ids. The target picks one flow and one
 * list. Any failure along the way, from parsing to an unmatched target, is reported and treated as
 * not enabled.
 */
package dark;

import com.google.gson.Gson;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.StringCompanionObject;

public final class ServiceTypeCheckerImpl implements ServiceTypeChecker {
    private final ConversationViewModel configuration;

    @Override
    public boolean isEnabledFor(int serviceType, OrderInformationType type) {
        // Stays null unless a list is found, and the final check turns null into false.
        List<Integer> serviceTypes = null;

        try {
            // The setting is read on every call rather than cached in this object.
            String configJson = this.configuration.getString("order_information_enabled", TagUtils.emptyTag(StringCompanionObject.INSTANCE));
            Gson gson = new Gson();

            OrderInformationConfig config;
            try {
                // A malformed string is reported here and leaves config null, so the switch below
                // finds no list.
                config = gson.fromJson(configJson, OrderInformationConfig.class);
            } catch (Exception e) {
                ErrorReporter.report(e);
                config = null;
            }

            ServiceTypes flow;
            // The data nests as config, then booking or order flow, then pricing or badges list,
            // and a null at any level leaves serviceTypes null. For example, with a booking flow
            // whose pricing list is [1, 4], BOOKING_PRICING gives true for 4 and false for 2.
            switch(type) {
                case BOOKING_PRICING:
                    if (config != null) {
                        flow = config.getBookingFlow();
                        if (flow != null) {
                            serviceTypes = flow.getPricingServiceTypes();
                        }
                    }
                    break;
                case BOOKING_BADGES:
                    if (config != null) {
                        flow = config.getBookingFlow();
                        if (flow != null) {
                            serviceTypes = flow.getBadgesServiceTypes();
                        }
                    }
                    break;
                case ORDER_FLOW_PRICING:
                    if (config != null) {
                        flow = config.getOrderFlow();
                        if (flow != null) {
                            serviceTypes = flow.getPricingServiceTypes();
                        }
                    }
                    break;
                case ORDER_FLOW_BADGES:
                    if (config != null) {
                        flow = config.getOrderFlow();
                        if (flow != null) {
                            serviceTypes = flow.getBadgesServiceTypes();
                        }
                    }
                    break;
                default:
                    // An unlisted enum value throws here, and the outer catch reports it so the
                    // method returns false.
                    throw new NoWhenBranchMatchedException();
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }

        // serviceType is boxed to Integer for contains, which matches list elements by value.
        return serviceTypes != null ? serviceTypes.contains(serviceType) : false;
    }

    public ServiceTypeCheckerImpl(ConversationViewModel configuration) {
        this.configuration = configuration;
    }
}
