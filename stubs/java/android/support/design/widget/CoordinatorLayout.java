// Stand-in for the Android support library class that SmartRefreshLayout 2.0.5 was built against (not served): the AndroidX class under the old name.
package android.support.design.widget; public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout { public CoordinatorLayout(android.content.Context c){super(c);} }
