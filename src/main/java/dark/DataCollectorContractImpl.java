/*
 * Delegates both contract methods: the screen Intent comes from DataCollectorActivity, and the
 * whitelist query goes to a WhitelistChecker that is set through an injected setter while the
 * object is being constructed.
 */
package dark;

import android.content.Context;
import android.content.Intent;

import com.obvaria.driver.datacollector.view.DataCollectorActivity;
import io.reactivex.Single;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class DataCollectorContractImpl implements DataCollectorContract {
    private WhitelistChecker whitelistChecker;

    public DataCollectorContractImpl() {
        // Injection happens here, so the registry must already hold the dependencies, as
        // DataCollectorFactory.create arranges.
        DataCollectorRegistry.Companion.injectWorker(this);
    }

    @Override
    public Intent createIntent(Context context) {
        return DataCollectorActivity.Companion.createIntent(context);
    }

    @Inject
    public final void setWhitelistChecker(WhitelistChecker whitelistChecker) {
        this.whitelistChecker = whitelistChecker;
    }

    @Override
    public Single<Boolean> isWhitelisted() {
        WhitelistChecker whitelistChecker = this.whitelistChecker;
        // Throws, naming the property "usecase", if the setter was never called.
        if (whitelistChecker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("usecase");
        }
        return whitelistChecker.isWhitelisted();
    }
}
