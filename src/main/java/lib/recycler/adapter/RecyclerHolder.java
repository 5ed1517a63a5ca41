/*
 * Base ViewHolder that inflates its own layout and remembers the item last passed to setItem.
 * Subclasses fill in the empty hooks.
 */
package lib.recycler.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for one data item: bindViews finds the views once, bindData shows an item, and a tap on
 * itemView calls onItemClick with the item last bound.
 */
public class RecyclerHolder<T> extends RecyclerView.ViewHolder {
    private T data;

    public RecyclerHolder(ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first setItem, data is null, so a tap passes null to onItemClick.
                onItemClick(data);
            }
        });
        // bindViews runs inside this constructor, before the subclass's field initializers. A
        // subclass field that has an initializer will overwrite anything bindViews stored in it.
        bindViews();
    }

    public void bindViews() {
    }

    public void bindData(T data) {
    }

    public void onItemClick(T data) {
    }

    public void setItem(T data) {
        this.data = data;
        bindData(data);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id) {
        return (V) itemView.findViewById(id);
    }
}
