package dark;

import android.annotation.TargetApi;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;

/**
 * Acompanha o status dos satélites GPS/GNSS e repassa ao listener a contagem de satélites e o
 * maior sinal observado.
 */
public class GpsSatelliteTracker implements GpsStatus.Listener {

    public static final com.google.android.libraries.navigation.internal.vw.c logger =
            com.google.android.libraries.navigation.internal.vw.c.a(
                    "com/google/android/apps/gmm/location/rawlocationevents/h");

    /** Callback para satélite GNSS, usado apenas em Android N+. */
    @TargetApi(Build.VERSION_CODES.N)
    class GnssCallback extends GnssStatus.Callback {

        /** Número de atualizações seguidas com sinal forte mas sem satélites usados na correção. */
        private int previousResult = 0;

        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            int result = 0;
            // Starts at -1 so that an update with no satellites reports -1 as the strongest
            // signal.
            float maxCn0 = -1;
            final int count = status.getSatelliteCount();
            int activeCount = 0;
            for (int i = 0; i < count; i++) {
                if (status.usedInFix(i)) {
                    activeCount++;
                }

                float cn0 = status.getCn0DbHz(i);
                // Satellites above 22 dB-Hz are counted apart from those used in the fix, as a
                // fallback count.
                if (cn0 > 22) {
                    result++;
                }

                if (maxCn0 < cn0) {
                    maxCn0 = cn0;
                }
            }

            // Conta as atualizações seguidas nesse estado, voltando a zero depois de 100.
            if (result >= 5 && activeCount == 0) {
                previousResult++;
                if (previousResult > 100) {
                    previousResult = 0;
                }
            } else {
                previousResult = 0;
            }

            SatelliteListener t = GpsSatelliteTracker.this.listener;
            // The count of satellites used in the fix wins; the strong-signal count is reported
            // only when no satellite was used.
            if (activeCount != 0) {
                result = activeCount;
            }
            t.onSatelliteUpdate(result, maxCn0);
        }
    }

    /** Recebedor de resultados de rastreador de satélite GPS */
    public interface SatelliteListener {
        /**
         * Chamado pelo rastreador GPS com o número de satélites e a maior relação sinal-ruído.
         *
         * @param activeCount O número de satélites usados na última correção. No Android N+, se
         *        nenhum foi usado, o número de satélites com Cn0 acima de 22 dB-Hz.
         * @param maxCn0DbHz A maior relação sinal-ruído observada (Cn0 em dB-Hz no Android N+,
         *        SNR antes disso), ou -1 se não houver satélites.
         */
        void onSatelliteUpdate(int activeCount, float maxCn0DbHz);
    }

    /** Último status do GPS, reutilizado entre as chamadas. */
    private GpsStatus gpsStatus = null;

    /** True se o rastreador foi iniciado com sucesso. */
    private boolean started = false;

    /** Nossa listener para dados de rastreador GPS */
    public final SatelliteListener listener;

    private final LocationManager locationManager;

    /** Callback para satélite GNSS */
    private GnssCallback gnssCallback;

    /**
     *
     * @param listener Esse método é chamado para cada atualização deste rastreador de satélite.
     * @param locationManager Gerenciador de localização para inscrição
     */
    public GpsSatelliteTracker(SatelliteListener listener, LocationManager locationManager) {
        this.listener = listener;
        this.locationManager = locationManager;
    }

    /**
     * The runtime check below picks the API, so the callback is only built and registered on
     * Android N or later.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public void start() {
        if (!started) {
            // started becomes true only when registration did not throw SecurityException, so a
            // failed start leaves stop() doing nothing and a later start() tries again.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    gnssCallback = new GnssCallback();
                    // new Handler() binds to the calling thread's Looper, so start() must run on a
                    // thread with a Looper, and callbacks arrive on that thread.
                    locationManager.registerGnssStatusCallback(gnssCallback, new Handler());
                } else {
                    // Before N this object is itself the listener, and onGpsStatusChanged receives
                    // the events.
                    locationManager.addGpsStatusListener(this);
                }

                started = true;
            } catch (SecurityException ignored) {
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    public void stop() {
        if (started) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (gnssCallback != null) {
                        locationManager.unregisterGnssStatusCallback(gnssCallback);
                        gnssCallback = null;
                    }
                } else {
                    locationManager.removeGpsStatusListener(this);
                }
            } catch (SecurityException ignored) {
            }
            
            // Cleared even if unregistering threw SecurityException, so the next start() registers
            // again.
            started = false;
        }
    }

    // Métodos de implementação GpsStatus.Listener

    /**
     * Implementação da interface GpsStatus.Listener. Isto é chamado com notificações de evento
     * através do gerenciador de localização.
     */
    @Override
    public void onGpsStatusChanged(int event) {

        // protegendo invocações até o método "getGpsStatus"
        try {
            // Passing the previous status lets LocationManager fill that object instead of
            // allocating a new one on every event.
            gpsStatus = locationManager.getGpsStatus(gpsStatus);
            if (gpsStatus == null) {
                return;
            }
        } catch (NullPointerException ignored) {
            // getGpsStatus pode lançar NullPointerException.
            return;
        }

        int activeCount = 0;
        // Stays -1 when the status lists no satellites.
        float mostSnr = -1;

        Iterable<GpsSatellite> satellites = gpsStatus.getSatellites();
        for (GpsSatellite satellite : satellites) {
            if (satellite.usedInFix()) {
                activeCount++;
            }

            if (mostSnr < satellite.getSnr()) {
                mostSnr = satellite.getSnr();
            }
        }

        // E passa adiante ...
        listener.onSatelliteUpdate(activeCount, mostSnr);
    }
}
