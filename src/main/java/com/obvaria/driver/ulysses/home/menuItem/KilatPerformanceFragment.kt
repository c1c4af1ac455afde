/*
 * Shows a data-bound performance screen backed by a PerformanceViewModel and a
 * KilatPerformancePresenter, which receives this fragment as its view. onCreate injects the
 * service and then builds the presenter from it. onCreateView binds both objects into the layout,
 * and onResume starts a load each time the fragment resumes. The view callbacks either open alert
 * dialogs built from a PerformanceSummary, whose button only dismisses them, or store the summary
 * in the view model.
 */
package com.obvaria.driver.ulysses.home.menuItem

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.obvaria.driver.GoDriverApp
import com.obvaria.driver.R
import com.obvaria.driver.common.BaseFragment

import dark.KilatPerformancePresenter
import dark.KilatPerformanceView
import dark.PerformanceService2
import dark.PerformanceSummary
import dark.PerformanceViewModel
import dark.PhoneUpdateScreenBinding
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import javax.inject.Inject

open class KilatPerformanceFragment : BaseFragment(), KilatPerformanceView {

    @Inject
    lateinit var performanceService : PerformanceService2

    lateinit var presenter : KilatPerformancePresenter
    lateinit var viewModel : PerformanceViewModel

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Injection must come before the presenter is built, because reading the lateinit
        // performanceService any earlier throws. The cast fails for any application that is not a
        // GoDriverApp.
        requireActivity().application.let {
            (it as GoDriverApp).appComponent.inject(this)
        }
        viewModel = PerformanceViewModel()
        presenter = KilatPerformancePresenter(this,performanceService)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dataBinding = DataBindingUtil.inflate<PhoneUpdateScreenBinding>(inflater, R.layout.fragment_kilat_performance, container, false)
        // Both objects exist by this point because the fragment lifecycle runs onCreate before
        // onCreateView.
        dataBinding.setViewModel(viewModel)
        dataBinding.setPresenter(presenter)
        applyPaintFlags(dataBinding)
        return dataBinding.root
    }

    override fun onResume() {
        super.onResume()
        presenter.load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showError(summary: PerformanceSummary?) {
        // summary!! throws when summary is null. The null button listener means the button only
        // dismisses the dialog.
        AlertDialog.Builder(requireContext(), R.style.ThemedAlertDialog).setCancelable(true).setTitle(summary!!.status).setMessage(
            getString(R.string.dialog_loading_message_history)).setPositiveButton(
            getString(R.string.dialog_positive_button), null).create().show()
    }

    override fun showDetail(summary: PerformanceSummary) {
        // Unlike the other callbacks, this one opens no dialog and only hands the summary to the
        // view model.
        viewModel.detail = summary
    }

    override fun showSaved(summary: PerformanceSummary?) {
        AlertDialog.Builder(requireContext(), R.style.ThemedAlertDialog).setCancelable(true).setView(buildDialogView(summary!!)).setPositiveButton(
            getString(R.string.dialog_positive_button), null).setMessage(getString(R.string.dialog_title_loading_message)).create().show()

    }

    override fun showSummary(summary: PerformanceSummary) {
    AlertDialog.Builder(requireContext(), R.style.ThemedAlertDialog).setCancelable(true).setTitle(summary.subtitle).setMessage(
        getString(R.string.kilat_get_kilat)).setPositiveButton(
        getString(R.string.dialog_positive_button), null).create().show()
    }

    private fun buildDialogView(summary: PerformanceSummary): View? {

        val inflater = requireActivity().layoutInflater

        // Inflated without a parent; setView on the dialog supplies the container later.
        val dialogView = inflater.inflate(R.layout.activity_dialog_with_close, null)

        val shipmentBonus = dialogView.findViewById<TextView>(R.id.title)
        shipmentBonus.text = summary.title
        return dialogView
    }

    private fun applyPaintFlags(dataBinding: PhoneUpdateScreenBinding) {
        // Assignment replaces any existing paint flags, so underline is left as the only flag on
        // each of these three views.
        dataBinding.timerText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        dataBinding.subtitleText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        dataBinding.actionText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }
}
