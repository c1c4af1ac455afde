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
import fundoo.BaseFragmentActivity;
import fundoo.BasePresenter;
import fundoo.Driver;
import fundoo.DriverProfileService;
import fundoo.HistoryBinding;
import fundoo.HistoryPresenter;
import fundoo.HistoryView;
import fundoo.HistoryViewModel;
import javax.inject.Inject;
import rx.internal.operators.OperatorObserveOn;
import fundoo.RatingRequests;
import fundoo.RatingSubscriber;
import fundoo.RatingUpdateCallback;
import fundoo.RxBuffers;
import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;
import rx.Scheduler;
import rx.Subscription;
import fundoo.SubscribeOnSource;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import butterknife.ButterKnife;

/**
 * Shows the driver's profile view model and opens the rating and order history screens.
 */
public class HistoryFragment extends BaseFragment implements HistoryView {

  private HistoryViewModel profileLoader;
  private HistoryPresenter presenter;

  @Inject public Driver driver;
  @Inject public DriverProfileService driverProfileService;

  public static HistoryFragment newInstance() {
    return new HistoryFragment();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ((GoDriverApp) (host == null ? null : (BaseFragmentActivity) host.activity).getApplication()).component.inject(this);

    profileLoader = new HistoryViewModel(driverProfileService);
    presenter = new HistoryPresenter(this, driver, profileLoader);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    HistoryBinding layoutBinding = HistoryBinding.inflate(inflater, container, false);
    layoutBinding.setViewModel(profileLoader);
    View view = layoutBinding.root;

    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @OnClick public void onClick(View view) {
    Intent intent;
    switch (view.getId()) {
      case R.id.history_fragment_evaluation_rating_button:
        intent = new Intent(host == null ? null : (BaseFragmentActivity) host.activity, EvaluationRatingActivity.class);
        startActivity(intent);
        break;

      case R.id.history_fragment_order_history_button:
        intent = new Intent(host == null ? null : (BaseFragmentActivity) host.activity, OrderHistoryActivity.class);
        startActivity(intent);
        break;
    }
  }

  /**
   * Unsubscribing before super keeps pending rating results from reaching the presenter after
   * destruction.
   */
  @Override public void onDestroy() {
    presenter.subscriptions.unsubscribe();
    super.onDestroy();
  }

  /**
   * The rating refresh starts every time the fragment becomes visible. Each run adds another
   * subscription, and all are released only in onDestroy.
   */
  @Override public void setUserVisibleHint(boolean activeSession) {
    super.setUserVisibleHint(activeSession);
    if (activeSession) {
      HistoryPresenter presenter = this.presenter;
      presenter.viewModel.startLoading();
      Driver currentDriver = presenter.driver;
      RatingUpdateCallback callback = new RatingUpdateCallback(presenter);
      // The stored profile must exist; its numeric id is sent as a string.
      String driverId = String.valueOf(currentDriver.profileStore.getProfile().id);
      Observable ratingUpdate = currentDriver.api.updateRating(RatingRequests.forDriver(driverId));

      // Run the request on the background scheduler.
      Scheduler background = Schedulers.io();
      Observable subscribedOn;
      // A scalar source is rescheduled directly. Any other source is wrapped so that subscribing
      // happens on the background scheduler.
      if (ratingUpdate instanceof ScalarSynchronousObservable) {
        subscribedOn = ((ScalarSynchronousObservable) ratingUpdate).scheduleOn(background);
      } else {
        subscribedOn = Observable.create(new SubscribeOnSource(ratingUpdate, background));
      }

      // Deliver the result on the main thread.
      Scheduler mainThread = AndroidSchedulers.mainThread();
      int bufferSize = RxBuffers.bufferSize;
      // This comes after subscribeOn, so the request runs in the background and the subscriber is
      // called on the main thread. bufferSize bounds the queued items.
      Observable observedOn = subscribedOn instanceof ScalarSynchronousObservable
          ? ((ScalarSynchronousObservable) subscribedOn).scheduleOn(mainThread)
          : subscribedOn.lift(new OperatorObserveOn<>(mainThread, false, bufferSize));

      Subscription subscription = Observable.subscribe(new RatingSubscriber(currentDriver, callback), observedOn);
      BasePresenter basePresenter = presenter;
      // Only a non-null subscription is tracked for later release.
      if (subscription != null) {
        basePresenter.subscriptions.add(subscription);
      }
    }
  }
}
