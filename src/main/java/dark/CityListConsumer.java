package dark;

import java.util.List;

/**
 * Passes each emitted city list unchanged to the callback. A non-List value fails the cast.
 */
final class CityListConsumer<T> implements crx {
    final cyT callback;

    public final void onCities(List<DropDownItem> cities) {
        cyT callback = this.callback;
        callback.invoke(cities);
    }

    @Override
    public void accept(Object o) {
        this.onCities((List)o);
    }

    CityListConsumer(cyT callback) {
        this.callback = callback;
    }
}
