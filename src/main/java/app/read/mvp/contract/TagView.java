/*
 * View contract that clears or hides the tags, or shows a list of tag strings.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface TagView extends IView {
    void clearTags();
    void hideTags();
    void showTags(List<String> tags);
}
