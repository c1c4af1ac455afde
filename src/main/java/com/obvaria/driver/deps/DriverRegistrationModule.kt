/*
 * Builds a driver registration client by passing three anonymous implementations to
 * DriverRegistrationClient.factory.create: an HTTP config with a base URL taken from a localized
 * label, an environment reporting app type, device data, locale and version, and a flow callback.
 * Both flow exit and context-ready hand control back to the app's login flow, while each
 * registration result goes to the analytics tracker.
 */
package com.obvaria.driver.deps

import android.content.Context
import com.obvaria.driver.GoDriverApp
import dark.AnalyticsEvent
import dark.CompositeAnalyticsTracker
import dark.AppType
import dark.DeviceInfo
import dark.DriverRegistrationClient
import dark.LocaleManager
import dark.LocalizedStrings
import dark.RegistrationEvent

class DriverRegistrationModule {

    //provides driver registration client
    fun provideRegistration(
            context: Context,
            httpConfig: LocalizedStrings,
            analyticsTracker: CompositeAnalyticsTracker,
            deviceInfo: DeviceInfo
    ): DriverRegistrationClient {
        // Casting the application context to GoDriverApp throws ClassCastException when the lambda
        // runs if the Application is another class.
        val startLogin = {
            (context.applicationContext as GoDriverApp).startLoginFlow(null)
        }
        return DriverRegistrationClient.factory.create(
                object : DriverRegistrationClient.HttpConfig {
                    override fun getBaseUrl()= httpConfig.getLabel08()

                    // The HTTP client helper receives this same config object.
                    override fun getHttpClient() = DriverRegistrationClient.HttpConfig.HttpConfigKt.createHttpClient(this)
                },
                object : DriverRegistrationClient.RegistrationEnvironment {
                    override fun getRouter() = AppType.DRIVER_APP

                    // The access token reported here is the device's Android ID.
                    override fun getAccessToken() = deviceInfo.getAndroidId()

                    override fun getLocale() = LocaleManager.INSTANCE.loadLocale()

                    override fun getContext() = context

                    override fun getAppVersion() = deviceInfo.getVersionCode()

                    override fun getApiKey() = DriverRegistrationClient.RegistrationEnvironment.RegistrationEnvironmentHelper.getDefaultStatus(this)
                },
                object : DriverRegistrationClient.FlowCallback {
                    override fun onFlowExit(context: Context) {
                        startLogin()
                    }

                    override fun onContextReady(context: Context) {
                        startLogin()
                    }

                    override fun onResult(event: RegistrationEvent) {
                        // The event name is prefixed, so "signup" is tracked as "Driver
                        // Registration signup".
                        analyticsTracker.pushEvent(AnalyticsEvent(
                                "Driver Registration ${event.getEventName()}",
                                event.getParams(),
                                event.getExtras()
                        ))
                    }
                }
        )
    }
}
