/*
 * Loads a web page in the inherited web-view screen under a support-and-survey title, adding the
 * driver's profile name and id as query parameters.
 */
package com.obvaria.driver.survey

import com.obvaria.driver.GoDriverApp
import id.idi.ekyc.R
import dark.DriverProfilePrefs
import dark.WebViewActivity3
import android.net.Uri
import android.os.Bundle
import javax.inject.Inject

class SurveyActivity : WebViewActivity3() {

    companion object

    @Inject
    lateinit var driverProfileService: DriverProfilePrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as GoDriverApp).getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupToolbar() {
        setSupportActionBar(binding.webViewHolder?.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        binding.webViewHolder?.setTitle(getString(R.string.support_and_survey))
    }

    override fun loadUrl(url: String) {
        val baseUrl = "$url?username=${Uri.encode(driverProfileService.getProfile().name)}" +
                "&userid=${driverProfileService.getDriverId()}"
        binding.webView.loadUrl(baseUrl)
    }
}
