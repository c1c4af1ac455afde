/*
 * Contract the force-update presenter calls: two blocking screens, a message and a link.
 */
package dark;

public interface AppForceUpdateView extends MvpView2 {
    void showDeviceUnsupported();

    void showMessage(String message);

    void showForceUpdate();

    void openUrl(String url);

}
