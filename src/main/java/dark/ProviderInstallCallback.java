/*
 * Adapts ProviderInstaller's asynchronous result to Kotlin functions. Success calls onInstalled,
 * and failure passes only the integer error code to onFailed, dropping the accompanying Intent.
 */
package dark;

import android.content.Intent;

import com.google.android.gms.security.ProviderInstaller;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProviderInstallCallback implements ProviderInstaller.ProviderInstallListener {

    @Override
    public void onProviderInstalled() {
        this.onInstalled.invoke();
    }

    @Override
    public void onProviderInstallFailed(int errorCode, Intent intent) {
        this.onFailed.invoke(errorCode);
    }

    ProviderInstallCallback(Function0 onInstalled, Function1 onFailed) {
        this.onInstalled = onInstalled;
        this.onFailed = onFailed;
    }

    final Function0 onInstalled;
    final Function1 onFailed;
}
