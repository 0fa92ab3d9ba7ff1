// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: the mark
// under the selected title of a CommonNavigator; it hears the page changes.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
