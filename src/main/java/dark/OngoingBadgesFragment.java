/*
 * Tab fragment that lists in-progress badges in a three-column grid and acts as the view for its
 * presenter. onCreateView inflates the layout, finds the loading, empty, error, grid and retry
 * views, and then builds the adapter and the grid. The presenter drives the screen through show
 * and hide calls. A tapped badge goes to the presenter, whose openBadge call is forwarded to the
 * parent library fragment. The deep-link flag travels in the arguments bundle set by the companion
 * factory, and an id-to-view cache backs setVibration until the view is destroyed.
 */
package dark;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.base.BaseFragment;

import java.util.HashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OngoingBadgesFragment extends BaseFragment<InProgressBadgesPresenter> implements OngoingBadgesView, BadgeLibraryTabItem {
   private BadgeListAdapter adapter;
   private RecyclerView ongoingBadgesRecyclerView;
   private ActionButton retryButton;
   private View errorView;
   private View loadingView;
   private View emptyView;
   public static final OngoingBadgesFragment.Companion Companion = new OngoingBadgesFragment.Companion((DefaultConstructorMarker)null);
   /**
    * Maps view ids to views for setVibration; stays null until its first use.
    */
   private HashMap viewCache56;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // With no container nothing is inflated, bindViews then does nothing, and setupRecycler
      // throws because the recycler was never bound.
      View view = container != null?ViewUtils3.inflate(container, 2131559104, container, false):null;
      this.bindViews(view);
      // Must come after bindViews, because it needs the recycler view found there.
      this.setupRecycler();
      return view;
   }

   @Override
   public void showLoading() {
      // The state views are set only in bindViews, so calling this before onCreateView throws
      // UninitializedPropertyAccessException.
      View loading = this.loadingView;
      if(loading == null) {
         Intrinsics.throwUninitializedPropertyAccessException("loadingView");
      }

      ViewUtilsKt3.show(loading);
   }

   @Override
   public void hideLoading() {
      View loading = this.loadingView;
      if(loading == null) {
         Intrinsics.throwUninitializedPropertyAccessException("loadingView");
      }

      ViewUtilsKt3.hide(loading);
   }

   @Override
   public void showError() {
      View error = this.errorView;
      if(error == null) {
         Intrinsics.throwUninitializedPropertyAccessException("errorView");
      }

      ViewUtilsKt3.show(error);
   }

   @Override
   public void hideError() {
      View error = this.errorView;
      if(error == null) {
         Intrinsics.throwUninitializedPropertyAccessException("errorView");
      }

      ViewUtilsKt3.hide(error);
   }

   @Override
   public void showEmpty() {
      View empty = this.emptyView;
      if(empty == null) {
         Intrinsics.throwUninitializedPropertyAccessException("emptyView");
      }

      ViewUtilsKt3.show(empty);
   }

   @Override
   public void showBadges(List<? extends BadgeItem> badges) {
      BadgeListAdapter badgeAdapter = this.adapter;
      if(badgeAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      // How the list updates is left to the adapter's setItems.
      badgeAdapter.setItems(badges);
   }

   @Override
   public void openBadge(BadgeListItem badge, BadgeStatus badgeStatus) {
      Fragment parentFragment = this.getParentFragment();
      if(parentFragment != null) {
         // The cast requires the parent to be a BadgeLibraryFragment; any other parent throws
         // ClassCastException, and with no parent the tap is dropped.
         BadgeLibraryFragment libraryFragment = (BadgeLibraryFragment)parentFragment;
         libraryFragment.openBadgeDetail(badge, badgeStatus);
      }

   }

   @Override
   public boolean isDeeplink() {
      Bundle arguments = this.getArguments();
      // Missing arguments, or a missing key, read as false.
      return arguments != null?arguments.getBoolean("is_deeplink"):false;
   }

   private final void bindViews(View root) {
      if(root != null) {
         // Each lookup must find its view; a missing id fails the non-null check and throws.
         View found = root.findViewById(2131364034);
         Intrinsics.checkExpressionValueIsNotNull(found, "it.findViewById<View>(R.…oing_badges_loading_view)");
         this.loadingView = found;
         found = root.findViewById(2131364033);
         Intrinsics.checkExpressionValueIsNotNull(found, "it.findViewById<View>(R.…ngoing_badges_empty_view)");
         this.emptyView = found;
         found = root.findViewById(2131363615);
         Intrinsics.checkExpressionValueIsNotNull(found, "it.findViewById<View>(R.…utOngoingBadgesErrorView)");
         this.errorView = found;
         found = root.findViewById(2131364035);
         Intrinsics.checkExpressionValueIsNotNull(found, "it.findViewById(R.id.ongoing_badges_recycler_view)");
         this.ongoingBadgesRecyclerView = (RecyclerView)found;
         found = root.findViewById(2131362132);
         Intrinsics.checkExpressionValueIsNotNull(found, "it.findViewById(R.id.btnRetry)");
         this.retryButton = (ActionButton)found;
         ActionButton retry = this.retryButton;
         if(retry == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retryButton");
         }

         ViewUtils3.setOnClick((View)retry, (Function1)(new Function1() {
            @Override
            public Object invoke(Object view) {
               OngoingBadgesFragment.this.getPresenter().refresh();
               return Unit.INSTANCE;
            }
         }));
      }

   }

   private final void setupRecycler() {
      // Item taps go to the presenter, not straight to openBadge.
      this.adapter = new BadgeListAdapter((Function1)(new Function1() {
         @Override
         public Object invoke(Object item) {
            OngoingBadgesFragment.this.getPresenter().onBadgeClicked((BadgeListItem)item);
            return Unit.INSTANCE;
         }
      }));
      RecyclerView recyclerView = this.ongoingBadgesRecyclerView;
      if(recyclerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ongoingBadgesRecyclerView");
      }

      BadgeListAdapter badgeAdapter = this.adapter;
      if(badgeAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      recyclerView.setAdapter((RecyclerView.Adapter)badgeAdapter);
      // Three columns; the adapter's span lookup decides how many of them each item takes.
      GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 3);
      BadgeListAdapter spanAdapter = this.adapter;
      if(spanAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      layoutManager.setSpanSizeLookup(spanAdapter.createSpanSizeLookup(layoutManager));
      recyclerView = this.ongoingBadgesRecyclerView;
      if(recyclerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ongoingBadgesRecyclerView");
      }

      recyclerView.setLayoutManager((RecyclerView.LayoutManager)layoutManager);
   }

   /**
    * Calls refreshMarketplaceBadges, a different presenter call from the refresh used by the retry
    * button.
    */
   public final void retry() {
      this.getPresenter().refreshMarketplaceBadges();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clears the view cache so views from the destroyed hierarchy are not returned later.
      this.isHighlight();
   }

   @Override
   public int getUnselectedColorRes() {
      // Returns the inactive tab icon drawable id.
      return com.obvaria.driver.car.R.drawable.recog_ic_ongoing_tab_inactive;
   }

   @Override
   public int getLabelRes() {
      return 2131888285;
   }

   @Override
   public int getSelectedColorRes() {
      // Returns the active tab icon drawable id.
      return com.obvaria.driver.car.R.drawable.recog_ic_ongoing_tab_active;
   }

   @Override
   public View setVibration(int id) {
      // The cache is created lazily. A miss looks the id up in the current root and stores the
      // result; a null result is stored too, but it reads as a miss and is looked up again on the
      // next call.
      if(this.viewCache56 == null) {
         this.viewCache56 = new HashMap();
      }

      View cached = (View)this.viewCache56.get(Integer.valueOf(id));
      View view = cached;
      if(cached == null) {
         View root = this.getView();
         if(root == null) {
            // Before the view exists, or after it is gone, returns null without caching anything.
            return null;
         }

         view = root.findViewById(id);
         this.viewCache56.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   public void isHighlight() {
      if(this.viewCache56 != null) {
         this.viewCache56.clear();
      }

   }

   public static final class Companion {
      /**
       * Stores the flag under "is_deeplink", the same key isDeeplink reads back.
       */
      public final OngoingBadgesFragment newInstance(boolean isDeeplink) {
         OngoingBadgesFragment fragment = new OngoingBadgesFragment();
         Bundle arguments = new Bundle();
         arguments.putBoolean("is_deeplink", isDeeplink);
         fragment.setArguments(arguments);
         return fragment;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
