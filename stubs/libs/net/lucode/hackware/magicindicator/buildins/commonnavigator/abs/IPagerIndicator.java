// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the mark drawn behind the
// titles of a CommonNavigator, at the title of the selected page.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {

    /**
     * Not a library method: the library's indicators are given title positions and scroll offsets
     * instead.
     */
    void setSelectedTitle(View titleView);
}
