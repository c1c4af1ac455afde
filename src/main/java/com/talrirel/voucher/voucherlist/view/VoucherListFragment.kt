package com.talrirel.voucher.voucherlist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrirel.common.core.BaseFragment
import com.talrirel.voucher.voucherlist.voucherCode.VoucherCodeFragment
import dark.DateUtils
import dark.R
import dark.Voucher
import dark.VoucherAdapter
import dark.VoucherDetailFragment
import dark.VoucherListFragmentPresenter
import dark.VoucherListView

/**
 * The driver's vouchers: each row's button uses the voucher (its code, or its channel), the row
 * opens the voucher's details; loading, empty and error states stand in the list's place.
 */
class VoucherListFragment : BaseFragment<VoucherListFragmentPresenter>(), VoucherListView,
    VoucherAdapter.OnVoucherActionListener {

  lateinit var dateTimeUtils: DateUtils

  private val adapter by lazy { VoucherAdapter(this) }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View =
      inflater.inflate(R.layout.fragment_voucher_list, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    view.findViewById<RecyclerView>(R.id.voucher_list).also {
      it.layoutManager = LinearLayoutManager(context)
      it.adapter = adapter
    }
    view.findViewById<View>(R.id.voucher_list_retry).setOnClickListener { presenter.onResume() }
    super.onViewCreated(view, savedInstanceState)
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun onVoucherDetailsClicked(voucher: Voucher, position: Int) =
      presenter.onVoucherAction(voucher, position, CTA_SOURCE_BUTTON)

  override fun trackDetailsSelected(voucher: Voucher, position: Int) =
      presenter.onVoucherDetailsClicked(voucher, position)

  override fun showVouchers(vouchers: List<Voucher>) {
    setVisible(R.id.voucher_list_empty, false)
    adapter.setVouchers(vouchers)
  }

  override fun showMessage(message: String) = open(VoucherCodeFragment.newInstance(message))

  override fun openVoucher(voucherId: String) = open(VoucherDetailFragment.newInstance(voucherId))

  override fun showEmptyState() = setVisible(R.id.voucher_list_empty, true)

  override fun dismissDialog() = showEmptyState()

  override fun showError() = setVisible(R.id.voucher_list_loader, true)

  override fun showLoading() = setVisible(R.id.voucher_list_loader, true)

  override fun hideLoading() = setVisible(R.id.voucher_list_loader, false)

  override fun showRefresh() = setVisible(R.id.voucher_list_retry, true)

  override fun showNoInternet() = showRefresh()

  override fun showDialog() {
    AlertDialog.Builder(requireContext()).setMessage(R.string.voucher_server_error)
        .setPositiveButton(android.R.string.ok, null).show()
  }

  override fun goBack() = requireActivity().finish()

  private fun open(fragment: androidx.fragment.app.Fragment) {
    requireFragmentManager().beginTransaction().replace(id, fragment).addToBackStack(null).commit()
  }

  private fun setVisible(id: Int, visible: Boolean) {
    view?.findViewById<View>(id)?.visibility = if (visible) View.VISIBLE else View.GONE
  }

  private companion object {
    const val CTA_SOURCE_BUTTON = "Button"
  }
}
