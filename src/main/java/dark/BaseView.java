package dark;

/**
 * A screen that a presenter drives; each screen's own view interface adds what it shows.
 */
public interface BaseView {
}
