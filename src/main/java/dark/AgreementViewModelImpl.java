package dark;

public final class AgreementViewModelImpl extends BasePresenter<AnnouncementView> {
    private final AnnouncementSeenTracker navigator;

    public AgreementViewModelImpl(AnnouncementView announcementView, AnnouncementSeenTracker announcementSeenTracker) {
        super((BaseView) announcementView);
        this.navigator = announcementSeenTracker;
    }

    /**
     * Copies the announcement into the view, then marks it seen. Every call marks it seen again.
     */
    public final void bind(Announcement announcement) {
        AnnouncementView view = getView();
        // The view method names do not match the fields they receive. The pairing here is what
        // reaches the screen.
        view.flagMessage(announcement.getHeaderMessage());
        view.showAccountBlockedMessage(announcement.getPrimaryCta());
        view.showOtherDriverAccountInfoLayout(announcement.getPrimaryMessage());
        view.showLoader(announcement.getSecondaryCta());
        this.navigator.markAnnouncementSeen();
    }
}
