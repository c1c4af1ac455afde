/*
 * Loads performance details, turns the overall scored metric into a PerformanceModel and renders
 * it on the attached view. setView must be called before loadPerformance, or loading does nothing.
 * The subscription is tied to the view's ON_DESTROY lifecycle event.
 */
package dark

import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import com.obvaria.driver.ulysses.performanceSummary.domain.PerformanceDataNotFoundException
import com.uber.autodispose.autoDispose
import androidx.lifecycle.Lifecycle

class PerformanceProfilePresenter(
  private val performanceUseCase: PerformanceDetailPresenter,
  private val scoreMapper: Mapper2<Score, Int>,
  private val labelMapper: Mapper2<Score, CharSequence>,
  private val schedulersProvider: InputTypeProvider
) {

  private var view: PerformanceScreenView? = null
  private fun isConnected() = performanceUseCase.isEmpty()

  fun setView(view: PerformanceScreenView?) { this.view = view }

  fun loadPerformance() {
    // A snapshot of the view is taken here, so the callbacks keep rendering to it even if
    // detachView clears the field later.
    val view = this.view ?: return
    // When this check is false, no fetch happens and the view just shows loading.
    if (isConnected()){
        performanceUseCase.getDetails()
            .doOnSubscribe { view.reset() }
            .map { performance ->
                val metric = performance.overallPerformance as AggregateMetric.ScoredAggregateMetric
                val score = metric.score as AvailableScore
                val level = scoreMapper.map(score.relativeScale).toInt()

                PerformanceModel(metric.title, level, labelMapper.map(score.relativeScale))
            }.observeOn(schedulersProvider.ui())
            .autoDispose(view.getLifecycleObservable(ON_DESTROY))
            .subscribe({
                view.render(it)
            },{
                ErrorReporter2.log(it)
                // Missing data keeps the loading state shown; any other error hides it.
                if (it is PerformanceDataNotFoundException) view.showLoading() else view.hideLoading()
            })
    }else{
        view.showLoading()
    }
  }

  fun detachView() {
    this.view = null
  }
}
