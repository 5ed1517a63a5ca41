// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator); the registry does not serve it.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onPageSelected(int position);
}
