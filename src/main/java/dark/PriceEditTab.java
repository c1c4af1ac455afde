/*
 * Lists a default target plus tab, badge detail, share-all and favourites editing targets.
 */
package dark;

public enum PriceEditTab {
    DEFAULT,
    OPEN_ONGOING_TAB,
    OPEN_ACHIEVED_TAB,
    ACHIEVED_BADGE_DETAILS,
    ONGOING_BADGE_DETAILS,
    ACHIEVED_SHARE_ALL,
    EDIT_FAVOURITES
}
