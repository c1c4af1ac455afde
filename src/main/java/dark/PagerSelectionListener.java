/*
 * Empty interface; ArrowViewBinder stores instances of it in ArrowViewPager.selectionListener.
 */
package dark;

public interface PagerSelectionListener {}
