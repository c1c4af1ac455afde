package com.obvaria.driver.survey

import com.obvaria.driver.GoDriverApp
import id.idi.ekyc.R
import dark.DriverPreferences
import dark.WebViewActivity
import android.os.Bundle
import javax.inject.Inject

class SurveyActivity : WebViewActivity() {

    companion object

    @Inject
    lateinit var driverProfileService: DriverPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as GoDriverApp).getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupToolbar() {
        setSupportActionBar(binding.toolbarLayout?.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        binding.toolbarLayout?.setToolbarTitle(getString(R.string.support_and_survey))
    }

    override fun loadUrl(url: String) {
        val baseUrl = "$url?username=${driverProfileService.getProfile().username}" +
                "&userid=${driverProfileService.getDriverId()}"
        binding.webView.loadUrl(baseUrl)
    }
}
