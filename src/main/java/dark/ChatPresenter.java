package dark;

/**
 * Marker interface with no members; ChatPresenterImpl implements it.
 */
public interface ChatPresenter {}
