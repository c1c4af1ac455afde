/*
 * Loads the appointment list when the presenter starts, sorts it, splits it into two lists by each
 * item's boolean group flag and hands both to the view. When nothing comes back, it shows an empty
 * state instead. The fetch is a Single observed on the Android main thread, so the view calls in
 * its callbacks run there, and the subscription is bound to the presenter's scope provider. A
 * click on an item is tracked with its group flag before the item goes to the view.
 */
package dark;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Present appointment list
 */

public final class AppointmentPresenter extends BasePresenter5<AppointmentFragmentView> {

  private final ConversationRepository useCase;
  private final CompositeAnalyticsTracker tracker;

  public AppointmentPresenter(AppointmentFragmentView view, ConversationRepository useCase,
      CompositeAnalyticsTracker tracker) {
    super(view);
    this.useCase = useCase;
    this.tracker = tracker;
  }

  /**
   * Each start triggers a fresh fetch; the presenter keeps no results between starts.
   */
  @Override public void onStart() {
    loadAppointments();
  }

  /**
   * Track the click and pass the appointment to the view
   */
  public final void onAppointmentClicked(final OfficeListener appointmentRequest) {
    CompositeAnalyticsTracker.pushEvent$default(tracker,
        new AppointmentSelectedEvent(appointmentRequest.getGroupFlag()), null, 2, null);
    getView().setListener(appointmentRequest);
  }

  /**
   * Load appointments
   */

  private final void loadAppointments() {
    // The loader is shown on subscription and hidden by doOnEvent, which fires on both success and
    // error, so it is hidden after either outcome.
    Single<List<OfficeListener>> appointments = useCase.getAllConversations()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) {
            getView().showLoading();
          }
        })
        .doOnEvent(new BiConsumer<List<OfficeListener>, Throwable>() {
          @Override
          public void accept(List<OfficeListener> list, Throwable throwable) {
            getView().hideProgress();
          }
        });
    Intrinsics.checkNotNullExpressionValue(appointments, "useCase.getAppointments(\u2026 _ -> view.hideLoader() }");
    // Binding through AutoDispose disposes the subscription when the scope provider's scope ends,
    // so no callback reaches the view after that.
    Object o = appointments.as(AutoDispose.autoDisposable(getScopeProvider()));
    Intrinsics.checkNotNullExpressionValue(o, "this.`as`(AutoDispose.autoDisposable(provider))");
    ((SingleSubscribeProxy) o).subscribe(new Consumer<List<OfficeListener>>() {
      @Override
      public void accept(List<OfficeListener> it) {
        Intrinsics.checkNotNullExpressionValue(it, "it");
        showAppointments(it);
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable it) {
        // An error without a message produces no view feedback beyond the hidden loader.
        final String message = it.getMessage();
        if (message != null) {
          getView().showMessage(message);
        }

      }
    });
  }

  /**
   * Sort the appointments and show them grouped by their flag
   */
  private final void showAppointments(List<OfficeListener> appointments) {
    if (!appointments.isEmpty()) {
      // Sorting happens before grouping, so each group keeps the comparator's order; the
      // LinkedHashMap creates a bucket the first time a flag value is seen.
      Iterable count = (Iterable) CollectionsKt.sortedWith(appointments,
          (Comparator) (new AppointmentComparator()));
      Map officeListMap = (Map) (new LinkedHashMap());
      Iterator iterator = count.iterator();
      Object existing;
      Object group;
      while (iterator.hasNext()) {
        OfficeListener request = (OfficeListener) iterator.next();
        Boolean key = request.getGroupFlag();
        existing = officeListMap.get(key);
        if (existing == null) {
          ArrayList answer = new ArrayList();
          officeListMap.put(key, answer);
          group = answer;
        } else {
          group = existing;
        }

        ((List) group).add(new AppointmentAdapterDelegate(request));
      }
      // The true group is passed first and the false group second; either is null when no item
      // carries that flag, and items whose flag is null land under a null key that is never passed
      // on.
      getView().showOfficeLists((List) officeListMap.get(true),
          (List) officeListMap.get(false));
      getView().clearRoute();
      getView().showRideDetails();
    } else {
      // An empty result skips clearing the route and showing ride details and only shows the empty
      // state.
      getView().hideProgress();
      getView().showEmptyState();
    }

  }
}
