/*
 * Routes a language code to the listener: exactly "th" calls onThaiLanguage, and any other code,
 * empty included, calls onOtherLanguage.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LanguageSwitcher {

    private final LanguageListener listener;

    public LanguageSwitcher(LanguageListener listener) {
        this.listener = listener;
    }

    public final void selectLanguage(String languageCode) {
        // Switching on a String throws NullPointerException when languageCode is null.
        switch (languageCode) {
            case "th":
                listener.onThaiLanguage();
                break;
            default:
                listener.onOtherLanguage();
        }
    }

    public static final Companion companion = new Companion(null);

    /**
     * Companion has no members; its public constructor just delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        // $FF: synthetic method
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
