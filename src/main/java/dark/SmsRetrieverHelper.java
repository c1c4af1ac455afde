/*
 * Starts the Google Play services SMS Retriever for the given context, without keeping the Task it
 * returns.
 */
package dark;

import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

public final class SmsRetrieverHelper {
   public final void startSmsRetriever2(Context context) {
      SmsRetrieverClient client = SmsRetriever.getClient(context);
      client.startSmsRetriever();
   }
}
