/*
 * Binds a ConstraintLayout root to four required children: a LoadingButton retry button, an error
 * message, an illustration and a title. bind looks them up in a fixed order and throws on the
 * first one that is absent, so a built binding holds no null child.
 */
package dark;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LessonErrorViewBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final LoadingButton btnRetry;
   public final TextView errorMessage;
   public final ImageView illustration;
   public final TextView tvErrorTitle;
   
   public ConstraintLayout getRootView() {
      return this.rootView;
   }
   
   private LessonErrorViewBinding(ConstraintLayout rootView, LoadingButton btnRetry, TextView errorMessage, ImageView illustration, TextView tvErrorTitle) {
      super();
      this.rootView = rootView;
      this.btnRetry = btnRetry;
      this.errorMessage = errorMessage;
      this.illustration = illustration;
      this.tvErrorTitle = tvErrorTitle;
   }
   
   @Override
   public View getRoot() {
      return this.getRootView();
   }
   
   public static LessonErrorViewBinding bind(View view) {
      // Each missingId assignment comes before its lookup, so if only the illustration is absent,
      // the message reads Missing required view with ID: illustration.
      String missingId = "btnRetry";
      // The ids are passed as raw numbers. Each cast assumes the found view has the expected type;
      // a view of another type throws ClassCastException instead of the NullPointerException
      // below.
      LoadingButton btnRetry = (LoadingButton)view.findViewById(2131362132);
      if(btnRetry != null) {
         missingId = "errorMessage";
         TextView errorMessage = (TextView)view.findViewById(2131362877);
         if(errorMessage != null) {
            missingId = "illustration";
            ImageView illustration = (ImageView)view.findViewById(2131363253);
            if(illustration != null) {
               missingId = "tvErrorTitle";
               TextView tvErrorTitle = (TextView)view.findViewById(2131365432);
               if(tvErrorTitle != null) {
                  return new LessonErrorViewBinding((ConstraintLayout)view, btnRetry, errorMessage, illustration, tvErrorTitle);
               }
            }
         }
      }

      throw new NullPointerException(("Missing required view with ID: ").concat(missingId));
   }
}
