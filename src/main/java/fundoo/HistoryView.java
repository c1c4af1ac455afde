package fundoo;

/** The history tab, which shows its view model's profile and rating. */
public interface HistoryView {
}
