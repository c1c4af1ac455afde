/*
 * Android fragment that lists DSU offices in a RecyclerView and lets the user pick one for an
 * appointment or a walk-in. The presenter pushes data through showItems and switches panels
 * through the view callbacks. The adapter reads the same offices list, so each change needs only
 * notifyDataSetChanged. Selecting a row marks the offices with that id, and both buttons then act
 * on the first selected office. setupRecyclerView runs from onCreateViewComplete and must come
 * before showItems or onDetailSelected, or their adapter check throws.
 */
package dark;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.appointment.AppointmentTimeSlotActivity;
import com.obvaria.driver.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class DsuOfficesFragment extends BaseFragment<DsuListPresenter> implements
        AddressListView, DsuDetailCallback {
    /**
     * Holds one property reference per bound view; each getter passes the entry at its own index,
     * so this order must stay in step with those getters.
     */
    static final KProperty[] delegatedProperties = new KProperty[] {
            (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DsuOfficesFragment.class), "buttonDSUAppointment", "getButtonDSUAppointment()Landroid/widget/Button;")),
            (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DsuOfficesFragment.class), "buttonWalkIn", "getButtonWalkIn()Landroid/widget/Button;")),
            (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DsuOfficesFragment.class), "containerDSUOfficesContent", "getContainerDSUOfficesContent()Landroid/view/ViewGroup;")),
            (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DsuOfficesFragment.class), "progressBar", "getProgressBar()Landroid/view/ViewGroup;")),
            (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DsuOfficesFragment.class), "recyclerViewOffices", "getRecyclerViewOffices()Landroidx/recyclerview/widget/RecyclerView;")),
            (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DsuOfficesFragment.class), "emptyDSU", "getEmptyDSU()Landroidx/constraintlayout/widget/ConstraintLayout;")),
            (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DsuOfficesFragment.class), "appointmentEmptyDSUDescription", "getAppointmentEmptyDSUDescription()Landroid/widget/TextView;"))
    };
    /**
     * Is the one list shared with the adapter; it is final and refilled in place, so the adapter
     * always reads current data.
     */
    private final ArrayList<DsuDetailModel> offices = new ArrayList<>();
    /**
     * Is set in setupRecyclerView; each read site throws UninitializedPropertyAccessException
     * while this is still null.
     */
    private OfficeAdapter officesAdapter;
    public static final DsuOfficesFragment.Companion Companion = new DsuOfficesFragment.Companion((DefaultConstructorMarker)null);
    /**
     * Maps view ids to views for setVibration and is emptied by isHighlight; it stays null until
     * the first lookup.
     */
    private HashMap viewCache;
    /**
     * Each binding below pairs a view with its resource id through ViewBindings and is read
     * through a private getter further down.
     */
    private final ReadOnlyProperty buttonDSUAppointment = ViewBindings.bindView(this, 2131362188);
    private final ReadOnlyProperty buttonWalkIn = ViewBindings.bindView(this, 2131362207);
    private final ReadOnlyProperty containerDSUOfficesContent = ViewBindings.bindView(this, 2131362815);
    private final ReadOnlyProperty progressBar = ViewBindings.bindView(this, 2131364347);
    private final ReadOnlyProperty recyclerViewOffices = ViewBindings.bindView(this, 2131364439);
    private final ReadOnlyProperty emptyDSU = ViewBindings.bindView(this, 2131362852);
    private final ReadOnlyProperty appointmentEmptyDSUDescription = ViewBindings.bindView(this, 2131361958);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the fragment framework attaches the
        // returned root.
        return inflater.inflate(2131559247, container, false);
    }

    @Override
    public void showItems(ArrayList<DsuDetailModel> items) {
        this.offices.clear();
        this.offices.addAll((Collection)items);
        OfficeAdapter var2 = this.officesAdapter;
        if (var2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        var2.notifyDataSetChanged();
    }

    @Override
    public void onCreateViewComplete() {
        // Creates the adapter; showItems and onDetailSelected throw until this has run.
        this.setupRecyclerView();
        ViewUtils3.setOnClick((View)this.getButtonDSUAppointment(), (Function1)(new Function1() {
            @Override
            public Object invoke(Object view) {
                // Tells the presenter first, then opens the time-slot screen only if an office is
                // selected.
                DsuOfficesFragment.this.getPresenter().onMakeAppointmentClicked();
                DsuOfficesFragment.this.openAppointmentTimeSlot();
                return Unit.INSTANCE;
            }
        }));
        ViewUtils3.setOnClick((View)this.getButtonWalkIn(), (Function1)(new Function1() {
            @Override
            public Object invoke(Object view) {
                // Tells the presenter first; the walk-in screen opens only after the user confirms
                // the dialog.
                DsuOfficesFragment.this.getPresenter().onWalkInClicked();
                DsuOfficesFragment.this.showWalkInDialog();
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public void showError(String message) {
        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        String title = this.getString(2131886551);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.aspha\u2026ialog_server_error_title)");
        Integer illustrationResId = Integer.valueOf(com.obvaria.driver.car.R.drawable.spot_hero_server_error);
        String ctaText = this.getString(2131887389);
        Intrinsics.checkExpressionValueIsNotNull(ctaText, "getString(R.string.label_btn_retry)");
        // Passes the message through unchanged; the retry action asks the presenter to load the
        // DSU list again.
        IllustrationDialog dialog = new IllustrationDialog(context, title, message, illustrationResId, ctaText, (Function0)(new Function0() {
            @Override
            public Object invoke() {
                DsuOfficesFragment.this.getPresenter().loadDsuList();
                return Unit.INSTANCE;
            }
        }));
        // Mask 1 makes show$default use the default for its first parameter, so the null passed
        // there is ignored.
        IllustrationDialog.show$default(dialog, (Function0)null, 1, (Object)null);
    }

    @Override
    public void showLoading() {
        // Makes the content container visible; showDialog hides it again.
        this.getContainerDSUOfficesContent().setVisibility(View.VISIBLE);
    }

    @Override
    public void showDialog() {
        // Uses GONE rather than INVISIBLE, so the container also gives up its layout space.
        this.getContainerDSUOfficesContent().setVisibility(View.GONE);
    }

    @Override
    public void dismissDialog() {
        // Shows the progress bar; hideLoading hides it.
        this.getProgressBar().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        this.getProgressBar().setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        // Hides the empty-state panel, which showEmpty, showProgress and refresh show.
        this.getEmptyDSU().setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        // showEmpty, showProgress and refresh share one panel and differ only in its description
        // text; refresh clears that text.
        this.getAppointmentEmptyDSUDescription().setText((CharSequence)this.getString(2131886475));
        this.getEmptyDSU().setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        this.getAppointmentEmptyDSUDescription().setText((CharSequence)this.getString(2131886474));
        this.getEmptyDSU().setVisibility(View.VISIBLE);
    }

    @Override
    public void refresh() {
        this.getAppointmentEmptyDSUDescription().setText((CharSequence)null);
        this.getEmptyDSU().setVisibility(View.VISIBLE);
    }

    @Override
    public void onDetailSelected(DsuDetailModel item) {
        Iterable<DsuDetailModel> officeList = (Iterable)this.offices;
        Collection results = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(officeList, 10)));
        Iterator iterator = officeList.iterator();

        while(iterator.hasNext()) {
            DsuDetailModel office = (DsuDetailModel)iterator.next();
            office.setSelected(Intrinsics.areEqual(office.getId(), item.getId()));
            results.add(Unit.INSTANCE);
        }

        OfficeAdapter var10 = this.officesAdapter;
        if (var10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        // Redraws all rows, so both the old and the new selection update.
        var10.notifyDataSetChanged();
    }

    /**
     * Builds a yes/no dialog: yes opens the walk-in screen for the selected office, and no runs
     * NoOpAction.
     */
    private final void showWalkInDialog() {
        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        String title = this.getString(2131886509);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.appoi\u2026ment_walkin_dialog_title)");
        String message = this.getString(2131886508);
        Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.appoi\u2026alkin_dialog_description)");
        Integer illustrationResId = Integer.valueOf(com.obvaria.driver.car.R.drawable.dialog_illustration_appointment_walkin);
        String yesLabel = this.getString(2131886635);
        Intrinsics.checkExpressionValueIsNotNull(yesLabel, "getString(R.string.button_yes)");
        Function0 onYes = (Function0)(new Function0() {
            @Override
            public Object invoke() {
                DsuOfficesFragment.this.openWalkIn();
                return Unit.INSTANCE;
            }
        });
        String noLabel = this.getString(2131886632);
        Intrinsics.checkExpressionValueIsNotNull(noLabel, "getString(R.string.button_no)");
        Function0 onNo = (Function0)NoOpAction.INSTANCE;
        ConfirmDialog dialog = new ConfirmDialog(context, title, message, illustrationResId, yesLabel, onYes, noLabel, onNo);
        dialog.show((String)null);
    }

    private final void setupRecyclerView() {
        this.officesAdapter = new OfficeAdapter(this.offices, (DsuDetailCallback)this);
        RecyclerView var1 = this.getRecyclerViewOffices();
        // Uses orientation 1 (vertical), not reversed.
        RecyclerView.LayoutManager var2 = (RecyclerView.LayoutManager)(new LinearLayoutManager(this.getContext(), 1, false));
        var1.setLayoutManager(var2);
        var1 = this.getRecyclerViewOffices();
        OfficeAdapter var3 = this.officesAdapter;
        if (var3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        var1.setAdapter((RecyclerView.Adapter)var3);
    }

    private final void openAppointmentTimeSlot() {
        // Does nothing when no office is selected; otherwise the intent carries the selected
        // office model.
        DsuDetailModel var2 = this.findSelectedOffice();
        if (var2 != null) {
            AppointmentTimeSlotActivity.Companion var10000 = AppointmentTimeSlotActivity.Companion;
            Context var10001 = this.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(var10001, "requireContext()");
            Intent var1 = var10000.createIntent(var10001, var2);
            this.startActivity(var1);
        }
    }

    private final void openWalkIn() {
        // Follows the same rule: with no selected office, no screen opens.
        DsuDetailModel var2 = this.findSelectedOffice();
        if (var2 != null) {
            AppointmentIssueActivity.IntentBuilder var10000 = AppointmentIssueActivity.IntentBuilder;
            Context var10001 = this.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(var10001, "requireContext()");
            // Walk-in sends no time slot and uses the WALKIN mode.
            Intent var1 = var10000.createIntent(var10001, var2, (PermissionEvent)null, AppointmentMode.WALKIN);
            this.startActivity(var1);
        }
    }

    /**
     * Returns the first office in list order whose isSelected is true, or null when the list is
     * empty or none is selected.
     */
    private final DsuDetailModel findSelectedOffice() {
        Iterator iterator = ((Iterable)this.offices).iterator();

        Object element;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            element = iterator.next();
        } while(!((DsuDetailModel)element).isSelected());

        return (DsuDetailModel)element;
    }

    /**
     * Each getter casts its delegate's value and must pass the delegatedProperties index matching
     * its own view.
     */
    private final RecyclerView getRecyclerViewOffices() {
        return (RecyclerView)this.recyclerViewOffices.getValue(this, delegatedProperties[4]);
    }

    private final ViewGroup getProgressBar() {
        return (ViewGroup)this.progressBar.getValue(this, delegatedProperties[3]);
    }

    private final ConstraintLayout getEmptyDSU() {
        return (ConstraintLayout)this.emptyDSU.getValue(this, delegatedProperties[5]);
    }

    private final Button getButtonWalkIn() {
        return (Button)this.buttonWalkIn.getValue(this, delegatedProperties[1]);
    }

    private final Button getButtonDSUAppointment() {
        return (Button)this.buttonDSUAppointment.getValue(this, delegatedProperties[0]);
    }

    private final TextView getAppointmentEmptyDSUDescription() {
        return (TextView)this.appointmentEmptyDSUDescription.getValue(this, delegatedProperties[6]);
    }

    private final ViewGroup getContainerDSUOfficesContent() {
        return (ViewGroup)this.containerDSUOfficesContent.getValue(this, delegatedProperties[2]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so that lookups after a new view is created read the fresh layout,
        // not views from the destroyed one.
        this.isHighlight();
    }

    @Override
    public View setVibration(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = (View)this.viewCache.get(i);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(i);
            this.viewCache.put(i, view);
        }

        return view;
    }

    @Override
    public void isHighlight() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public static final class Companion {
        /**
         * Creates the fragment with no arguments bundle.
         */
        public final DsuOfficesFragment newInstance() {
            return new DsuOfficesFragment();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
