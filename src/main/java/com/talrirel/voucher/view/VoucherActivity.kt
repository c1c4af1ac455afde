package com.talrirel.voucher.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.talrirel.common.core.BaseActivity
import com.talrirel.voucher.voucherlist.view.VoucherListFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import dark.Promotion
import dark.R
import dark.VoucherCallback
import dark.VoucherListAdapter
import dark.VoucherListPresenter
import dark.VoucherListState
import dark.VoucherSdkHolder
import java.util.Locale

/**
 * Hosts the voucher screens: the promotions card that a caller hands in, or the driver's voucher
 * list with its details and codes.
 */
class VoucherActivity : BaseActivity<VoucherListPresenter>(), VoucherCallback,
    HasSupportFragmentInjector {

  lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

  override fun initComponent() = VoucherSdkHolder.sdk.openActivity(this)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_voucher)
  }

  override fun onBackPressed() = handleBackPressed()

  override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

  override fun applyLocale(newLocale: Locale, cardType: VoucherListState.ListCard) {
    val (currencyCode, promotions) = cardType.promotionPair
    findViewById<RecyclerView>(R.id.voucher_promotions).apply {
      visibility = View.VISIBLE
      layoutManager = LinearLayoutManager(context)
      adapter = VoucherListAdapter(newLocale, currencyCode,
                                   promotions.map { Gson().fromJson(it, Promotion::class.java) }) {
        cardType.onVoucherSelected(it)
        finish()
      }
    }
  }

  override fun onRetry() {
    if (supportFragmentManager.findFragmentById(R.id.voucher_fragment_container) == null) {
      supportFragmentManager.beginTransaction()
          .replace(R.id.voucher_fragment_container, VoucherListFragment()).commit()
    }
  }

  override fun showLoading() = setVisible(true)

  override fun hideLoading() = setVisible(false)

  private fun setVisible(visible: Boolean) {
    // BaseActivity shows the loading state before the layout is set.
    findViewById<View>(R.id.voucher_loader)?.visibility = if (visible) View.VISIBLE else View.GONE
  }

  companion object {
    @JvmStatic
    fun createIntent(context: Context) = Intent(context, VoucherActivity::class.java)
  }
}
