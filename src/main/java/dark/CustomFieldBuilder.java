/*
 * Turns configured field options into name/value form fields, each typed "Generic", with values
 * taken from the driver profile, vehicle type, device details, performance stats, balance and the
 * current order. buildCustomFields is the entry point. Options whose id starts with
 * "custom_field_static" pass their configured value straight through. Every other option goes to
 * resolveCustomField, which picks a value source by the lowercased option id and returns null when
 * it has nothing to offer. filterGenericCustomFields and findDescription then work on a finished
 * field list.
 */
package dark;

import android.os.Build;

import java.util.ArrayList;

public class CustomFieldBuilder {
    private DeviceInfo3 deviceInfo;
    private VehicleTypeHelper serviceProduct;
    private DriverProfilePrefs driverInfo;
    private UrlConfig deviceIdentity;

    public CustomFieldBuilder(DeviceInfo3 deviceInfo, VehicleTypeHelper serviceProduct, DriverProfilePrefs driverInfo, UrlConfig deviceIdentity) {
        this.deviceInfo = deviceInfo;
        this.serviceProduct = serviceProduct;
        this.driverInfo = driverInfo;
        this.deviceIdentity = deviceIdentity;
    }

    /**
     * Output keeps the input order and has at most one field per option. Options that resolve to
     * null are dropped, so the result can be shorter than the input, and an empty option list
     * gives an empty list.
     */
    ArrayList<CustomFormField> buildCustomFields(ArrayList<CustomFieldOption> customFields, PerformanceStats performance,
                                           WelrolixOrderDetailsEntity order, Double driverBalance) {
        ArrayList<CustomFormField> customFormFields = new ArrayList<>();

        for (CustomFieldOption option : customFields) {
            // First, handle custom_field_static_* pattern
            if (option.getOptionId().startsWith("custom_field_static")) {
                // String.replace removes every "_static", so the option id
                // custom_field_static_zone becomes the field name custom_field_zone, and the
                // configured value is used as is. This prefix test is case-sensitive, unlike the
                // lowercased switch in resolveCustomField.
                String customId = option.getOptionId().replace("_static", "");
                customFormFields.add(new CustomFormField(customId, option.getOptionValue(), "Generic"));
            } else {
                // Handle other dynamic custom fields
                CustomFormField field = resolveCustomField(option, driverInfo.getProfile(), performance, order, driverBalance);
                if (field != null) {
                    customFormFields.add(field);
                }
            }
        }

        return customFormFields;
    }

    ArrayList<CustomFormField> filterGenericCustomFields(ArrayList<CustomFormField> formFields) {
        ArrayList<CustomFormField> genericFields = new ArrayList<>();
        for (CustomFormField field : formFields) {
            // The prefix check lowercases the name, so Custom_Field_Notes is kept as well. Each
            // kept field is copied into a new Generic field rather than reused.
            if (field.getName().toLowerCase().startsWith("custom_field_") &&
                    !field.getName().equalsIgnoreCase("description")) {
                genericFields.add(new CustomFormField(field.getName(), field.getValue(), "Generic"));
            }
        }
        return genericFields;
    }

   /**
    * Returns the value of the first field named description in any letter case, or an empty string
    * when no field matches.
    */
   String findDescription(ArrayList<CustomFormField> formFields) {
        for (int i = 0; i < formFields.size(); i++) {
            CustomFormField field = formFields.get(i);
            if (field.getName().equalsIgnoreCase("description")) {
                return field.getValue();
            }
        }
        return "";
    }

