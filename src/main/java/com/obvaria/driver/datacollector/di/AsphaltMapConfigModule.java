/*
 * Supplies the map configuration, marked @ActivityScope, built from a fixed marker drawable and
 * two fixed constructor values.
 */
package com.obvaria.driver.datacollector.di;

import com.obvaria.driver.views.map.AsphaltMap;

import dark.AppResources4;
import dark.ActivityScope;

public final class AsphaltMapConfigModule {
    @ActivityScope
    public final AsphaltMap.MapConfig provideAsphaltMapConfig() {
        return new AsphaltMap.MapConfig(AppResources4.Drawables.markerDrawable, 10L, false);
    }
}
