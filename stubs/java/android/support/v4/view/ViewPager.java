// Stand-in for the Android support library class that SmartRefreshLayout 2.0.5 was built against (not served): the AndroidX class under the old name.
package android.support.v4.view; public class ViewPager extends androidx.viewpager.widget.ViewPager { public ViewPager(android.content.Context c){super(c);} }
