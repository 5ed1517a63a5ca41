/*
 * Backs a ViewPager with a fixed list of fragments and optional titles, keying ids and change
 * detection on each fragment's hashCode. getItemId returns that hash, so FragmentPagerAdapter
 * names and finds its fragments by it. getItemPosition compares the tags and lastTags maps under
 * the same key to tell the pager which pages to recreate. This class only reads those two maps and
 * never writes them.
 */
package app.home.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter2 extends FragmentPagerAdapter {

    public List<? extends Fragment> fragments;
    //以对象 hashCode 为 key 的 tag
    public SparseArray<String> tags = new SparseArray<>();
    public SparseArray<String> lastTags = new SparseArray<>();
    public List<String> titles;

    public TabPagerAdapter2(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Because the id is the instance's hash, putting a different fragment object in a slot
        // yields a new id. The base adapter then creates a fresh page instead of reattaching the
        // fragment it cached under the old id.
        return fragments.get(position).hashCode();
    }

    /**
     * tags 中没有对应的 tag, 或与 lastTags 中的 tag 不一致时返回 POSITION_NONE,
     * 否则返回 POSITION_UNCHANGED
     */
    @Override
    public int getItemPosition(Object object) {
        int object_hash = object.hashCode();
        String newTag = tags.get(object_hash);
        if (newTag == null) {
            return POSITION_NONE;
        }
        int count = lastTags.size();
        for (int i = 0; i < count; i++) {
            int key = lastTags.keyAt(i);
            if (key == object_hash) {
                String oldTag = lastTags.get(key);
                return newTag.equals(oldTag) ? POSITION_UNCHANGED : POSITION_NONE;
            }
        }
        return POSITION_UNCHANGED;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With a null titles list every page title is an empty string. A non-null list needs an
        // entry for each position.
        return titles != null ? titles.get(position) : "";
    }
}
