/*
 * Public entry point of the PIN feature. Callers obtain it through FACTORY, passing network
 * dependencies and UI hooks. PinDependencies supplies the base URL and HTTP client. PinUi supplies
 * the locale and the PinUiActions callbacks that PinPresenter invokes for messages, errors,
 * success and tracking events.
 */
package dark;

import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import io.reactivex.Single;

public interface PinFeature {

   PinFeature.Factory FACTORY = PinFeature.Factory.INSTANCE;


   Intent createIntent(Context context, int resultCode, String extra);

   List<Integer> getErrorCodes();

   Single<Boolean> isPinSet();

   public interface PinDependencies {

      String getBaseUrl();

      OkHttpClient getHttpClient();
   }

   public static final class Factory {

      static final PinFeature.Factory INSTANCE = new PinFeature.Factory();


      private Factory() {}

      public final PinFeature create(PinFeature.PinDependencies dependencies, PinFeature.PinUi pinUi) {
         // Components are registered before construction because the PinFeatureImpl constructor
         // passes itself to ComponentHolder.startPayment.
         ComponentHolder.Companion.setComponents(dependencies, pinUi);
         return new PinFeatureImpl();
      }
   }

   public interface PinUi {

      PinFeature.PinUiActions getActions();

      Locale getLocale();
   }

   public interface PinUiActions {

      void showEnterPin();

      void showErrorMessage(String message);

      void showGenericError();

      void showOtpRequired(String step);

      void showPinSuccess();

      void showRateLimitError();

      void showSetPinFailure();

      void showStatusMessage(String message);

      void trackEvent(String event);
   }
}
