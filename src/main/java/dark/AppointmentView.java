/*
 * Callbacks the appointment tab presenter needs: build the screen and show a message.
 */
package dark;

public interface AppointmentView extends MvpView2 {
    void setupView();
    void showMessage(String message);
}
