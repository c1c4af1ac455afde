package dark;

public interface ScreenView extends BaseView3 {
    void hideProgress();

    void onPause();

    void onResume3();

    void onStart();

    void onStop();

    void showMessage(String message);

    void showProgress();
}
