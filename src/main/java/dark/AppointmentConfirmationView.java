package dark;

/** The appointment confirmation screen as its presenter, BookingConfirmationPresenter, drives it. */
public interface AppointmentConfirmationView extends MvpView2 {
    void bindActions();

    void showProgress();

    void hideProgress();

    void showError(String message);

    void openAppointmentsScreen();

    void showAppointmentDetails(ConfirmationDetails details);

    void showWalkInInfo();

    void hideWalkInInfo();
}
