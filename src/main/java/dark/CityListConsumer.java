/*
 * Wraps a Kotlin callback as an RxJava Consumer, so each city list a Single emits is passed to
 * that callback.
 */
package dark;

import java.util.List;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

final class CityListConsumer<T> implements Consumer {
    final Function1 callback;

    public final void onCities(List<DropDownItem> cities) {
        Function1 callback = this.callback;
        callback.invoke(cities);
    }

    @Override
    public void accept(Object o) {
        this.onCities((List)o);
    }

    CityListConsumer(Function1 callback) {
        this.callback = callback;
    }
}
