/*
 * Lists two horizontal swipe directions, RIGHT and then LEFT.
 */
package dark;

public enum SwipeDirection {
   RIGHT,
   LEFT
}
