/*
 * Data-binding observable that holds one name, set in the constructor and exposed read-only.
 */
package dark;

import androidx.databinding.BaseObservable;

public class NamedValue extends BaseObservable {

    private String name;

    public NamedValue(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

}
