/*
 * Opens the pulsa screen: registers the retry callback with PulsaEntryRouter first, then starts
 * PulsaActivity with an intent built from context, user data and source.
 */
package dark;

import android.content.Context;
import android.content.Intent;

import com.talrirel.pulsa.view.PulsaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PulsaNavigator implements PulsaRouter {
  @Override
  public void openPulsa(
      Context context,
      UserData userData,
      Function0<Unit> retryAction,
      String source
  ) {
    PulsaEntryRouter.Companion.registerRetry(retryAction);
    Intent intent = PulsaActivity.Companion.newIntent(context, userData, source);
    context.startActivity(intent);
  }
}
