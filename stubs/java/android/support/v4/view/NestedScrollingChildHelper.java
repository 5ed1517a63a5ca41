// Stand-in for the Android support library class that SmartRefreshLayout 2.0.5 was built against (not served): the AndroidX class under the old name.
package android.support.v4.view;
public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper { public NestedScrollingChildHelper(android.view.View v){super(v);} }
