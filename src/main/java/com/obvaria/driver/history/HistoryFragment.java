/*
 * Shows the driver's history screen and refreshes the driver's rating whenever the screen becomes
 * visible. onCreate injects the Driver and profile prefs, then builds a HistoryViewModel and a
 * HistoryPresenter. onCreateView inflates a data-bound layout on that view model and binds the two
 * navigation buttons, whose clicks open the order history or evaluation rating activity.
 * setUserVisibleHint starts loading and requests a rating update on the io scheduler, delivering
 * it on the main thread to a RatingSubscriber. Its subscription stays in the presenter until
 * onDestroy unsubscribes it.
 */
package com.obvaria.driver.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;

import fundoo.BaseFragment;
import dark.DriverProfilePrefs;
import fundoo.BasePresenter;
import fundoo.Driver;
import fundoo.HistoryBinding;
import fundoo.HistoryPresenter;
import fundoo.HistoryView;
import fundoo.HistoryViewModel;
import javax.inject.Inject;
import rx.internal.operators.OperatorObserveOn;
import fundoo.RatingRequests;
import fundoo.RatingSubscriber;
import fundoo.ViewFinder;
import fundoo.RatingUpdateCallback;
import rx.Observable;
import rx.internal.operators.OperatorSubscribeOn;
import rx.internal.util.RxRingBuffer;
import rx.internal.util.ScalarSynchronousObservable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryFragment extends BaseFragment implements HistoryView {

  private HistoryViewModel profileLoader;
  private HistoryPresenter presenter;

  @Inject public Driver driver;
  @Inject public DriverProfilePrefs driverProfileService;

  public static HistoryFragment newInstance() {
    return new HistoryFragment();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ((GoDriverApp) getActivity().getApplication()).getAppComponent().inject(this);

    // Built after injection because it needs driverProfileService; the presenter and the layout
    // binding share this view model.
    profileLoader = new HistoryViewModel(driverProfileService);
    presenter = new HistoryPresenter(this, driver, profileLoader);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    HistoryBinding layoutBinding = HistoryBinding.inflate(inflater, container, false);
    // The layout reads its state from the same view model that setUserVisibleHint starts loading
    // on.
    layoutBinding.setViewModel(profileLoader);
    View view = layoutBinding.root;

    // Kept in the unbinder field so the button listeners can be released through it.
    unbinder = new HistoryFragment$$ViewBinder<>().bind(new ViewFinder(), this, view);
    return view;
  }

  @OnClick public void onClick(View view) {
    Intent intent;
    // Any id other than the two buttons matches no case and does nothing.
    switch (view.getId()) {
      case R.id.history_fragment_evaluation_rating_button:
        intent = new Intent(getActivity(), EvaluationRatingActivity.class);
        startActivity(intent);
        break;

      case R.id.history_fragment_order_history_button:
        intent = new Intent(getActivity(), OrderHistoryActivity.class);
        startActivity(intent);
        break;
    }
  }

  @Override public void onDestroy() {
    // Unsubscribes the presenter's collected subscriptions, which include every rating request
    // started in setUserVisibleHint.
    presenter.subscriptions.unsubscribe();
    super.onDestroy();
  }

  @Override public void setUserVisibleHint(boolean activeSession) {
    super.setUserVisibleHint(activeSession);
    // Each time the fragment becomes visible, a new request starts; hiding it does not cancel
    // earlier ones. This path uses the presenter built in onCreate.
    if (activeSession) {
      HistoryPresenter presenter = this.presenter;
      presenter.viewModel.startLoading();
      Driver currentDriver = presenter.driver;
      RatingUpdateCallback callback = new RatingUpdateCallback(presenter);
      // For example, a profile id of 42 becomes the string "42" for the request.
      String driverId = String.valueOf(currentDriver.profileStore.getProfile().getId());
      Observable ratingUpdate = currentDriver.api.updateRating(RatingRequests.forDriver(driverId));

      // Run the request on the background scheduler.
      Scheduler background = Schedulers.io();
      Observable subscribedOn;
      // A scalar observable already holds its single value, so it is scheduled directly instead of
      // being wrapped in OperatorSubscribeOn.
      if (ratingUpdate instanceof ScalarSynchronousObservable) {
        subscribedOn = ((ScalarSynchronousObservable) ratingUpdate).scalarScheduleOn(background);
      } else {
        subscribedOn = Observable.create(new OperatorSubscribeOn(ratingUpdate, background, true));
      }

      // Deliver the result on the main thread.
      Scheduler mainThread = AndroidSchedulers.mainThread();
      // The default ring buffer size caps how many items can queue while waiting for the main
      // thread.
      int bufferSize = RxRingBuffer.SIZE;
      // The same scalar shortcut applies here; delayError is false, so an error is delivered
      // without waiting for items still queued.
      Observable observedOn = subscribedOn instanceof ScalarSynchronousObservable
          ? ((ScalarSynchronousObservable) subscribedOn).scalarScheduleOn(mainThread)
          : subscribedOn.lift(new OperatorObserveOn<>(mainThread, false, bufferSize));

      Subscription subscription = observedOn.subscribe(new RatingSubscriber(currentDriver, callback));
      BasePresenter basePresenter = presenter;
      // Only a non-null subscription joins the presenter's set that onDestroy unsubscribes.
      if (subscription != null) {
        basePresenter.subscriptions.add(subscription);
      }
    }
  }
}
