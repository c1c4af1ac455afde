/*
 * Describes one library tab page: a string resource for its label and drawable resources for its
 * selected and unselected icons, read by the fragment when it styles tabs.
 */
package dark;

public interface BadgeLibraryTabItem {
    int getLabelRes();

    int getSelectedColorRes();

    int getUnselectedColorRes();
}
