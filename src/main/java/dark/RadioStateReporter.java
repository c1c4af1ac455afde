/*
 * Reports which radios the device has as an integer code each time the ta.c element callback
 * fires. It reads a status synopsis from radioStatusSource. When the fields b, c and a are all
 * known, it classifies each as present unless marked HARDWARE_MISSING, maps the combination to a
 * RadioState, and passes that code to the radioSettings object fetched from config at
 * construction. If any field is UNKNOWN it reports UNKNOWN instead. The boolean callback does
 * nothing.
 */
package dark;

import com.google.android.libraries.navigation.internal.ta.b;

public class RadioStateReporter implements com.google.android.libraries.navigation.internal.ta.c {
   private static final com.google.android.libraries.navigation.internal.vw.c logger = com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/libraries/geo/navcore/service/base/v");
   private final com.google.android.libraries.navigation.internal.zx.a<com.google.android.libraries.navigation.internal.dg.b> radioStatusSource;
   private final com.google.android.libraries.navigation.internal.om.w radioSettings;

   /**
    * Maps the eight presence combinations onto codes 0 to 7, testing cellular first, then GPS,
    * then Wi-Fi; for example, cellular and GPS without Wi-Fi gives CELLULAR_GPS, code 1.
    */
   private static RadioStateReporter.RadioState toRadioState(boolean mobileRadio, boolean wifiRadio, boolean gpsHardware) {
      if (mobileRadio) {
         if (gpsHardware) {
            return wifiRadio ? RadioStateReporter.RadioState.CELLULAR_GPS_WIFI : RadioStateReporter.RadioState.CELLULAR_GPS;
         } else {
            return wifiRadio ? RadioStateReporter.RadioState.CELLULAR_WIFI : RadioStateReporter.RadioState.CELLULAR;
         }
      } else if (gpsHardware) {
         return wifiRadio ? RadioStateReporter.RadioState.GPS_WIFI : RadioStateReporter.RadioState.GPS;
      } else {
         return wifiRadio ? RadioStateReporter.RadioState.WIFI : RadioStateReporter.RadioState.NO_RADIOS;
      }
   }

   public RadioStateReporter(com.google.android.libraries.navigation.internal.zx.a<com.google.android.libraries.navigation.internal.dg.b> radioStatusSource, com.google.android.libraries.navigation.internal.on.a config) {
      this.radioStatusSource = radioStatusSource;
      // Cast to om.w at construction; a config entry of another type throws ClassCastException
      // here rather than on a later callback.
      this.radioSettings = (com.google.android.libraries.navigation.internal.om.w)config.a(com.google.android.libraries.navigation.internal.oo.y.E);
   }

   @Override
   public void a(b element) {
      // radioStatusSource.a() is called on every callback, not once at construction.
      com.google.android.libraries.navigation.internal.dg.a synopsis = this.radioStatusSource.a().g();
      boolean mobile = synopsis.b != com.google.android.libraries.navigation.internal.dg.d.UNKNOWN;
      boolean wlan = synopsis.c != com.google.android.libraries.navigation.internal.dg.d.UNKNOWN;
      boolean gps = synopsis.a != com.google.android.libraries.navigation.internal.dg.d.UNKNOWN;
      // A single UNKNOWN among the three fields makes the whole report UNKNOWN, code 8.
      if (mobile && wlan && gps) {
         // Any state other than HARDWARE_MISSING counts as present.
         boolean mobileRadio = synopsis.b != com.google.android.libraries.navigation.internal.dg.d.HARDWARE_MISSING;
         boolean wifiRadio = synopsis.c != com.google.android.libraries.navigation.internal.dg.d.HARDWARE_MISSING;
         boolean gpsHardware = synopsis.a != com.google.android.libraries.navigation.internal.dg.d.HARDWARE_MISSING;
         RadioStateReporter.RadioState state = toRadioState(mobileRadio, wifiRadio, gpsHardware);
         this.radioSettings.a(state.code);
      } else {
         this.radioSettings.a(RadioStateReporter.RadioState.UNKNOWN.code);
      }
   }

   @Override
   public void a(boolean updating) {
   }

   public static enum RadioState {
      CELLULAR_GPS_WIFI(0),
      CELLULAR_GPS(1),
      CELLULAR_WIFI(2),
      GPS_WIFI(3),
      CELLULAR(4),
      GPS(5),
      WIFI(6),
      NO_RADIOS(7),
      UNKNOWN(8);

      public final int code;

      private RadioState(int code) {
         this.code = code;
      }
   }
}
