/*
 * Provides the object graph for DataCollectorActivity. The dependencies' locale feeds the date and
 * currency formatters. The DateReformatter feeds DtoMapper, which feeds the job repository. The
 * presenter joins that repository with the permission controller, analytics reporter, landing gate
 * and the JobsTab read from the launching intent. The MapOverlay made here is passed on to the
 * JobMapPanel.
 */
package com.obvaria.driver.datacollector.di;

import android.content.Intent;

import com.obvaria.driver.datacollector.view.DataCollectorActivity;
import com.obvaria.driver.views.map.AsphaltMap;

import dark.AnalyticsReporter;
import dark.AvailableJobMarkersOnboarding;
import dark.CurrencyFormatter3;
import dark.DataCollectorContract;
import dark.DataCollectorActivityPresenter;
import dark.DataCollectorRepository;
import dark.DataCollectorNetworkRepository;
import dark.DateReformatter;
import dark.DialogHelper;
import dark.DtoMapper;
import dark.JobMapPanel;
import dark.JobRepositoryImpl;
import dark.JobsTab;
import dark.LandingPageGate;
import dark.LocationPermissionController;
import dark.MapOverlay;
import dark.MapConfig;
import dark.OpeningHoursCard;
import dark.ActivityScope;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class DataCollectorModule {
    /**
     * The AvailableJobMarkersOnboarding built here is the type provideDataCollectorPresenter takes
     * as its activityHolder argument.
     */
    public final AvailableJobMarkersOnboarding provideActivityHolder(DataCollectorActivity dataCollectorActivity) {
        return new AvailableJobMarkersOnboarding(dataCollectorActivity);
    }
    
    /**
     * Activity-scoped, with the activity passed in both constructor slots.
     */
    @ActivityScope
    public final OpeningHoursCard provideDataCollectorTracker(DataCollectorActivity dataCollectorActivity) {
        return new OpeningHoursCard(dataCollectorActivity, dataCollectorActivity);
    }
    
    /**
     * Scoped, and uses the location request from the host dependencies' config.
     */
    @ActivityScope
    public final LocationPermissionController provideDataCollectorPermissions(DataCollectorActivity dataCollectorActivity, 
                                                                            DataCollectorContract.DataCollectorDependencies dataCollectorDependencies) {
        return new LocationPermissionController(dataCollectorActivity, dataCollectorActivity, 
                dataCollectorDependencies.getConfig().createLocationRequest());
    }
    
    /**
     * The deep link tab is read from the activity's intent while the presenter is built, so the
     * presenter gets the tab that is in the intent at that moment.
     */
    public final DataCollectorActivityPresenter provideDataCollectorPresenter(DataCollectorActivity dataCollectorActivity,
                                                                     DataCollectorContract.DataCollectorDependencies dataCollectorDependencies,
                                                                     DataCollectorRepository dataCollectorRepository,
                                                                     AvailableJobMarkersOnboarding activityHolder,
                                                                     LocationPermissionController locationPermissionController,
                                                                     LandingPageGate trackerDriver,
                                                                     AnalyticsReporter reportTracker) {
        return new DataCollectorActivityPresenter(
                dataCollectorActivity,
                dataCollectorDependencies,
                dataCollectorRepository,
                activityHolder,
                locationPermissionController,
                trackerDriver,
                reportTracker,
                parseDeepLinkType(dataCollectorActivity)
        );
    }
    
    /**
     * DateReformatter and CurrencyFormatter3 are both built from the dependencies' locale, so
     * dates and amounts are formatted for the same locale.
     */
    public final DateReformatter provideLocalDataSource(DataCollectorContract.DataCollectorDependencies dependencies) {
        return new DateReformatter(dependencies.getLocale());
    }
    
    public final DialogHelper provideContext(DataCollectorActivity dataCollectorActivity) {
        return new DialogHelper(dataCollectorActivity);
    }
    
    public final MapOverlay provideMapController(DataCollectorActivity dataCollectorActivity,
                                                AsphaltMap.MapConfig asphaltMapConfig, MapConfig mapConfig) {
        // The parameter still holds the activity strongly, so get() returns that same activity.
        // The null branch throws only when a null activity was passed in.
        WeakReference<DataCollectorActivity> weakReference = new WeakReference(dataCollectorActivity);
        DataCollectorActivity dataCollectorActivity2 = weakReference.get();
        if (dataCollectorActivity2 == null) Intrinsics.throwNpe();
        Intrinsics.checkNotNullExpressionValue(dataCollectorActivity2, "WeakReference(dataCollectorActivity).get()!!");
        
        WeakReference<DataCollectorActivity> weakReference2 = new WeakReference(dataCollectorActivity);
        DataCollectorActivity dataCollectorActivity3 = weakReference2.get();
        if (dataCollectorActivity3 == null) Intrinsics.throwNpe();
        Intrinsics.checkNotNullExpressionValue(dataCollectorActivity3, "WeakReference(dataCollectorActivity).get()!!");
        
        // MapOverlay gets the activity in its first two slots, plus the host's AsphaltMap config
        // and the module's MapConfig.
        return new MapOverlay(dataCollectorActivity2, dataCollectorActivity3, asphaltMapConfig, mapConfig);
    }
    
    public final JobMapPanel provideDataCollectorRouter(DataCollectorActivity dataCollectorActivity,
                                                      MapOverlay mapOverlay,
                                                      CurrencyFormatter3 currencyFormatter) {
        WeakReference<DataCollectorActivity> weakReference = new WeakReference(dataCollectorActivity);
        DataCollectorActivity dataCollectorActivity2 = weakReference.get();
        if (dataCollectorActivity2 == null) Intrinsics.throwNpe();
        Intrinsics.checkNotNullExpressionValue(dataCollectorActivity2, "WeakReference(activity).get()!!");
        
        // JobMapPanel takes the activity in four of its six slots, one of them through the
        // weak-reference lookup, plus the MapOverlay and the currency formatter.
        return new JobMapPanel(dataCollectorActivity, dataCollectorActivity2, dataCollectorActivity, mapOverlay, dataCollectorActivity, currencyFormatter);
    }
    
    public final CurrencyFormatter3 provideRemoteDataSource(DataCollectorContract.DataCollectorDependencies dependencies) {
        return new CurrencyFormatter3(dependencies.getLocale());
    }
    
    public final DtoMapper provideDataSourceRepository(DateReformatter dateReformatter) {
        return new DtoMapper(dateReformatter);
    }
    
    /**
     * The network repository is wrapped with the dependencies and the DtoMapper and exposed as
     * DataCollectorRepository. That is the type the presenter receives.
     */
    public final DataCollectorRepository provideDataCollectorRepository(DataCollectorNetworkRepository dataCollectorRepository2,
                                                                      DataCollectorContract.DataCollectorDependencies dependencies,
                                                                      DtoMapper dtoMapper) {
        return new JobRepositoryImpl(dataCollectorRepository2, dependencies, dtoMapper);
    }
    
    /**
     * Built from the dependencies' preferences and tracker. DriverWhitelistedModule builds an
     * AnalyticsReporter the same way.
     */
    public final AnalyticsReporter provideDataCollectorConfig(DataCollectorContract.DataCollectorDependencies appGlobalPreference) {
        return new AnalyticsReporter(appGlobalPreference.getPreferences(), appGlobalPreference.getTracker());
    }
    
    /**
     * A missing intent or a missing DC_DEEP_LINK_TYPE extra gives NONE. Any other value is
     * upper-cased and must match a JobsTab constant exactly, for example "none" becomes NONE. A
     * value that matches no constant also gives NONE.
     */
    private final JobsTab parseDeepLinkType(DataCollectorActivity dataCollectorActivity) {
        Intent intent = dataCollectorActivity.getIntent();
        if (intent != null) {
            String stringExtra = intent.getStringExtra("DC_DEEP_LINK_TYPE");
            // toUpperCase() without an argument uses the default locale, so the case folding
            // follows the device locale.
            String type = stringExtra != null ? stringExtra.toUpperCase() : null;
            if (type != null) {
                try {
                    return JobsTab.valueOf(type);
                } catch (IllegalArgumentException e) {
                    return JobsTab.NONE;
                }
            }
        }
        return JobsTab.NONE;
    }
}
