/*
 * Lists the callbacks the drop-off presenter uses on the additional-fares screen: loading states
 * for the two buttons, error display, fare input rows and submission. ViewHelper passes the
 * lifecycle stream on to the BookingNavigator default.
 */
package dark;

import java.util.List;
import io.reactivex.Flowable;

public interface AdditionalFaresView extends BookingNavigator {
void disableSubmitButton();

void enableSubmitButton();

void hideLoading();

void loadDetails();

void showError(String string);

void showFareInputs(List<? extends FareType> list);

void submitFares();

final class ViewHelper {
  /**
   * Gives Java implementers, such as AdditionalFaresFragment, access to the BookingNavigator
   * default asFlow.
   */
  public static Flowable<? extends Identifiable> asFlow(AdditionalFaresView view) {
    return BookingNavigator.Defaults.asFlow((BookingNavigator) view);
  }
}
}
