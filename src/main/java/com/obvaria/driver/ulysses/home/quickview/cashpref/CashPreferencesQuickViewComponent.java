package com.obvaria.driver.ulysses.home.quickview.cashpref;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.ulysses.home.quickview.item.QuickViewItem;
import com.obvaria.driver.ulysses.home.quickview.simple.SimpleQuickViewComponent;

import dark.CashPreferencePresenter;
import dark.CashTier;
import dark.CashTierAdapter;
import dark.CashTierView;
import dark.FeatureScreen;
import dark.OfferView;
import dark.QuickViewType;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Quick view that loads cash tiers through the presenter and shows them in a horizontal list with
 * one tier highlighted.
 */
public class CashPreferencesQuickViewComponent<P extends CashPreferencePresenter> extends SimpleQuickViewComponent<P> implements CashTierView {
    private CashTierAdapter adapter;

    public CashPreferencesQuickViewComponent(P p, FeatureScreen featureScreen, Map<QuickViewType, QuickViewItem> map) {
        super(p, featureScreen, map);
    }

    @Override
    public void attach() {
        ((CashPreferencePresenter) getPresenter()).setView((OfferView) this);
        getLifecycleOwner().getLifecycle().addObserver(this);
    }

    @Override
    public void createView(ViewGroup viewGroup) {
        // The layout is created before loading so showCashTiers can find its views.
        super.createView(viewGroup);
        ((CashPreferencePresenter) getPresenter()).loadCashPreference();
    }

    @Override
    public void showCashTiers(List<CashTier> list) {
        LinearLayout linearLayout = (LinearLayout) expandedComponent().getLayout().findViewById(2131362328);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "cashPreferencesContainer");
        // Zero is View.VISIBLE. The container is revealed only once tiers arrive.
        linearLayout.setVisibility(0);
        // Selecting a tier informs the presenter and highlights the tier
        this.adapter = new CashTierAdapter(list, (Function1) item -> {
            CashTier cashTier = (CashTier) item;
            ((CashPreferencePresenter) getPresenter()).setCashPreference(cashTier.getId());
            showSelectedTier(cashTier.getId());
            return Unit.INSTANCE;
        });
        RecyclerView recyclerView = (RecyclerView) expandedComponent().getLayout().findViewById(2131362329);
        // Orientation 0 is horizontal, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(expandedComponent().getLayout().getContext(), 0, false));
        CashTierAdapter cashTierAdapter = this.adapter;
        if (cashTierAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cashPreferencesAdapter");
        }
        recyclerView.setAdapter(cashTierAdapter);
    }

    @Override
    public void showSelectedTier(int i) {
        // Throws if called before showCashTiers has created the adapter.
        CashTierAdapter cashTierAdapter = this.adapter;
        if (cashTierAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cashPreferencesAdapter");
        }
        cashTierAdapter.setSelectedTier(i);
    }

    @Override
    public int getExpandedLayoutRes() {
        return 2131558605;
    }
}
