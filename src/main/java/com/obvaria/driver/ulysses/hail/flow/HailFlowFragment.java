/*
 * Shows the hail point of the HailInformation found in the fragment's arguments. onViewCreated
 * sets the place name, asks the presenter to show the point and wires the confirm button to the
 * presenter. The presenter then draws through the HailMapView callbacks. Those callbacks draw on
 * the host activity's map only when the host is a MapScreen with its map ready; otherwise they do
 * nothing. The fragment holds at most one marker and one route line, and each is removed before it
 * is replaced.
 */
package com.obvaria.driver.ulysses.hail.flow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.obvaria.driver.R;
import com.obvaria.driver.base.BaseFragment;

import dark.DeviceInfo4;
import dark.HailFlowPresenter;
import dark.HailInformation;
import dark.HailMapView;
import dark.MapScreen;

/**
 * The hail flow screen: shows the hail point of the hail information it is opened with on the
 * host's map, and confirms it, which leaves hail mode. Injected by HailFlowInjector.
 */
public final class HailFlowFragment extends BaseFragment<HailFlowPresenter> implements HailMapView {
    public static final String ARG_HAIL_INFORMATION = "hail_information";
    /**
     * The fixed zoom level that zoomToFit applies, whatever is shown on the map.
     */
    private static final float HAIL_POINT_ZOOM = 16f;

    /** Set by HailFlowFragmentMembersInjector. */
    public DeviceInfo4 androidUtils;
    /**
     * The one marker currently on the map, or null. hideMarkers removes it and addMarker replaces
     * it.
     */
    private Marker marker;
    /**
     * The one route line currently on the map, or null. clearRoute removes it and drawRouteTo
     * replaces it.
     */
    private Polyline route;

    /**
     * The information travels as a Parcelable argument, so it survives the fragment being
     * recreated, and onViewCreated reads it back under the same key.
     */
    public static HailFlowFragment newInstance(HailInformation hailInformation) {
        HailFlowFragment fragment = new HailFlowFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_HAIL_INFORMATION, hailInformation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hail_flow, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is null if the argument is missing. The name view then shows no text, and the
        // presenter and the confirm click both receive null.
        HailInformation hailInformation = requireArguments().getParcelable(ARG_HAIL_INFORMATION);
        ((TextView) view.findViewById(R.id.hail_place_name)).setText(hailInformation != null ? hailInformation.getPlaceName() : null);
        getPresenter().showHailPoint(hailInformation);
        // The click handler captures the information read above, so it confirms the point this
        // view was created with.
        view.findViewById(R.id.hail_confirm).setOnClickListener(v -> getPresenter().confirmHailPoint(hailInformation));
    }

    /** The host's map once it is loaded; null while the host shows none. */
    private GoogleMap map() {
        FragmentActivity activity = getActivity();
        // This returns null rather than throwing when the fragment is detached, when the host is
        // not a MapScreen, or when the map is not ready yet.
        return activity instanceof MapScreen && ((MapScreen) activity).isMapReady() ? ((MapScreen) activity).getMap().getMap() : null;
    }

    private LatLng myLocation() {
        // This returns null when the host is not a MapScreen, which makes showMyLocation and
        // drawRouteTo do nothing.
        return getActivity() instanceof MapScreen ? ((MapScreen) getActivity()).getLocator().getLatLng() : null;
    }

    @Override
    public void addMarker(LatLng position) {
        GoogleMap map = map();
        if (map != null && position != null) {
            // The old marker is removed before the new one is added, so repeated calls leave a
            // single marker.
            hideMarkers();
            marker = map.addMarker(new MarkerOptions().position(position));
            moveCamera(position);
        }
    }

    @Override
    public void moveCamera(LatLng position) {
        GoogleMap map = map();
        if (map != null && position != null) {
            map.moveCamera(CameraUpdateFactory.newLatLng(position));
        }
    }

    @Override
    public void drawRouteTo(LatLng position) {
        GoogleMap map = map();
        LatLng origin = myLocation();
        if (map != null && origin != null) {
            clearRoute();
            // The route is a straight line with two points, from the device location to the
            // target. It is drawn only when both the map and the location are known.
            route = map.addPolyline(new PolylineOptions().add(origin, position));
        }
    }

    @Override
    public void clearRoute() {
        // A second call does nothing, because the field is cleared after removal.
        if (route != null) {
            route.remove();
            route = null;
        }
    }

    @Override
    public void hideMarkers() {
        if (marker != null) {
            marker.remove();
            marker = null;
        }
    }

    @Override
    public void showMyLocation() {
        // moveCamera ignores a null location, so this is a no-op until the host can report one.
        moveCamera(myLocation());
    }

    @Override
    public void zoomToFit() {
        GoogleMap map = map();
        if (map != null) {
            // The zoom changes while the camera keeps its current centre.
            map.moveCamera(CameraUpdateFactory.zoomTo(HAIL_POINT_ZOOM));
        }
    }
}
