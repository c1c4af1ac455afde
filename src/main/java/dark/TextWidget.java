package dark;

/**
 * The view of a text form field, driven by TextWidgetPresenter.
 */
public interface TextWidget {
    void attachListeners();

    void setPlainTextInput();

    void showTitle(String title);

    void hideTitle();

    void setHint(String hint);

    void setText(String text);

    void setInputEnabled(boolean isEnabled);

    void clearError();
}
