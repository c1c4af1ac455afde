/*
 * Persists one OrderNotification as JSON in app preferences under a single key and reads it back.
 * saveCustomer writes only notifications that have a title, message and order number. Any other
 * notification goes to the crash reporter instead. getCustomer parses the stored text on every
 * call, and getTopupMessage and GopayAccountChecker build on it. clearCustomer removes the key, so
 * later reads come back empty.
 */
package dark;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GopayCustomerStore {
    public static final GopayCustomerStore.Companion Companion = new GopayCustomerStore.Companion((DefaultConstructorMarker) null);
    private final AppGlobalPreferences preferences;
    private final CrashReporter errorReporter;
    private final Gson gson;

    public final NullableValue<OrderNotification> getCustomer() {
        String rawCustomer = this.getRawCustomer();
        NullableValue result;
        // Missing or empty text yields an empty value without parsing.
        if (StringUtils3.isNullOrEmpty(rawCustomer)) {
            result = NullableValue.Companion.empty();
        } else {
            try {
                NullableValue.Factory companion = NullableValue.Companion;
                Object customer = this.gson.fromJson(rawCustomer, OrderNotification.class);
                Intrinsics.checkExpressionValueIsNotNull(customer, "gson.fromJson(gopayCusto…stomerEntity::class.java)");
                result = companion.of(customer);
            } catch (JsonSyntaxException e) {
                result = NullableValue.Companion.empty();
            }
        }

        return result;
    }

    public final GopayTopupMessageModel getTopupMessage() {
        // Only a present customer is mapped. A null title or message throws NullPointerException,
        // which saveCustomer avoids by storing only customers that have both.
        return (GopayTopupMessageModel) this.getCustomer().map((Function1) (new Function1() {
            @Override
            public Object invoke(Object customer) {
                return this.toTopupMessage((OrderNotification) customer);
            }

            public final GopayTopupMessageModel toTopupMessage(OrderNotification customer) {
                String title = customer.getTitle();
                if (title == null) {
                    Intrinsics.throwNpe();
                }

                String message = customer.getMessage();
                if (message == null) {
                    Intrinsics.throwNpe();
                }

                return new GopayTopupMessageModel(title, message);
            }
        }));
    }

    public final String getRawCustomer() {
        // Reads the raw JSON under the same key that saveCustomer writes and clearCustomer
        // removes.
        return AppGlobalPreferences.DefaultImpls.getString(this.preferences, "key_gopay_customer_response", null, 2, null);
    }

    public final void clearCustomer() {
        this.preferences.remove("key_gopay_customer_response");
    }

    public final void saveCustomer(OrderNotification customer) {
        // A rejected customer leaves any previously stored value in place.
        if (this.isValidCustomer(customer)) {
            String gopayCustomerResponse = this.gson.toJson(customer);
            AppGlobalPreferences preferences = this.preferences;
            Intrinsics.checkExpressionValueIsNotNull(gopayCustomerResponse, "gopayCustomerResponse");
            preferences.putString("key_gopay_customer_response", gopayCustomerResponse);
        } else {
            // The rejected object is serialized into the message, so the report shows which fields
            // were null.
            Exception error = new Exception("Invalid GoPay customer response: " + this.gson.toJson(customer));
            this.errorReporter.logException((Throwable) error);
        }

    }

    private final boolean isValidCustomer(OrderNotification customer) {
        return customer.getTitle() != null && customer.getMessage() != null && customer.getOrderNo() != null;
    }

    public GopayCustomerStore(AppGlobalPreferences preferences, CrashReporter errorReporter) {
        this.preferences = preferences;
        this.errorReporter = errorReporter;
        // One Gson with default settings serves both parsing and saving.
        this.gson = new Gson();
    }

    /**
     * Holds no members.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
