/*
 * Feeds a list widget with one TextView row per chapter, showing each item's title and colouring
 * the row at selectedPosition orange and the rest dark grey. setItems and setSelectedPosition each
 * replace their state and then call notifyDataSetChanged, so the list redraws. Row positions also
 * serve as item IDs.
 */
package app.reader.lib.base.read.page.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.reader.lib.base.read.page.ChapterDownloadItem;

/**
 * The catalogue list: one row per chapter name, the selected chapter highlighted.
 */
public class ChapterAdapter extends BaseAdapter {

    /**
     * The list passed to setItems is kept as given, so it must not be null: getCount calls size on
     * it.
     */
    public List<ChapterDownloadItem> items = new ArrayList<>();
    /**
     * Starts at 0, so the first row is highlighted until a position is set. A position outside the
     * list highlights no row.
     */
    public int selectedPosition;

    public List<ChapterDownloadItem> getItems() {
        return items;
    }

    public void setItems(List<ChapterDownloadItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ChapterDownloadItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // IDs are just positions, so the same ID can refer to a different chapter after setItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        // Converts 12 dp to pixels and truncates; at density 2.0 this gives 24 px on every side.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(getItem(position).getTitle());
        // The colour is set on every call because a recycled view may still carry the highlight
        // from another row.
        view.setTextColor(position == selectedPosition ? Color.rgb(230, 81, 0) : Color.rgb(51, 51, 51));
        return view;
    }
}
