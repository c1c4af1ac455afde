/*
 * Stateless helpers for views and screen metrics: finding the Activity behind a view, converting
 * dp to pixels, reading screen width, showing or hiding text, and turning a Location into a map
 * LatLng.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.location.Location;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.internal.Intrinsics;

public final class MiscUtilsKt {
   // Walks the ContextWrapper chain; returns null when no Activity is found.
   public static final Activity findActivity(View view) {
      Context context = view.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");

      while(context instanceof ContextWrapper) {
         if (context instanceof Activity) {
            return (Activity)context;
         }

         context = ((ContextWrapper)context).getBaseContext();
         Intrinsics.checkNotNullExpressionValue(context, "context.baseContext");
      }

      return null;
   }

   public static final int dpToPx(float dp, Context context) {
      Resources resources = context.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
      // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; the float result is truncated, so 10 dp at density
      // 2.625 gives 26.25 and returns 26.
      dp = TypedValue.applyDimension(1, dp, resources.getDisplayMetrics());
      return (int)dp;
   }

   public static final int screenWidthPx(Resources resources) {
      // Pixel width taken from the given resources' display metrics.
      return resources.getDisplayMetrics().widthPixels;
   }

   public static final void setTextOrHide(TextView view, String text) {
      // Null and empty text both hide the view with GONE, so it takes no layout space; any other
      // text makes it VISIBLE and sets it.
      if (TextUtils.isEmpty((CharSequence)text)) {
         view.setVisibility(View.GONE);
      } else {
         view.setVisibility(View.VISIBLE);
         view.setText((CharSequence)text);
      }

   }

   public static final LatLng toLatLng(Location location) {
      // Copies only latitude and longitude; altitude, accuracy and time are dropped.
      return new LatLng(location.getLatitude(), location.getLongitude());
   }
}
