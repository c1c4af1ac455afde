package fundoo;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A started service that runs its job on each start (startJob) and ends it when the service is
 * destroyed (stopJob). Nothing binds to it.
 */
public abstract class BackgroundJobService extends Service {

    public abstract boolean startJob();

    public abstract boolean stopJob();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startJob();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopJob();
        super.onDestroy();
    }
}
