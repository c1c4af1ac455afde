package com.obvaria.driver.pendingShipment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.car.R;
import com.obvaria.driver.common.BaseFragment;

import dark.AccountPresenter;
import dark.AccountView;
import dark.BookingList;
import dark.BookingOrderService;
import dark.DeviceInfo3;
import dark.DriverProfilePrefs;
import dark.GoKilatBooking;
import dark.IntentHelper;
import dark.LastKnownLocationStore;
import dark.PhoneUpdateBinding;
import dark.PlaceFormatter;
import dark.ProfileMenuAdapter;
import dark.ProgressHolder;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;

/**
 * The home pager's page of the driver's pending GoKilat shipments. The host is told how many there
 * are, for the badge on the page's tab.
 */
public class PendingShipmentsFragment extends BaseFragment implements AccountView {

    /**
     * The host activity, which shows the count on the page's tab.
     */
    public interface PendingShipmentsListener {
        void showBadgeCount(int count);

        void onEmpty();
    }

    @Inject
    public BookingOrderService bookingService;
    @Inject
    public DriverProfilePrefs driverProfileService;
    @Inject
    public EventBus eventBus;
    @Inject
    public DeviceInfo3 androidUtils;
    @Inject
    public LastKnownLocationStore locationTrackerService;

    private PendingShipmentsListener listener;
    private AccountPresenter presenter;
    private PhoneUpdateBinding binding;
    // The visibility of the "no pending shipments" text.
    private final ProgressHolder emptyState = new ProgressHolder();

    public static PendingShipmentsFragment newInstance() {
        return new PendingShipmentsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (PendingShipmentsListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GoDriverApp) getActivity().getApplication()).getAppComponent().inject(this);
        presenter = new AccountPresenter(bookingService, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pending_shipments, container, false);
        binding.setListener(presenter);
        binding.setViewModel(emptyState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.load();
    }

    @Override
    public void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void showAccount(BookingList bookingList) {
        binding.recyclerView.setAdapter(new ProfileMenuAdapter(bookingList, presenter));
        listener.showBadgeCount(bookingList.getFilteredCount());
    }

    @Override
    public void showEmpty() {
        binding.recyclerView.setAdapter(null);
        emptyState.setValue(View.VISIBLE);
        listener.onEmpty();
    }

    @Override
    public void showLoading() {
        emptyState.setValue(View.GONE);
    }

    @Override
    public void showDetail(PlaceFormatter place, String noMapMessage) {
        new IntentHelper(getActivity(), getActivity().getPackageManager()).openMap(place, noMapMessage);
    }

    @Override
    public void showResult(GoKilatBooking leg) {
        // The leg names the screen that carries on with it, and the extra key it reads.
        Intent intent = new Intent(getActivity(), leg.getActivityClass());
        intent.putExtra(leg.getBookingsKey(), leg);
        startActivity(intent);
    }

    @Override
    public void showSaved(String phone, String name) {
        // DIAL only fills in the dialer; the driver still places the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    @Override
    public void showUpdated(String phone, String name) {
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO).setData(Uri.parse("smsto:" + Uri.encode(phone)));
        if (smsIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(smsIntent);
        }
    }
}
