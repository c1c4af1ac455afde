package dark;

/**
 * The app's language and country, which the help centre puts in its locale tags.
 */
public interface HelpAppLocale {
    String getLanguage();

    String getCountry();
}
