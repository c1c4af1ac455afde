package dark;

public interface Navigator2 {
    void onClose();

    AppGlobalPreferences resolve(PreferenceKey preferenceKey);
}
