/*
 * Keeps items in its own list and presents them to RecyclerView as positions shifted by an
 * optional header at the top and footer at the end. The header and footer are single stored views
 * wrapped in plain holders. Every data item has view type 0, gets its holder from onCreateHolder,
 * and is bound through that holder's setItem. Every mutating method except clear calls
 * notifyDataSetChanged.
 */
package ui.recycler.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lib.recycler.adapter.RecyclerHolder;

/**
 * List adapter with an optional header view and footer view around the data items. Data holders
 * come from onCreateHolder; a tap on an item's view goes to the holder's onItemClick.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Negative so they cannot match type 0, which every data item uses.
     */
    private static final int TYPE_HEADER = -1001;
    private static final int TYPE_FOOTER = -1002;

    private final Context context;
    private final List<T> data = new ArrayList<>();
    private View headerView;
    private View footerView;

    public RecyclerAdapter(Context context) {
        this.context = context;
    }

    public abstract RecyclerHolder<T> onCreateHolder(ViewGroup parent, int viewType);

    /**
     * Does not notify the RecyclerView; the next setData or other change must do that.
     */
    public void clear() {
        data.clear();
    }

    /**
     * Appends rather than replaces, so call clear first to swap the contents. A null list still
     * triggers a refresh.
     */
    public void setData(List<T> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public int getCount() {
        return data.size();
    }

    public void addItem(T item) {
        data.add(item);
        notifyDataSetChanged();
    }

    /**
     * position indexes the data list, not the adapter, so with a header the adapter position must
     * be reduced by one first.
     */
    public void remove(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    public void removeItem(T item) {
        data.remove(item);
        notifyDataSetChanged();
    }

    public int positionOf(T item) {
        return data.indexOf(item);
    }

    public void setHeaderLayout(int layoutId) {
        setHeaderView(inflate(layoutId));
    }

    public void setHeaderView(View view) {
        headerView = view;
        notifyDataSetChanged();
    }

    public View getHeaderView() {
        return headerView;
    }

    public void addFooterLayout(int layoutId) {
        // Replaces any earlier footer, because only one is kept.
        footerView = inflate(layoutId);
        notifyDataSetChanged();
    }

    // Inflated against a throwaway parent so the root keeps its layout_width/height.
    private View inflate(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // For example, a header, 5 items and a footer give 7 rows.
        return headerCount() + data.size() + (footerView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // With a header and 5 items, position 0 is the header, positions 1 to 5 are items, and
        // position 6 is the footer.
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        if (position >= headerCount() + data.size()) {
            return TYPE_FOOTER;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            View view = viewType == TYPE_HEADER ? headerView : footerView;
            // The same header or footer view may still sit in an earlier holder's parent, and a
            // view can have only one parent.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Views without layout params get full width and wrap-content height.
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return onCreateHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer holders are not RecyclerHolders and are skipped. position -
        // headerCount turns an adapter position into a data index, so with a header, position 3
        // shows data item 2.
        if (holder instanceof RecyclerHolder) {
            ((RecyclerHolder<T>) holder).setItem(data.get(position - headerCount()));
        }
    }
}
