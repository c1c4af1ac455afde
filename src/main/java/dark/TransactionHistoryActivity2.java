/*
 * Hosts the transaction history screen. onCreate sets the layout and, on a fresh start only, adds
 * a TransactionHistoryFragment to the container, tagged with its class name. findCachedView keeps
 * a map of views already looked up by id, so repeated lookups skip findViewById.
 */
package dark;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.base.BaseActivity;
import com.obvaria.driver.ulysses.wallet.transactionHistory.view.TransactionHistoryFragment;

import java.util.HashMap;
import androidx.fragment.app.FragmentTransaction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransactionHistoryActivity2 extends BaseActivity<GopayHistoryPresenter> implements TransactionHistoryView {
    private HashMap viewCache;

    @Override
    public void runAction(Function0<Unit> function0) {
        // Runs the given block at once, on the calling thread.
        function0.invoke();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558501);
        // A non-null bundle means the fragment manager restores the earlier fragment, so adding
        // another one would stack a duplicate.
        if (bundle != null) {
            return;
        }
        BaseActivity<GopayHistoryPresenter> baseActivity = this;
        Fragment instance = (Fragment) TransactionHistoryFragment.Companion.newInstance(true, true);
        FragmentTransaction transaction = baseActivity.getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.containerFragment, instance, instance.getClass().getName());
        transaction.commit();
    }

    public View findCachedView(int i) {
        // The cache is created on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        // A null result is stored too, but get then returns null for it, so that id is looked up
        // again on every call.
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
