/*
 * Wraps AppUpdateChecker in two lazy RxJava Singles: one tells whether a newer app version should
 * be offered, the other whether the device cannot run the app at all. Nothing is checked when a
 * Single is created; each subscription runs its check again on the subscribing thread.
 */
package dark;

import java.util.concurrent.Callable;
import io.reactivex.Single;
import javax.inject.Inject;

public final class AppUpdateCheckerImpl implements AppUpdateChecker2 {
    private final AppUpdateChecker checker;

    @Inject
    public AppUpdateCheckerImpl(AppUpdateChecker checker) {
        this.checker = checker;
    }

    private final AppUpdateChecker getChecker() {
        return this.checker;
    }

    private final boolean isAndroidSupported() {
        return !this.getChecker().isAndroidVersionUnsupported();
    }

    @Override
    public Single<Boolean> isNewVersionAvailable() {
        Single<Boolean> single = Single.fromCallable((new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return checkNewVersion();
            }

            public final boolean checkNewVersion() {
                AppUpdateChecker updateChecker = getChecker();
                // Short-circuits, so on an unsupported Android version this is false and the
                // versions are never read. Example: current 120, latest 125, supported gives true;
                // current 125, latest 125 gives false.
                return isAndroidSupported() && updateChecker.getCurrentAppVersion() < updateChecker.getLatestAppVersion();
            }
        }));
        return single;
    }

    @Override
    public Single<Boolean> isDeviceUnsupported() {
        Single<Boolean> single = Single.fromCallable((new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return checkDeviceUnsupported();
            }

            public final boolean checkDeviceUnsupported() {
                AppUpdateChecker updateChecker = getChecker();
                // Both conditions must hold; an unsupported Android version on its own gives
                // false.
                return updateChecker.isAndroidVersionUnsupported() && updateChecker.isDeviceUnsupported();
            }
        }));
        return single;
    }
}
