/*
 * Shows a performance screen data-bound to a PerformanceStatsViewModel and a
 * PerformanceFetchPresenter, and fills a header container with one medal row per bonus. onCreate
 * injects the dependencies and builds both objects. onCreateView binds them and keeps the header
 * layout as the container for medal rows. onResume asks the presenter for performance and rating
 * on every resume. showPerformanceStats passes the stats to the view model and then rebuilds the
 * medal rows from its bonus data.
 */
package com.obvaria.driver.ulysses.home.menuItem

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.obvaria.driver.GoDriverApp
import com.obvaria.driver.R
import com.obvaria.driver.common.BaseFragment
import com.obvaria.driver.history.EvaluationRatingActivity

import dark.BaseTextView
import dark.OrderReceiptBinding
import dark.PerformanceFetchPresenter
import dark.PerformanceRepository
import dark.PerformanceService2
import dark.PerformanceStats
import dark.PerformanceView
import dark.PerformanceStatsViewModel
import dark.VehicleTypeHelper
import androidx.databinding.DataBindingUtil
import javax.inject.Inject

open class PerformanceFragment : BaseFragment(), PerformanceView {
    companion object {
    }

    @Inject
    lateinit var goDriverConfig: VehicleTypeHelper

    @Inject
    lateinit var performanceRepo: PerformanceRepository

    @Inject
    lateinit var performanceService: PerformanceService2

    private var presenter: PerformanceFetchPresenter? = null
    private var chartContainer: LinearLayout? = null
    private lateinit var medalModel: PerformanceStatsViewModel

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        requireActivity().application.let {
            (it as GoDriverApp).appComponent.inject(this)
        }
        this.medalModel = PerformanceStatsViewModel(resources)
        // Built only after injection, since it takes the injected service and repository.
        this.presenter = PerformanceFetchPresenter(this, performanceService, performanceRepo)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding = DataBindingUtil.inflate<OrderReceiptBinding>(inflater, R.layout.fragment_performance_v3, container, false)
        dataBinding.setViewState(this.medalModel)
        dataBinding.setOrderState(this.presenter)
        // receiptHeader!! throws if the binding's header is null. The layout kept from it is where
        // medal rows are added.
        val orderFragment = dataBinding.receiptHeader!!
        chartContainer = orderFragment.headerLayout
        return dataBinding.root
    }

    override fun onResume() {
        super.onResume()
        this.presenter?.loadPerformance()
        this.presenter?.loadRating()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showPerformanceStats(stats: PerformanceStats?) {
        this.medalModel.setStats(stats)
        // Clearing first means a repeated call replaces the medal rows instead of appending to
        // them. With null or empty markers the container stays empty.
        chartContainer?.removeAllViews()
        val progressMarkers = this.medalModel.progressMarkers
       if (progressMarkers != null) {
           if (progressMarkers.size != 0) {
                addMedalViews(progressMarkers)
           }
       }
    }

    override fun showUpdatedAcceptanceRate(acceptanceRate: Float?) {
      // Unlike showAcceptanceRate, a null rate throws here because of !!.
      this.medalModel.updateAcceptanceRate(acceptanceRate!!)
    }

    override fun showAcceptanceRate(acceptanceRate: Float?) {
        this.medalModel.setAcceptanceRate(acceptanceRate)
    }

    override fun showLoading() {
        // Opens EvaluationRatingActivity; no loading indicator is shown here.
        startActivity(Intent(activity, EvaluationRatingActivity::class.java))
    }

    @SuppressLint("SetTextI18n")
    private fun addMedalViews(list: List<Int?>) {
        val bonusCount = this.medalModel.bonusCount
        // bonusCount sets the loop length, so bonusDays, the marker list and any labels must each
        // hold at least bonusCount entries or indexing throws. For example, bonusCount 3 with only
        // 2 markers fails at index 2.
        for (index in 0 until bonusCount) {
            val inflate = LayoutInflater.from(context).inflate(R.layout.medal_display_view, null) as LinearLayout
            val medalText = inflate.findViewById<BaseTextView>(R.id.trip)
            // toLong drops any fraction, so a value of 4.7 would show as 4.
            medalText.text = this.medalModel.bonusDays[index].toLong().toString()
            // Each marker is used as a drawable resource id; a null marker throws.
            medalText.setBackgroundResource(list[index]!!.toInt())
            if (this.medalModel.bonusDayLabels != null) {
                val bonusAmountText = inflate.findViewById<BaseTextView>(R.id.amount)
                val labels = medalModel.bonusDayLabels!!
                bonusAmountText.text = labels[index]
            }
            chartContainer?.addView(inflate)
        }
    }
}
