/*
 * Turns inner pager callbacks into GmmViewPager dispatches, mapping positions through
 * getRealPosition and mirroring scroll progress when the pager is right-to-left.
 */
package dark;

import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;

public final class GmmPageChangeListener implements SwipePager.OnPageChangeListener {
  private final GmmViewPager pager;

  public GmmPageChangeListener(final GmmViewPager pager) {
    this.pager = pager;
  }

  @Override
  public void onPageScrolled(int position, float offset, int offsetPixels) {
    // Left-to-right scrolls pass the raw position, without getRealPosition, unlike page selection.
    if (!pager.rtl) {
      pager.dispatchPageScrolled(position, offset, offsetPixels);
      return;
    }

    // Mirror position and offsets for right-to-left paging.
    if (offset == 0) {
      position = pager.getRealPosition(position);
      offset = 0;
      offsetPixels = 0;
    } else {
      // A partial offset lies between two pages, so the mirrored page is the one before the real
      // position. For example, offset 0.25 and 25 px on a 100 px-wide pager become offset 0.75 and
      // 75 px at realPosition - 1.
      position = pager.getRealPosition(position) - 1;
      offset = 1 - offset;
      offsetPixels = pager.getWidth() - offsetPixels;
    }

    pager.dispatchPageScrolled(position, offset, offsetPixels);
  }

  @Override
  public void onPageSelected(int position) {
    pager.dispatchPageSelected(pager.getRealPosition(position));
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    pager.dispatchScrollStateChanged(state);
  }
}
