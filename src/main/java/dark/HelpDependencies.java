package dark;

/**
 * Dependencies of the module are provided via this interface
 */
public interface HelpDependencies {
    /**
     * Sections and articles to be provided for the module.
     */
    HelpSectionMap getSections();

    /**
     * Various UI messages corresponding to the article errors and validation.
     */
    HelpErrorMessages getErrorMessages();

    /**
     * Tuneable limits for the module
     */
    HelpLimits getLimits();
}
