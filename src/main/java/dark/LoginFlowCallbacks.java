/*
 * View callbacks, extending MvpView2, reporting whether the login flow failed or succeeded.
 */
package dark;

public interface LoginFlowCallbacks extends MvpView2 {
    void onFailure();

    void onSuccess();
}
