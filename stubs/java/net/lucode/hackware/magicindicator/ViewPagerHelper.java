// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator); the registry does not serve it.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {

    /** Page changes of the pager select the indicator's title; the current page is selected now. */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // Only selections are passed on; ViewPagerHelper also forwards scroll offsets and scroll
        // states.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
