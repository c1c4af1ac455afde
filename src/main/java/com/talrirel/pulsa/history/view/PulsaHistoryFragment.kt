package com.talrirel.pulsa.history.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrirel.common.core.BaseFragment
import dagger.Lazy
import dark.CurrencyFormatter2
import dark.DateUtils
import dark.InventoryScreen
import dark.NetworkState
import dark.Order
import dark.OrderAdapter
import dark.PulsaOrderDetailView
import dark.PhoneFormatter
import dark.PulsaHistoryPresenter
import dark.R

/**
 * The pulsa purchase history: a list of the driver's orders that loads in pages, with a loading,
 * empty and retry state; a tapped order opens its details card.
 */
class PulsaHistoryFragment : BaseFragment<PulsaHistoryPresenter>(), InventoryScreen {

  internal lateinit var orderDetailComponent: Lazy<PulsaOrderDetailView>
  lateinit var phoneNumberUtils: PhoneFormatter
  lateinit var currencyUtils: CurrencyFormatter2
  lateinit var dateTimeUtils: DateUtils

  private val adapter by lazy {
    OrderAdapter(currencyUtils, phoneNumberUtils, dateTimeUtils) { presenter.onHistoryItemClick(it) }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View =
      inflater.inflate(R.layout.fragment_pulsa_history, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.findViewById<RecyclerView>(R.id.pulsa_history_list).also {
      it.layoutManager = LinearLayoutManager(context)
      it.adapter = adapter
    }
    view.findViewById<View>(R.id.pulsa_history_retry).setOnClickListener { presenter.start() }
    presenter.start()
  }

  override fun showItems(items: PagedList<Order>) = adapter.submitList(items)

  override fun showDetail(item: NetworkState) = adapter.setState(item)

  override fun showItem(item: Order) = orderDetailComponent.get().show(item)

  override fun showFailure(throwable: Throwable) = hideLoadingState()

  override fun onRefresh() = showRetry()

  override fun showContent() = setVisible(R.id.pulsa_history_list, true)

  override fun hideContent() = setVisible(R.id.pulsa_history_list, false)

  override fun showEmpty() = setVisible(R.id.pulsa_history_empty, true)

  override fun showLoadingState() = setVisible(R.id.pulsa_history_loader, true)

  override fun hideLoadingState() = setVisible(R.id.pulsa_history_loader, false)

  override fun showLoading() = showLoadingState()

  override fun hideLoading() {
    hideLoadingState()
    setVisible(R.id.pulsa_history_empty, false)
    hideRetry()
  }

  override fun showRetry() = setVisible(R.id.pulsa_history_retry, true)

  override fun hideRetry() = setVisible(R.id.pulsa_history_retry, false)

  private fun setVisible(id: Int, visible: Boolean) {
    view?.findViewById<View>(id)?.visibility = if (visible) View.VISIBLE else View.GONE
  }
}
