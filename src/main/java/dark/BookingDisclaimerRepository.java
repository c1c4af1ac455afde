/*
 * Reads the "booking_disclaimer" setting from the remote configuration and parses it with Gson as
 * a JSON array of disclaimer entries. The setting is parsed again on every call, and nothing is
 * cached.
 */
package dark;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BookingDisclaimerRepository implements BookingDisclaimerSource {

   private final ConversationViewModel remoteConfig;

   private final Gson gson;

   @Override
   public List<BookingDisclaimerEntity> getDisclaimers()
  {
    List list;
      try {
         Object parsed = this.gson.fromJson(SettingsReader.DefaultImpls.readString(this.remoteConfig, "booking_disclaimer",
                 null, 2, null), (new TypeToken<List<? extends BookingDisclaimerEntity>>() {
         }).getType());
         Intrinsics.checkExpressionValueIsNotNull(parsed, "gson.fromJson(remoteConf…laimerEntity>>() {}.type)");
         list = (List)parsed;
      } catch (Exception e) {
         list = CollectionsKt.emptyList();
      }

      return list;
   }

      public BookingDisclaimerRepository( Gson gson,  ConversationViewModel remoteConfig)
  {
      this.gson = gson;
      this.remoteConfig = remoteConfig;
   }
}
