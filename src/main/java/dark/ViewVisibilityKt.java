/*
 * Sets a view's visibility: makeInvisible hides it but keeps its layout space, show makes it
 * visible, and hide removes it from layout.
 */
package dark;

import android.view.View;

public final class ViewVisibilityKt {
   public static final void makeInvisible(View view) {
      view.setVisibility(View.INVISIBLE);
   }

   public static final void show(View view) {
      view.setVisibility(View.VISIBLE);
   }

   public static final void hide(View view) {
      view.setVisibility(View.GONE);
   }
}
