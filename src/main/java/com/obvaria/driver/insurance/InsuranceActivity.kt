/*
 * Shows an insurance web page inside an ImageChooserWebView. The page is reached through a
 * CookieSyncer built from the injected session, this activity and the cookie manager wrapper.
 * onCreate injects the dependencies, binds the layout, starts the cookie sync and sets up the
 * toolbar. onUrlReady loads the URL it is given into the web view. Progress updates show or hide
 * the progress bar, and activity results are passed on to the web view.
 */
package com.obvaria.driver.insurance

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import com.obvaria.driver.GoDriverApp
import com.obvaria.driver.R
import dark.AnalyticsEvents
import dark.BaseDriverActivity
import dark.CookieManagerWrapper
import dark.CookieSession
import dark.CookieSyncCallback
import dark.CookieSyncer
import dark.DriverProfilePrefs
import dark.ImageChooserWebView
import dark.ActivityInsuranceBinding
import dark.WebViewCallback
import androidx.databinding.DataBindingUtil
import javax.inject.Inject

class InsuranceActivity : BaseDriverActivity(), CookieSyncCallback, WebViewCallback {

    @Inject
    lateinit var insuranceUsecase: CookieSession

    @Inject
    lateinit var driverProfileService: DriverProfilePrefs

    @Inject
    lateinit var heartbeat: AnalyticsEvents

    @Inject
    lateinit var cookieManagerWrapper: CookieManagerWrapper

    private lateinit var progressBar: ProgressBar

    private lateinit var insurancePresenter: CookieSyncer

    private lateinit var webView: ImageChooserWebView

    private lateinit var binding: ActivityInsuranceBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as GoDriverApp).appComponent.inject(this)
        insurancePresenter = CookieSyncer(insuranceUsecase, this, cookieManagerWrapper)
        binding = DataBindingUtil.setContentView<ActivityInsuranceBinding>(
            this@InsuranceActivity,
            R.layout.activity_insurance
        ) as ActivityInsuranceBinding
        webView = binding.toolbarLayout
        progressBar = binding.progressBar
        // binding, webView and progressBar are all assigned before the sync starts, so a later
        // onUrlReady or onProgressChanged finds them set.
        insurancePresenter.syncCookies()
        setupToolbar()
    }

    /**
     * Method to control progress bar visibility
     */
    override fun onProgressChanged(progress: Int) {
        // For example, progress 45 shows the bar at 45, and progress 100 hides it.
        if (progress == 100) progressBar.visibility = View.GONE else {
            progressBar.visibility = View.VISIBLE
            progressBar.progress = progress
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result goes on to the web view after the framework's handling, so the web view gets
        // the data returned from an activity started through it.
        webView.onActivityResult(requestCode, resultCode, data);
    }

    private fun setupToolbar() = with(binding) {
        setSupportActionBar(contentLayout)
        // setSupportActionBar on the line above installs the action bar, so the non-null
        // assertions hold, and the title is the region string from the session.
        supportActionBar!!.setTitle(insuranceUsecase.getRegion())
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // True is returned for every item, so each menu selection counts as handled, not only the
        // home button.
        return true
    }

    fun showLoading() {
        // do nothing
    }

    fun hideLoading() {
        // do nothing
    }

    fun setLoadingVisible(visible: Boolean) {
        // do nothing
    }

    override fun onUrlReady(url: String) {
        webView.loadUrl(url)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The transition is applied after the framework's back handling.
        applyBackTransition(this)
    }
}
