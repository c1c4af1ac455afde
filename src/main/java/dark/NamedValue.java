package dark;

/**
 * View model holding a single name set at construction.
 */
public class NamedValue extends BaseViewModel {

    private String name;

    public NamedValue(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

}
