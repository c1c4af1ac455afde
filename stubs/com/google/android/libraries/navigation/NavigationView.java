// Stand-in for com.google.android.libraries.navigation.NavigationView, whose library the registry doesn't serve: the navigation
// renderer is not rebuilt, so this is an empty frame that keeps the settings it is given.
package com.google.android.libraries.navigation;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {
    public static class Camera {
        private int perspective = -1;
        private boolean routeOverview;

        /**
         * Only the values are stored and no camera moves, unlike the SDK, which starts following
         * the device's location.
         */
        public void followMyLocation(int perspective) {
            this.perspective = perspective;
            this.routeOverview = false;
        }

        public void showRouteOverview() {
            this.routeOverview = true;
        }
    }

    private final Camera camera = new Camera();
    private final NavigationMap map = new NavigationMap() {
        private OnMapClickListener clickListener;
        private boolean trafficEnabled = true;

        /** The markers on the map, though none is drawn. */
        private final java.util.List<Marker> markers = new java.util.ArrayList<>();

        @Override
        public Marker addMarker(MarkerOptions options) {
            Marker marker = new Marker(new com.google.android.libraries.navigation.internal.sp.c(options.state));
            markers.add(marker);
            return marker;
        }

        @Override
        public void removeAllMarkers() {
            markers.clear();
        }

        @Override
        public void setPadding(int left, int top, int right, int bottom) {
            // Map padding pads the whole frame and so its children, unlike the SDK, where padding
            // only shifts the map's camera and controls.
            NavigationView.this.setPadding(left, top, right, bottom);
        }

        @Override
        public void setOnMapClickListener(OnMapClickListener listener) {
            // The listener is kept but never called, since nothing here takes taps.
            clickListener = listener;
        }

        @Override
        public void setTrafficEnabled(boolean enabled) {
            trafficEnabled = enabled;
        }

        /** No map is drawn, so there is no projection. */
        @Override
        public Projection getProjection() {
            return null;
        }
    };
    private StylingOptions stylingOptions;
    private boolean etaCardEnabled = true;
    private boolean recenterButtonEnabled = true;
    private boolean compassEnabled = true;
    private boolean trafficPromptsEnabled = true;
    private boolean trafficIncidentCardsEnabled = true;
    private boolean speedLimitIconEnabled = true;
    private int forceNightMode;

    public NavigationView(Context context) {
        super(context);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationMap getMap() {
        return map;
    }

    public Camera getCamera() {
        return camera;
    }

    public void setStylingOptions(StylingOptions options) {
        this.stylingOptions = options;
    }

    /**
     * These settings are only stored and change nothing on screen, unlike the SDK, where each
     * shows or hides a part of the navigation UI.
     */
    public void setEtaCardEnabled(boolean enabled) {
        etaCardEnabled = enabled;
    }

    public void setRecenterButtonEnabled(boolean enabled) {
        recenterButtonEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setTrafficPromptsEnabled(boolean enabled) {
        trafficPromptsEnabled = enabled;
    }

    public void setTrafficIncidentCardsEnabled(boolean enabled) {
        trafficIncidentCardsEnabled = enabled;
    }

    public void setSpeedLimitIconEnabled(boolean enabled) {
        speedLimitIconEnabled = enabled;
    }

    public void setForceNightMode(int mode) {
        forceNightMode = mode;
    }

    /**
     * Lifecycle calls do nothing here, unlike the SDK's view, which needs them forwarded to
     * create, start and release its renderer.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
