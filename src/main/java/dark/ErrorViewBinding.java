/*
 * Binds an error screen's root view to its retry button, message text, title text and illustration
 * image by looking each one up by id. bind fails fast: the first missing view stops the lookup,
 * and its field name goes into a NullPointerException.
 */
package dark;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ErrorViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LoadingButton btnRetry;

  public final TextView errorMessage;

  public final TextView errorTitle;

  public final ImageView illustration;

  private ErrorViewBinding(ConstraintLayout rootView, LoadingButton btnRetry,
      TextView errorMessage, TextView errorTitle,
      ImageView illustration) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.illustration = illustration;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Views are checked in the order btnRetry, errorMessage, errorTitle, illustration. If errorTitle
   * is absent, the exception reads "Missing required view with ID: errorTitle" and illustration is
   * never looked up.
   */
  public static ErrorViewBinding bind(View rootView) {
    LoadingButton btnRetry = rootView.findViewById(R.id.btn_retry);
    String missingId;
    if (btnRetry != null) {
      TextView errorMessage = rootView.findViewById(R.id.error_message);
      if (errorMessage != null) {
        TextView errorTitle = rootView.findViewById(R.id.error_title);
        if (errorTitle != null) {
          ImageView illustration = rootView.findViewById(R.id.illustration);
          if (illustration != null) {
            // The root must itself be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new ErrorViewBinding((ConstraintLayout) rootView, btnRetry, errorMessage, errorTitle,
                illustration);
          }
          missingId = "illustration";
        } else {
          missingId = "errorTitle";
        }
      } else {
        missingId = "errorMessage";
      }
    } else {
      missingId = "btnRetry";
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
