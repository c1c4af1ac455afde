/*
 * Declares the injector and nested factory interfaces for WebViewActivity and an abstract method
 * that returns the factory as the wildcard AndroidInjector.Factory<?>.
 */
package com.obvaria.driver.ulysses.di;

import dark.WebViewActivity;
import dagger.android.AndroidInjector;

public abstract class UlyssesDepsModule_ProvidesWebViewInjector {

    public interface WebViewInjector extends AndroidInjector<WebViewActivity> {

        interface WebViewInjectorBuilder extends AndroidInjector.Factory<WebViewActivity> {}
    }

    abstract AndroidInjector.Factory<?> bindWebViewInjector(WebViewInjector.WebViewInjectorBuilder builder);
}
