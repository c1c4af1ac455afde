/*
 * Zero-argument function that reads the list's top-margin dimension, in pixels, from the given
 * context's resources; TopMarginDecoration evaluates it through lazy, so it runs once.
 */
package dark;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TopMarginDimension extends Lambda implements Function0 {

    final Context context;

    @Override
    public Object invoke() {
        return Float.valueOf(getDimension());
    }

    public final float getDimension() {
        return this.context.getResources().getDimension(R.dimen.walletlist_topmargin);
    }

    TopMarginDimension(Context context) {
        super(0);
        this.context = context;
    }

}
