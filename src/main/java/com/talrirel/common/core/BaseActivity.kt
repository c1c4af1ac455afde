/*
 * Base activity that holds an injected presenter and drives it from lifecycle callbacks. It
 * applies the presenter's locale at creation, lets fragments handle back presses first and opens
 * system settings. Subclasses must set the presenter in initComponent, which runs before anything
 * else in onCreate.
 */
package com.talrirel.common.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.fragment.app.Fragment
import dark.BackPressable
import dark.BasePaymentPresenter
import dark.LocaleUpdater
import dark.PermissionView
import dark.R
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import javax.inject.Inject

abstract class BaseActivity<P : BasePaymentPresenter<out PermissionView>> : AppCompatActivity(),
    PermissionView {
  
  @Inject
  lateinit var presenter: P
  
  //region Lifecycle Methods
  abstract fun initComponent()
  
  public override fun onCreate(savedInstanceState: Bundle?) {
    // The presenter must be set here, because the locale update below reads presenter.locale. An
    // unset lateinit throws UninitializedPropertyAccessException.
    initComponent()
    super.onCreate(savedInstanceState)
    LocaleUpdater.updateLocale(presenter.locale, this)
    showLoading()
  }
  
  public override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    
    // The presenter is called only when it has been set, so this step cannot throw for an unset
    // property.
    if (showRateLimitCard()) presenter.onDestroy()
  }
  
  public override fun onDestroy() {
    super.onDestroy()
    
    // Only reads the presenter, which enforces that it has been set
    if (showRateLimitCard()) presenter
  }
  
  public override fun onResume() {
    super.onResume()
    // Runs on every resume, not just the first.
    presenter.onCreate()
  }
  
  override fun finish() {
    super.finish()
    hideLoading()
  }
  
  override fun requestPermission(event: Lifecycle.Event): LifecycleScopeProvider<Lifecycle.Event> {
    return AndroidLifecycleScopeProvider.from(this, event)
  }
  
  fun handleBackPressed() {
    // Falls back to the default back behaviour only when no fragment consumed the press. any stops
    // at the first fragment that returns true.
    if (!hideResetPinProgress()) super.onBackPressed()
  }
  
  fun openSettings(context: Context) {
    with(Intent(Settings.ACTION_SETTINGS)) {
      // When no activity resolves the settings intent, a long toast is shown instead.
      if (resolveActivity(context.packageManager) != null) context.startActivity(this)
      else
        Toast.makeText(context, context.getString(R.string.activity_open_settings),
                       Toast.LENGTH_LONG).show()
    }
  }
  //endregion
  
  //region Private Methods
  private fun hideResetPinProgress() = showResetPinProgress()
    .filterIsInstance<BackPressable>()
    .any { it.handleBackPress() }
  
  private fun showResetPinProgress(): List<Fragment> = supportFragmentManager
    .fragments
    ?.let { fragments ->
      mutableListOf<Fragment>().also { children ->
        fragments.forEach { fragment ->
          fragment.childFragmentManager.fragments?.run { children += filterNotNull() }
        }
        // Child fragments are placed ahead of their parents, so they get the first chance at a
        // back press.
        fragments.addAll(index = 0, elements = children)
      }
      fragments.filterNotNull()
    } ?: emptyList()
  
  private fun showRateLimitCard() = ::presenter.isInitialized
  //endregion
}
