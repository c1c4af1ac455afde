/*
 * Public contract of the voucher SDK: loading vouchers, fetching configuration and showing a
 * voucher list, plus the config, environment and analytics interfaces that a host supplies.
 * Factory.create first initializes the shared holder with the environment and config, then returns
 * the SDK object from the entry point's factory. DefaultArgs fills in omitted showVoucherList
 * arguments, chosen through a bit mask.
 */
package dark;

import android.content.Context;

import com.google.gson.JsonArray;
import com.talrirel.voucher.model.ChannelType;

import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import io.reactivex.Single;
import kotlin.Pair;

public interface VoucherSdk {
    /**
     * Points at the same object as Factory.INSTANCE, which Factory's static initializer creates.
     */
    static final VoucherSdk.Factory FACTORY = VoucherSdk.Factory.INSTANCE;

    void loadVouchers(Context context, Pair<String, JsonArray> functionCall, Function1<? super String, Unit> onFinished);

    Single<AvailableVouchers> fetchConfig();

    final class DefaultArgs {

        // Each set bit of mask replaces the matching argument with its default value.
        public static void showVoucherListDefault(VoucherSdk voucherSdk,Context context, double amount, Voucher selectedVoucher, Function1 callback, int mask, Object superCall) {
            // A non-null last argument marks a super call with default arguments, which is refused
            // with UnsupportedOperationException.
            if( superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showVoucherList");
            } else {
                // Bit 1 stands for context, which has no default, so the checks start at bit 2.
                // For example, mask 12 keeps amount but uses a null voucher and DefaultCallback.
                if((mask & 2) != 0){
                    amount = 0.0;
                }

                if((mask & 4) != 0){
                    selectedVoucher = null;
                }

                if((mask & 8) != 0){
                    callback = (Function1) DefaultCallback.INSTANCE;
                }

                voucherSdk.showVoucherList(context,amount,selectedVoucher,callback);
            }
        }
    }

    void showVoucherList(Context context, double amount, Voucher voucher, Function1<? super ChannelType, Unit> onFinished);

    interface Analytics {

        void trackEvent(String category, Map<String, Object> attribs, Map<String, Object> extra);
    }

    interface SdkConfig {

        String getBaseUrl();

        OkHttpClient getHttpClient();
    }

    interface SdkEnvironment {

        Locale getLocale();

        Analytics getAnalytics();
    }

    final class Factory {
        static final VoucherSdk.Factory INSTANCE;

        private Factory() {
        }

        public VoucherSdk create(VoucherSdk.SdkConfig config, VoucherSdk.SdkEnvironment environment) {
            // Every call reinitializes the shared holder with the given environment and config
            // before asking the entry point factory for an SDK object.
            VoucherSdkHolder.sdk.initialize(environment, config);
            return (VoucherSdk) VoucherEntryPoint.factory.create();
        }

        static {
            VoucherSdk.Factory sdk = new VoucherSdk.Factory();
            INSTANCE = sdk;
        }
    }
}
