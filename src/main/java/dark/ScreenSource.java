/*
 * The three screens a HelpSectionSelected event can record as its source.
 */
package dark;

public enum ScreenSource {
    VEHICLE_DETAIL_SCREEN,
    ADD_VEHICLE_FORM_SCREEN,
    PHOTO_PICKER_SCREEN
}
