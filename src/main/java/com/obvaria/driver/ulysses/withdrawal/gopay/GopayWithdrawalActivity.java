/*
 * Screen that runs a withdrawal. Its starting intent carries a withdrawal type and a top-up
 * amount, which getWithdrawalType and getMaxTopupAmount read back. Once an amount is chosen
 * through onAmountSelected, it swaps in a WithdrawalFragment for that type and amount.
 * Companion.createIntent writes the same two extras the getters read, and getScreenInjector
 * exposes the injected dispatchingScreenInjector.
 */
package com.obvaria.driver.ulysses.withdrawal.gopay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.base.BaseActivity;
import com.obvaria.driver.ulysses.withdrawal.WithdrawalFragment;

import dark.Backable;
import dark.DispatchingScreenInjector;
import dark.ScreenInjectorProvider;
import dark.WithdrawAmountCallback;
import dark.WithdrawalRequestAction;
import dark.WithdrawalType;

import java.util.HashMap;
import androidx.fragment.app.FragmentTransaction;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GopayWithdrawalActivity extends BaseActivity<WithdrawalRequestAction> implements WithdrawAmountCallback, Backable, ScreenInjectorProvider {

   public static final GopayWithdrawalActivity.Companion Companion = new GopayWithdrawalActivity.Companion((DefaultConstructorMarker)null);
   @Inject
   public DispatchingScreenInjector dispatchingScreenInjector;
   private HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131558501);
   }

   @Override
   public void onAmountSelected(WithdrawalType withdrawalType, double topUpAmount) {
      // A new fragment is built on each call, and its class name is used as the tag, so a later
      // lookup by that name finds the current one.
      Fragment fragment = (Fragment) WithdrawalFragment.Companion.newInstance(withdrawalType, topUpAmount);
      FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
      fragmentTransaction.replace(2131363079, fragment, fragment.getClass().getName());
      // commit schedules the replace rather than running it at once.
      fragmentTransaction.commit();
   }

   @Override
   public void runAction(Function0<Unit> todo) {
      todo.invoke();
   }

   public DispatchingScreenInjector getDispatchingScreenInjector() {
      DispatchingScreenInjector injector = this.dispatchingScreenInjector;
      // Throws UninitializedPropertyAccessException while injection has not yet filled the field,
      // so this only works after injection.
      if (this.dispatchingScreenInjector == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dispatchingScreenInjector");
      }

      return injector;
   }

   public final WithdrawalType getWithdrawalType() {
      Intent intent = this.getIntent();
      String withdrawalType;
      // Falls back to GOPAY when there is no intent or no extra. A name that matches no
      // WithdrawalType makes valueOf throw IllegalArgumentException.
      if (intent == null || (withdrawalType = intent.getStringExtra("WITHDRAWAL_TYPE")) == null) {
         withdrawalType = WithdrawalType.GOPAY.name();
      }

      return WithdrawalType.valueOf(withdrawalType);
   }

   public final double getMaxTopupAmount() {
      Intent intent = this.getIntent();
      // A missing intent or extra gives 0.0. For example, createIntent(ctx, GOPAY, 50000.0) reads
      // back as 50000.0.
      return intent != null ? intent.getDoubleExtra("MAX_TOPUP_AMOUNT", 0.0D) : 0.0D;
   }

   public View _$_findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }

      // Lookups are cached by id. A null result is stored too, so findViewById runs again on the
      // next call for that id.
      View view = (View) this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   public static final class Companion {
      public final Intent createIntent(Context context, WithdrawalType withdrawalType, double topupAmount) {
         Intent intent = new Intent(context, GopayWithdrawalActivity.class);
         intent.putExtra("WITHDRAWAL_TYPE", withdrawalType.name());
         intent.putExtra("MAX_TOPUP_AMOUNT", topupAmount);
         return intent;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

   @Override
   public DispatchingScreenInjector getScreenInjector() {
      return getDispatchingScreenInjector();
   }
}
