/*
 * Provides application-wide objects through static factory functions: the Application from any
 * context, the process-wide lifecycle, preferences, a Gson with a custom ChannelResponse
 * deserializer, an analytics sender wrapping a tracker, and subscription containers.
 */
package com.obvaria.conversations.di.conversations

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dark.AnalyticsEventSender
import dark.AnalyticsTracker4
import dark.ChannelDeserializer
import dark.ChannelResponse
import dark.ChatEventLogger
import dark.CompositeSubscription
import dark.ConversationsPreferences
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.Lifecycle

object AppModule {

  /**
   * The cast throws ClassCastException if the context's application context is not an Application.
   */
  @JvmStatic
  fun provideApplication(context: Context): Application =
    context.applicationContext as Application

  @JvmStatic
  fun provideApplicationLifecycle(): Lifecycle {
    return ProcessLifecycleOwner.get().lifecycle
  }

  @JvmStatic
  fun providePreference(context: Context) = ConversationsPreferences(context)

  /**
   * Registering ChannelDeserializer routes every ChannelResponse this Gson parses through that
   * adapter instead of reflective field mapping.
   */
  @JvmStatic
  fun provideGson(): Gson {
    return GsonBuilder()
      .registerTypeAdapter(ChannelResponse::class.java, ChannelDeserializer())
      .create()
  }

  @JvmStatic
  fun provideAnalyticsHandler(
    context: Context,
    tracker: AnalyticsTracker4
  ): AnalyticsEventSender =
    ChatEventLogger(context, tracker)

  /**
   * Both subscription providers build a new CompositeSubscription per call, so they never hand
   * back the same instance.
   */
  @JvmStatic
  fun provideAppCompositeSubscription() = CompositeSubscription()

  @JvmStatic
  fun provideCompositeSubscription() = CompositeSubscription()
}
