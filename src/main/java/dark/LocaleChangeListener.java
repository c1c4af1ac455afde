package dark;

/** Told when the driver's app language changes. */
public interface LocaleChangeListener {
    void onLocaleChanged();
}
