/*
 * View contract for the top-up amount screen: progress, retry and message display.
 */
package dark;

public interface TopUpAmountView extends BaseDriverStatusView {


    public void hideProgress();

    public void showProgress();

    public void showRetry();

    public void showMessage(String message);

    public void clearMessage();


}
