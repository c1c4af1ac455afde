/*
 * Exposes parts of the host's help component to Dagger. Each provider reads through the one held
 * component when it is called, so the graph sees what that component returns at injection time.
 * Sections, error messages and limits are fetched through getDependencies() on each call rather
 * than cached.
 */
package com.obvaria.helpcenter.config;

import dagger.Module;
import dagger.Provides;
import dark.DriverProfile;
import dark.HelpComponent;
import dark.HelpErrorMessages;
import dark.HelpLimits;
import dark.HelpNetworkConfig;
import dark.HelpSectionMap;
import dark.HelpStyleConfig;
import dark.HelpAppLocale;
import dark.ProviderInterface;

/**
 * Hands the help centre's configuration, as the app gives it, to the help screens.
 */
@Module
public final class HelpConfigModule {

    /**
     * Set once in the constructor, so it exists before Dagger can call any provider.
     */
    private final HelpComponent config;

    public HelpConfigModule(HelpComponent config) {
        this.config = config;
    }

    @Provides
    public HelpNetworkConfig getNetworkConfig() {
        return this.config.getNetworkConfig();
    }

    @Provides
    public HelpStyleConfig getStyleConfig() {
        return this.config.getStyleConfig();
    }

    @Provides
    public ProviderInterface getRouter() {
        return this.config.getRouter();
    }

    @Provides
    public HelpAppLocale getAnalytics() {
        return this.config.getAnalytics();
    }

    @Provides
    public DriverProfile getHelpColors() {
        return this.config.getColors();
    }

    @Provides
    public HelpSectionMap getArticleMap() {
        return this.config.getDependencies().getSections();
    }

    @Provides
    public HelpErrorMessages getErrorMessages() {
        return this.config.getDependencies().getErrorMessages();
    }

    @Provides
    public HelpLimits getLimits() {
        return this.config.getDependencies().getLimits();
    }

    /**
     * The page size of the lists that load in pages.
     */
    @Provides
    public Integer getInteger() {
        // This is an unqualified Integer binding, so any plain Integer injection in this graph
        // receives the page size.
        return this.config.getStyleConfig().getPageSize();
    }
}
