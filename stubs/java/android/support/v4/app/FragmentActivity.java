// Stand-in for the Android support library class that SmartRefreshLayout 2.0.5 was built against (not served): the AndroidX class under the old name.
package android.support.v4.app;
public class FragmentActivity extends androidx.fragment.app.FragmentActivity {}
