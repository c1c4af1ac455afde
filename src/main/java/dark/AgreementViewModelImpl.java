/*
 * Presenter that shows an Announcement's header, primary call to action, primary message and
 * secondary call to action on the view, then marks the announcement as seen.
 */
package dark;

public final class AgreementViewModelImpl extends BasePresenter5<AnnouncementView> {
    private final AnnouncementSeenTracker navigator;

    public AgreementViewModelImpl(AnnouncementView announcementView, AnnouncementSeenTracker announcementSeenTracker) {
        super(announcementView);
        this.navigator = announcementSeenTracker;
    }

    public final void bind(Announcement announcement) {
        AnnouncementView view = getView();
        view.showHeaderMessage(announcement.getHeaderMessage());
        view.showPrimaryCta(announcement.getPrimaryCta());
        // The view's showError fills the primary message text.
        view.showError(announcement.getPrimaryMessage());
        view.showSecondaryCta(announcement.getSecondaryCta());
        // Runs on every bind, after the view is filled, so binding again marks the announcement
        // seen again.
        this.navigator.markAnnouncementSeen();
    }
}
