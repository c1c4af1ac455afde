/*
 * Maps the repository's migration screen result to a UI state: success becomes Show with its
 * Announcement, and anything else becomes the shared Hidden state.
 */
package dark;

public final class AnnouncementStateMapper {
    private final AnnouncementRepository source;

    public AnnouncementStateMapper(AnnouncementRepository announcementRepository) {
        this.source = announcementRepository;
    }

    public final MigrationAnnouncementState getAnnouncementState() {
        FeatureResult migrationScreenData = this.source.getMigrationScreenData();
        // A null or non-Success result fails this test and yields Hidden.
        if (migrationScreenData instanceof FeatureResult.Success) {
            return new MigrationAnnouncementState.Show((Announcement) ((FeatureResult.Success) migrationScreenData).getData());
        }
        return MigrationAnnouncementState.Hidden.INSTANCE;
    }
}
