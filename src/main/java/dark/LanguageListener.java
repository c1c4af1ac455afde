/*
 * Callback pair that LanguageSwitcher chooses between by language code.
 */
package dark;

public interface LanguageListener {
    void onOtherLanguage();

    void onThaiLanguage();
}
