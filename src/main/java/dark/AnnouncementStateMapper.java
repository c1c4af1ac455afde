/*
 * Turns the repository's migration screen data into an announcement display state.
 */
package dark;

public final class AnnouncementStateMapper {
    private final AnnouncementRepository source;

    public AnnouncementStateMapper(AnnouncementRepository announcementRepository) {
        this.source = announcementRepository;
    }

    public final AnnouncementState2 getAnnouncementState() {
        Result2 migrationScreenData = this.source.getMigrationScreenData();
        // Only a Success result shows the announcement, with its data cast to Announcement; any
        // other result type hides it.
        if (migrationScreenData instanceof Result2.Success) {
            return new AnnouncementState2.Show((Announcement) ((Result2.Success) migrationScreenData).getData());
        }
        return AnnouncementState2.Hidden.INSTANCE;
    }
}
