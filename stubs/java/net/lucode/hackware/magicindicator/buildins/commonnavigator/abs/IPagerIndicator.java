// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator); the registry does not serve it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    /** The title views, in page order, that the indicator marks. */
    void setTitleViews(List<View> titleViews);

    void onPageSelected(int position);
}
