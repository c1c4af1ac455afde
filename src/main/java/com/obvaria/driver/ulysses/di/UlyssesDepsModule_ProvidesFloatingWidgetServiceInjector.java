/*
 * Gives FloatingWidgetService its own AndroidInjector interface and nested factory; the single
 * abstract method accepts that specific factory and hands it back as an
 * AndroidInjector.Factory<?>, dropping the concrete service type.
 */
package com.obvaria.driver.ulysses.di;

import com.obvaria.driver.ulysses.floatingWidget.FloatingWidgetService;
import dagger.android.AndroidInjector;


public abstract class UlyssesDepsModule_ProvidesFloatingWidgetServiceInjector {

    public interface FloatingWidgetServiceInjector extends AndroidInjector<FloatingWidgetService> {

        interface FloatingWidgetServiceInjectorBuilder extends AndroidInjector.Factory<FloatingWidgetService> {}
    }

    abstract AndroidInjector.Factory<?> bindFloatingWidgetServiceInjector(FloatingWidgetServiceInjector.FloatingWidgetServiceInjectorBuilder builder);
}
