/*
 * Presenter that copies an Announcement into a MigrationView.
 */
package dark;

public final class MigrationViewBinder extends BasePresenter5<MigrationView> {
    private final MigrationView view;

    public MigrationViewBinder(MigrationView migrationView) {
        super(migrationView);
        this.view = migrationView;
    }

    public MigrationView getView() {
        return this.view;
    }

    public MvpView2 getMvpView() {
        return (MvpView2) getView();
    }

    /**
     * The header message goes to the title and the primary message to the subtitle, while the
     * primary and secondary calls to action set the background and text style. A null announcement
     * throws at the first getter.
     */
    public final void bindAnnouncement(Announcement announcement) {
        MigrationView view2 = getView();
        view2.setTitle(announcement.getHeaderMessage());
        view2.setSubtitle(announcement.getPrimaryMessage());
        view2.setBackground(announcement.getPrimaryCta());
        view2.setTextStyle(announcement.getSecondaryCta());
    }
}
