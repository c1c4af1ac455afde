package com.talrirel.common.core

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import dagger.android.support.AndroidSupportInjection
import dark.BackPressable
import dark.BasePaymentPresenter
import dark.PermissionView
import javax.inject.Inject

/**
 * Fragment of the payment SDK screens, the counterpart of BaseActivity: its host activity's
 * fragment injector sets the presenter when it attaches, and the presenter hears the same calls
 * in the same order as in BaseActivity.
 */
abstract class BaseFragment<P : BasePaymentPresenter<out PermissionView>> : Fragment(), PermissionView,
    BackPressable {

  @Inject
  lateinit var presenter: P

  override fun onAttach(context: Context) {
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    presenter.onCreate()
  }

  override fun showLoading() {}

  override fun hideLoading() {}

  override fun handleBackPress() = false

  override fun requestPermission(event: Lifecycle.Event): LifecycleScopeProvider<Lifecycle.Event> {
    return AndroidLifecycleScopeProvider.from(this, event)
  }
}
