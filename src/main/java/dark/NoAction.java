package dark;

/**
 * The action of a channeling that the widget does not support: it has no address and does
 * nothing.
 */
public class NoAction implements CallAction {

    @Override
    public void perform() {
    }

    @Override
    public String getUrl() {
        return null;
    }
}