    private CustomFormField resolveCustomField(CustomFieldOption option, DriverProfileEntity driver,
                                         PerformanceStats performance, WelrolixOrderDetailsEntity order, Double driverBalance) {
        // For dynamic options the configured value is the name the form field carries, and the
        // option id only selects the source. Each case either returns a field or breaks to the
        // null at the end, which buildCustomFields skips.
        String customId = option.getOptionValue();
        switch (option.getOptionId().toLowerCase()) {
            case "custom_field_driver_id":
                return new CustomFormField(customId, driver.getId(), "Generic");
            case "custom_field_driver_name":
                return new CustomFormField(customId, driver.getName(), "Generic");
            case "custom_field_driver_phone":
                return new CustomFormField(customId, driver.getPhone(), "Generic");
            case "custom_field_driver_email":
                return new CustomFormField(customId, driver.getEmail(), "Generic");
            case "custom_field_driver_type":
                return new CustomFormField(customId, driverTypeKey(serviceProduct), "Generic");
            case "custom_field_driver_effective_balance":
                // A null balance, like a null performance object below, yields no field rather
                // than the text "null". A present balance goes through String.valueOf, so 1500.0
                // becomes "1500.0".
                if (driverBalance != null) {
                    return new CustomFormField(customId, String.valueOf(driverBalance), "Generic");
                }
                break;
            case "custom_field_driver_performance":
                if (performance != null) {
                    // "%.2f" uses the default locale, so 0.8 becomes "0.80", and a locale with a
                    // decimal comma gives "0,80".
                    return new CustomFormField(customId, String.format("%.2f", performance.acceptanceRate), "Generic");
                }
                break;
            case "custom_field_driver_points":
                if (performance != null) {
                    return new CustomFormField(customId, formatPoints(performance), "Generic");
                }
                break;
            case "custom_field_driver_app_version":
                return new CustomFormField(customId, deviceInfo.getAppVersionName(), "Generic");
            case "custom_field_device_imei":
                return new CustomFormField(customId, deviceIdentity.getBaseUrl(), "Generic");
            case "custom_field_device_name":
                return new CustomFormField(customId, deviceInfo.getDeviceName(), "Generic");
            case "custom_field_ip_address":
                return new CustomFormField(customId, deviceInfo.getIpAddress(), "Generic");
            case "custom_field_device_os_version":
                return new CustomFormField(customId, Build.VERSION.RELEASE, "Generic");
            case "custom_field_device_type":
                return new CustomFormField(customId, "Android", "Generic");
            // Order-related custom fields
            case "custom_field_order_number":
                // These order cases call order before checking its fields, so order must be
                // non-null whenever one of these option ids appears. A null field value yields no
                // form field.
                if (order.getOrderNumber() != null) {
                    return new CustomFormField(customId, order.getOrderNumber(), "Generic");
                }
                break;
            case "custom_field_service_type":
                if (order.getServiceSlug() != null) {
                    return new CustomFormField(customId, order.getServiceSlug(), "Generic");
                }
                break;
            case "custom_field_payment_method":
                if (order.getPaymentMethod() != null) {
                    return new CustomFormField(customId, order.getPaymentMethod(), "Generic");
                }
                break;
            case "custom_field_fare_trip":
                if (order.getFareTrip() != null) {
                    return new CustomFormField(customId, order.getFareTrip(), "Generic");
                }
                break;
            case "custom_field_customer_name":
                if (order.getCustomerName() != null) {
                    return new CustomFormField(customId, order.getCustomerName(), "Generic");
                }
                break;
            case "custom_field_customer_phone":
                if (order.getCustomerPhone() != null) {
                    return new CustomFormField(customId, order.getCustomerPhone(), "Generic");
                }
                break;
            default:
                // For unknown custom_field_ types, return null (not supported)
                break;
        }
        return null;
    }

    private String formatPoints(PerformanceStats performance) {
        // isDaily picks today's points, and otherwise the weekly points are used, both with two
        // decimals, so 12.5 becomes "12.50".
        return String.format("%.2f", performance.isDaily() ? performance.todaysPoint : performance.weeklyPoint);
    }

    private String driverTypeKey(VehicleTypeHelper serviceProduct) {
        // The checks run in order and the first true one wins, so a vehicle for which both isBike
        // and isBikeOrTruck hold gets the bike key. If none holds, the result is an empty string.
        if (serviceProduct.isBike()) {
            return "driver_gojek";
        } else if (serviceProduct.isCar()) {
            return "driver_gocar";
        } else if (serviceProduct.isBikeOrTruck()) {
            return "driver_gobox";
        }
        return "";
    }
}
