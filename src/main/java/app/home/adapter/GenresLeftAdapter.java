/*
 * Shows a vertical list of genres with one selected entry. The selected row gets a white
 * background and a visible tag marker, and the other rows get a grey background. A tap stores the
 * row's index in selectedPosition, tells the owning GenresLeftFragment, and rebinds every row so
 * both the old and the new highlight update.
 */
package app.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.GenresEntity;
import com.belvolor.read.mvp.ui.fragment.GenresLeftFragment;

import ui.recycler.adapter.base.RecyclerAdapter;
import lib.recycler.adapter.RecyclerHolder;

public class GenresLeftAdapter extends RecyclerAdapter<GenresEntity.GenresInfo> {

    /**
     * Index of the highlighted genre as returned by positionOf; the starting value 0 highlights
     * the first row before any tap.
     */
    public int selectedPosition = 0;
    public GenresLeftFragment fragment;

    public GenresLeftAdapter(GenresLeftFragment fragment) {
        super(fragment.getContext());
        this.fragment = fragment;
    }

    @Override
    public RecyclerHolder<GenresEntity.GenresInfo> onCreateHolder(ViewGroup parent, int viewType) {
        return new GenresHolder(parent);
    }

    public class GenresHolder extends RecyclerHolder<GenresEntity.GenresInfo> {

        public ImageView tagView;
        public TextView titleView;

        public GenresHolder(ViewGroup parent) {
            super(parent, R.layout.item_genres);
        }

        @Override
        public void bindViews() {
            super.bindViews();

            tagView = findView(R.id.ivTag);
            titleView = findView(R.id.tvTitle);
        }

        @Override
        public void onItemClick(GenresEntity.GenresInfo data) {
            super.onItemClick(data);

            selectedPosition = positionOf(data);
            fragment.onGenreSelected(data);

            // A full refresh is needed because the previously selected row must also be rebound to
            // lose its highlight.
            notifyDataSetChanged();

        }

        @Override
        public void bindData(GenresEntity.GenresInfo data) {
            super.bindData(data);

            titleView.setText(data.genre);

            itemView.setBackgroundColor(Color.parseColor(selectedPosition == positionOf(data) ? "#ffffff" : "#F3F4F6"));
            tagView.setVisibility(selectedPosition == positionOf(data) ? View.VISIBLE : View.GONE);

            // An isHot value of 1 shows the hot icon at the start of the title. Any other value
            // passes 0, which clears an icon left over from a reused row.
            titleView.setCompoundDrawablesWithIntrinsicBounds(data.isHot == 1 ? R.drawable.ic_genres_hot : 0, 0, 0, 0);
        }
    }

}
