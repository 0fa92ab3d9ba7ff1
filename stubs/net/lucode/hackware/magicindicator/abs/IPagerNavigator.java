// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: what a
// MagicIndicator hosts; it hears the pager's page changes.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called when the MagicIndicator takes this navigator in: the navigator builds its views. */
    void onAttachToMagicIndicator();
}
