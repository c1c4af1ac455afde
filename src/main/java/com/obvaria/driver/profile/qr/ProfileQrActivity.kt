/*
 * Shows the profile QR screen by inflating a frame layout and placing the QR fragment in its
 * container. It also hands the injected screen injector to the screens it hosts.
 */
package com.obvaria.driver.profile.qr

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.obvaria.driver.GoDriverApp
import com.obvaria.driver.ulysses.profile.qr.ProfileQRFragment
import dark.Backable
import dark.BaseActivity
import dark.DispatchingScreenInjector
import dark.FrameLayoutDataBinding
import id.idi.ekyc.R
import javax.inject.Inject

class ProfileQrActivity : BaseActivity(), Backable {

    private lateinit var binding: FrameLayoutDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as GoDriverApp).getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_qr)
        // On recreation the fragment manager restores the fragment by itself, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) addProfileFragment()
    }

    private fun addProfileFragment() {
        supportFragmentManager.beginTransaction().apply {
            add(R.id.container, ProfileQRFragment.create())
        }.commit()
    }

    @Inject
    lateinit var dispatchingScreenInjector: DispatchingScreenInjector

    override fun screenInjector(): DispatchingScreenInjector = dispatchingScreenInjector
}
