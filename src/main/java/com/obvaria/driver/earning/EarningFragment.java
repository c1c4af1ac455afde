/*
 * Shows the earnings home screen: it binds the injected presenter and an ObservableAmountModel
 * into one data-binding layout, fills four fixed menu rows with icons and titles, and sets flags
 * from vehicle-type and remote-config checks. The presenter is attached in onCreate, started once
 * the view exists, asked for the balance each time the fragment becomes visible, and destroyed and
 * detached in onDestroy. Its callbacks write the amount and the editable flag into the model or
 * open the withdrawal, transaction history, income summary and top-up screens.
 */
package com.obvaria.driver.earning;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.car.R;
import com.obvaria.driver.common.BaseFragment;
import com.obvaria.driver.goPayTopUp.v2.GoPayTopUpActivity;
import com.obvaria.driver.withdraw.WithdrawalActivity;

import dark.AbstractMfaBinding;
import dark.BookingRepository4;
import dark.EarningPresenter;
import dark.EmptyMarker;
import dark.FirebaseConfigService;
import dark.ObservableAmountModel;
import dark.EarningHomeView;
import dark.VehicleTypeHelper;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;

public class EarningFragment extends BaseFragment implements EarningHomeView {

  @Inject public EventBus eventBus;
  @Inject public EarningPresenter earningPresenter;
  @Inject public VehicleTypeHelper goDriverConfig;
  @Inject public BookingRepository4 driver;
  @Inject public FirebaseConfigService firebaseConfigService;
  /**
   * Created in onCreate, so it already exists when onCreateView hands it to the binding.
   */
  private ObservableAmountModel viewModel;

  public static EarningFragment newInstance() {
    return new EarningFragment();
  }

  /**
   * Injection must come before attachView, which uses the injected presenter.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((GoDriverApp) getActivity().getApplication()).getAppComponent().inject(this);
    earningPresenter.attachView(this);
    viewModel = new ObservableAmountModel();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    ViewDataBinding binding = AbstractMfaBinding.inflate(inflater, container, false);

    AbstractMfaBinding earningBinding = (AbstractMfaBinding) binding;
    earningBinding.setViewState(earningPresenter);
    earningBinding.setViewModel(viewModel);

    // Enabled when either vehicle check passes, disabled otherwise.
    if (goDriverConfig.isBlueBird() || goDriverConfig.isBikeOrTruck()) {
      viewModel.setEnabled(true);
    } else {
      viewModel.setEnabled(false);
    }

    // Both the hint and focus flags come from the remote config service and are read only when the
    // view is created.
    viewModel.setShowHint(firebaseConfigService.isShowHintEnabled());

    viewModel.setFocused(firebaseConfigService.isFocusEnabled());

    bindEarningItems(binding);

    return binding.getRoot();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter starts only after the view and its bindings exist.
    earningPresenter.onStart();
  }

  /**
   * The balance is fetched each time the fragment becomes visible, not when it is hidden.
   */
  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      earningPresenter.fetchBalance();
    }
  }

  /**
   * The text given is stored as the model's amount, which the bound layout shows.
   */
  @Override public void showMessage(String amount) {
    viewModel.setAmount(amount);
  }

  @Override public void openWithdrawal() {
    startActivity(new Intent(getActivity(), WithdrawalActivity.class));
  }

  /**
   * An EmptyMarker is posted on the event bus before the history screen opens.
   */
  @Override public void openTransactionHistory() {
    eventBus.post(new EmptyMarker());
    startActivity(new Intent(getActivity(), TransactionHistoryActivity.class));
  }

  /**
   * Opens the income summary screen.
   */
  @Override public void hideProgress() {
    startActivity(new Intent(getActivity(), IncomeSummaryActivity.class));
  }

  /**
   * The presenter is destroyed while still attached, then detached, before the fragment itself is
   * destroyed.
   */
  @Override public void onDestroy() {
    earningPresenter.destroy();
    earningPresenter.detachView();
    super.onDestroy();
  }

  /**
   * Opens the GoPay top-up screen.
   */
  @Override public void showProgress() {
    startActivity(new Intent(getActivity(), GoPayTopUpActivity.class));
  }

  /**
   * Sets the icon and title of each earning menu item.
   */
  private void bindEarningItems(ViewDataBinding binding) {
    // Each item view must contain views with the ids item_icon and text_primary, since both are
    // cast and used without a null check.
    AbstractMfaBinding earningBinding = (AbstractMfaBinding) binding;
    // Top-up GoPay Credits
    ((ImageView) earningBinding.creditCardItem.findViewById(R.id.item_icon)).setImageResource(
        R.drawable.ic_credit_card);
    ((TextView) earningBinding.creditCardItem.findViewById(R.id.text_primary)).setText(
        2131888604);

    // Transaction history
    ((ImageView) earningBinding.archiveItem.findViewById(R.id.item_icon)).setImageResource(
        R.drawable.ic_archive);
    ((TextView) earningBinding.archiveItem.findViewById(R.id.text_primary)).setText(
        2131888589);

    // Income summary
    ((ImageView) earningBinding.oldIncomeSummaryItem.findViewById(R.id.item_icon)).setImageResource(
        R.drawable.ic_old_income_summary);
    ((TextView) earningBinding.oldIncomeSummaryItem.findViewById(R.id.text_primary)).setText(
        2131887327);

    // GoPay withdrawal
    ((ImageView) earningBinding.withdrawGopayItem.findViewById(R.id.item_icon)).setImageResource(
        R.drawable.ic_withdraw_gopay);
    ((TextView) earningBinding.withdrawGopayItem.findViewById(R.id.text_primary)).setText(
        2131887155);
  }

  /**
   * Both editing callbacks only flip the model's editable flag; the bound layout reacts to it.
   */
  @Override public void disableEditing() {
    viewModel.setEditable(false);
  }

  @Override public void enableEditing() {
    viewModel.setEditable(true);
  }
}
