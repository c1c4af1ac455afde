/*
 * Provides a base screen that injects a presenter of type P, applies the presenter's locale and
 * then builds the views. It also sends back presses to any BackPressable fragments before the
 * default handling runs. onCreate fixes the order: subclass injection first, then the framework's
 * onCreate, then the locale, then setupViews. The lifecycle hooks call the presenter only once the
 * injected field has been set, and finish calls releaseResources. getViewById keeps a lazily built
 * map of view ids to views so that repeat lookups skip findViewById.
 */
package com.obvaria.driver.incomecommon

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.obvaria.driver.R
import dark.BackPressable
import dark.BaseIncomePresenter
import dark.LocaleUpdater
import dark.ScreenView2
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import javax.inject.Inject

abstract class BaseActivity<P : BaseIncomePresenter<out ScreenView2>> : AppCompatActivity(), ScreenView2 {

    @Inject
    lateinit var presenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run first because the locale step reads presenter, and reading a
        // lateinit field before it is assigned throws UninitializedPropertyAccessException.
        injectDependencies()
        super.onCreate(savedInstanceState)
        // The locale is applied before setupViews, so views that subclasses inflate there already
        // use the presenter's locale.
        LocaleUpdater.updateLocale(presenter.getLocale(), this@BaseActivity)
        setupViews()
    }

    abstract fun injectDependencies()

    abstract fun setupViews()

    /** Called as the screen finishes; a screen that holds resources lets them go here. */
    open fun releaseResources() {
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The isInitialized check keeps these calls from throwing when a subclass's
        // injectDependencies did not set presenter.
        if (hasPresenter()) {
            (presenter as? BaseIncomePresenter<ScreenView2>)?.onResume()
            (presenter as? BaseIncomePresenter<ScreenView2>)?.onPause()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        if (hasPresenter()) {
            (presenter)?.onCreate()
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun finish() {
        super.finish()
        // releaseResources runs after the framework's finish, so a subclass frees its resources on
        // every finish call, including ones made by other code.
        releaseResources()
    }

    override fun observeLifecycle(lifecycleEvent: Lifecycle.Event): LifecycleScopeProvider<Lifecycle.Event> =
        AndroidLifecycleScopeProvider.from(this, lifecycleEvent)

    /*

    ##########################################################################################################
    Handle back presses in activity and forward it to the fragments
    ##########################################################################################################

    */
    fun handleBackPress() {
        val consumeBackPressInFragments = consumeBackPressInFragments()
        // The default back handling runs only when no BackPressable fragment reports that it
        // handled the press.
        if (!consumeBackPressInFragments) {
            super.onBackPressed()
        }
    }

    /*

    ##########################################################################################################
    Open the device settings screen, or show a toast if none is available
    ##########################################################################################################

    */
    fun openSettings() {
        Intent(Settings.ACTION_SETTINGS).apply {
            // resolveActivity returns null when no installed activity accepts the settings intent,
            // so the toast replaces a launch that would otherwise fail.
            if (resolveActivity(packageManager) != null) {
                startActivity(this)
            } else {
                Toast.makeText(
                    this@BaseActivity,
                    this@BaseActivity.getString(R.string.retry),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun consumeBackPressInFragments(): Boolean {
        val fragments = getAllFragments()
        // any stops at the first BackPressable whose handleBackPress returns true, so fragments later
        // in the list are not asked.
        return fragments
            .filterIsInstance<BackPressable>()
            .any { it.handleBackPress() }
    }

    // Child fragments come first, followed by the top-level fragments
    private fun getAllFragments(): List<Fragment> {

        val fragmentList = supportFragmentManager.fragments ?: return emptyList()

        val childFragments = arrayListOf<Fragment>()
        fragmentList.forEach {
            it.childFragmentManager
                .fragments
                ?.apply {
                    childFragments.addAll(filterNotNull())
                }
        }

        // Child fragments are put at index 0, so consumeBackPressInFragments offers the press to
        // nested fragments before their parents.
        fragmentList.addAll(0, childFragments)

        return fragmentList.filterNotNull()
    }


    private fun hasPresenter() = ::presenter.isInitialized

    private var viewCache: HashMap<Int, View?>? = null

    fun getViewById(viewId: Int): View? {
        // The map is created on the first lookup and reused by every later call.
        var views = viewCache ?: run {
            val newCache = hashMapOf<Int, View?>()
            viewCache = newCache
            newCache
        }
        var view = views[viewId]
        // A null stored for a missing view looks the same as an absent key, so ids that
        // findViewById cannot resolve are searched again on each call.
        if (view == null) {
            view = findViewById<View>(viewId)
            views[viewId] = view

        }
        return view


    }


}
