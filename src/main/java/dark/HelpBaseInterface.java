package dark;

/**
 * What the application hands the help center: the injector of its article-detail screens.
 */
public interface HelpBaseInterface {
    HelpCenterInjector getHelpCenterInjector();
}
