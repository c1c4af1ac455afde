/*
 * Asks the factory for the details of a config id and step and pushes them into the attached view,
 * which must be set with setView before renderDetails runs. In the BOOKING step it also makes the
 * view run showSeparators and setBackground, whether or not any details came back.
 */
package dark;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentDetailsPresenter {

  private final PaymentDetailsFactory builder;
  private PaymentDetailsView view;

  /**
   * Returns this so setView(view).renderDetails(...) can be chained.
   */
  public final PaymentDetailsPresenter setView(PaymentDetailsView view) {
    this.view = view;
    return this;
  }

  public final void renderDetails(int configId, BookingStep step) {
    if (this.view == null) {
      // Fails fast with a clear message when no view was attached.
      throw new IllegalArgumentException("Call setView() before trying to render details.");
    }
    List<PaymentDetail> details = this.builder.buildDetails(configId, step);
    // A null or empty result shows no rows and leaves the view as it was.
    if (details != null && !details.isEmpty()) {
      PaymentDetailsView target = this.view;
      if (target == null) {
        Intrinsics.throwUninitializedPropertyAccessException("view");
      }
      target.showDetails(details);
    } else if (this.view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");
    }

    if (step == BookingStep.BOOKING) {
      PaymentDetailsView target = this.view;
      if (target == null) {
        Intrinsics.throwUninitializedPropertyAccessException("view");
      }
      target.showSeparators();
      target = this.view;
      if (target == null) {
        Intrinsics.throwUninitializedPropertyAccessException("view");
      }
      target.setBackground();
    }
  }

  public PaymentDetailsPresenter(PaymentDetailsFactory builder) {
    this.builder = builder;
  }
}
