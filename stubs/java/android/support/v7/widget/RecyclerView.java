// Stand-in for the Android support library class that SmartRefreshLayout 2.0.5 was built against (not served): the AndroidX class under the old name.
package android.support.v7.widget; public class RecyclerView extends androidx.recyclerview.widget.RecyclerView { public RecyclerView(android.content.Context c){super(c);} }
