/*
 * Fills a FlowTagGroup with one styled TextView per novel tag and routes clicks back to a
 * listener. bindTags clears the group, builds each chip with createTagView, adds it with shared
 * margins and attaches a click handler that passes that chip's NovelTagInfo to OnTagClickListener.
 */
package app.data;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.NovelTagInfo;
import com.belvolor.read.mvp.ui.weight.FlowTagGroup;

import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;

public class NovelTagViews {

    public static TextView createTagView(Context context, String tag, int isHot) {
        TextView textView = new TextView(context);
        textView.setText(tag);
        // The color state list and selector background let the chip change its look with its
        // selected state, which bindTags sets to false.
        textView.setTextColor(context.getResources().getColorStateList(R.color.c_novel_tag_flow));
        textView.setBackgroundResource(R.drawable.d_popular_tag_selector);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setHeight(ArmsUtils.dip2px(context, 25));
        int i = ArmsUtils.dip2px(context, 13);
        textView.setPadding(i, 0, i, 0);
        // 17 is Gravity.CENTER.
        textView.setGravity(17);
        textView.setIncludeFontPadding(false);
        textView.setMaxLines(1);
        textView.setCompoundDrawablePadding(ArmsUtils.dip2px(context, 6));
        // Only isHot == 1 shows the hot icon at the left, 6 dp from the text; any other value
        // passes 0, meaning no drawable.
        textView.setCompoundDrawablesWithIntrinsicBounds(isHot == 1 ? R.drawable.ic_hot : 0, 0, 0, 0);
        return textView;
    }

    public static void bindTags(Context context, FlowTagGroup flow, ArrayList<NovelTagInfo> tags, final OnTagClickListener listener) {
        // Clearing first means a second call replaces the tags rather than appending.
        flow.removeAllViews();
        // One LayoutParams object is shared by all chips: 6 dp left and right, 5 dp top, 10 dp
        // bottom.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = ArmsUtils.dip2px(context, 6);
        layoutParams.rightMargin = ArmsUtils.dip2px(context, 6);
        layoutParams.topMargin = ArmsUtils.dip2px(context, 5);
        layoutParams.bottomMargin = ArmsUtils.dip2px(context, 10);
        for (int i = 0; i < tags.size(); i++) {
            final NovelTagInfo tagInfo = tags.get(i);
            TextView textView = createTagView(context, tagInfo.tag, tagInfo.isHot);
            textView.setSelected(false);
            flow.addView(textView, layoutParams);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTagClick(tagInfo);
                }
            });
        }
    }

    public interface OnTagClickListener {
        void onTagClick(NovelTagInfo tag);
    }
}
