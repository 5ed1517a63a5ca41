/*
 * Draws plain text that can collapse to a line limit and expand again on tap, animating the view's
 * height between the two states. On the first measure after the text changes, layoutText breaks
 * the text into lines and computes the collapsed and expanded heights plus any ellipsis. onMeasure
 * then animates viewHeight from zero, each step passing through setViewHeight, which requests
 * another measure that uses the stored height. onClick toggles displayLines between the limit and
 * the full count, and onDraw paints only that many lines.
 */
package com.belvolor.read.mvp.ui.weight;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import app.Styleable;
import app.ui.dialog.ItemInfo;

import java.util.ArrayList;
import java.util.List;

public class ExpandTextView extends View implements View.OnClickListener {
    public String ellipsis = "...";
    public TextPaint textPaint;
    public List<ItemInfo> lines = new ArrayList<>();
    public boolean ellipsized = false;
    public boolean showIcon = false;
    public String text;
    public String truncatedText;
    public float ellipsisWidth;
    public float ellipsisX;
    public int viewHeight;
    public int expandedHeight;
    public int collapsedHeight;
    /**
     * Effective limit after layoutText: configuredMaxLines clamped to the line count, or the full
     * count when no limit (-1) was configured.
     */
    public int maxLines;
    public int configuredMaxLines;
    public int animationDuration;
    public boolean needsLayout;
    public int displayLines;
    public int textSize;
    public int textColor;
    public Drawable collapseIcon;
    public Drawable expandIcon;
    public int iconWidth;
    public int iconHeight;
    public StaticLayout layout;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        needsLayout = true;
        lines = new ArrayList<>();
        // indices into the ExpandTextView styleable array
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.ExpandTextView);
        maxLines = a.getInt(4, -1);
        configuredMaxLines = maxLines;
        animationDuration = a.getInt(0, 300);
        textSize = a.getDimensionPixelSize(7, 14);
        textColor = a.getColor(6, Color.BLACK);
        iconWidth = a.getDimensionPixelSize(2, 14);
        iconHeight = a.getDimensionPixelSize(1, 14);
        collapseIcon = a.getDrawable(3);
        expandIcon = a.getDrawable(5);
        a.recycle();
        textPaint = new TextPaint(1);
        textPaint.density = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(textSize);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Renders the drawable at its intrinsic size, which must be positive since
        // Bitmap.createBitmap rejects zero or negative sizes; a drawable whose opacity is -1 gets
        // RGB_565, any other value ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap drawableToScaledBitmap(Drawable drawable, int width, int height) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap b = drawableToBitmap(drawable);
        Matrix m = new Matrix();
        m.postScale((float) width / (float) w, (float) height / (float) h);
        return Bitmap.createBitmap(b, 0, 0, w, h, m, true);
    }

    public final void animateHeight(int start, int end) {
        // ObjectAnimator reaches the viewHeight property through setViewHeight, so every frame
        // updates the field and requests a layout.
        ObjectAnimator animation = ObjectAnimator.ofInt(this, "viewHeight", start, end);
        animation.setDuration(animationDuration);
        animation.start();
    }

    public void updateText(String text) {
        // Empty or null text is ignored; unlike setText, this marks the layout stale and requests
        // a new measure so layoutText runs again.
        if (!TextUtils.isEmpty(text)) {
            this.text = text;
            needsLayout = true;
            requestLayout();
        }
    }

    public final synchronized void layoutText(final String text, int viewWidth) {
        layout = new StaticLayout(text, textPaint, viewWidth - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, 1.4F, 0.0F, false);
        int specifiedLines = layout.getLineCount();
        // For example 5 laid-out lines give 5 when the configured limit is -1 or 8, and 3 when it
        // is 3.
        maxLines = configuredMaxLines == -1 || configuredMaxLines > specifiedLines ? specifiedLines : configuredMaxLines;
        final List<ItemInfo> linesData = new ArrayList<>();
        int totalHeight = 0;
        collapsedHeight = 0;
        expandedHeight = 0;

        for (int i = 0; i < specifiedLines; ++i) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            final ItemInfo lineInfo = new ItemInfo();
            // Geometry is kept under ItemInfo's own names: label holds the line text, padding the
            // baseline plus top padding used as the draw y, weight the line width, and gravity the
            // line height taken as colorRes minus iconRes.
            lineInfo.resetIconRes(start);
            lineInfo.resetGravity(end - 1);
            lineInfo.setLabel(text.substring(start, end));
            lineInfo.setIconRes(layout.getLineTop(i));
            lineInfo.setColorRes(layout.getLineBottom(i));
            lineInfo.setPadding(layout.getLineBaseline(i) + getPaddingTop());
            lineInfo.setWeight(layout.getLineWidth(i));
            lineInfo.setGravity(lineInfo.getColorRes() - lineInfo.getIconRes());
            linesData.add(lineInfo);
            // Only the first maxLines lines count toward the collapsed height; every line counts
            // toward the total.
            if (i < maxLines) {
                collapsedHeight += lineInfo.getGravity();
            }

            totalHeight += lineInfo.getGravity();
        }

        collapsedHeight += getPaddingTop() + getPaddingBottom();
        expandedHeight += getPaddingTop() + getPaddingBottom();
        ellipsisWidth = textPaint.measureText(ellipsis);
        // Some lines are hidden, so the last visible line must leave room for the ellipsis and,
        // when both icons exist, the icon width.
        if (maxLines < specifiedLines) {
            showIcon = collapseIcon != null && expandIcon != null;
            float dx = linesData.get(this.maxLines - 1).getWeight();
            float margin = (float) (viewWidth - getPaddingLeft() - getPaddingRight());
            float remainWidth = margin - dx;
            float threshold = ellipsisWidth + (float) (!showIcon ? 0 : iconWidth);
            String lastLine = linesData.get(this.maxLines - 1).getLabel();
            // For example with a 300 px content width, a 290 px last line and a 26 px threshold,
            // only 10 px remain, so characters are dropped from the end until a prefix is at most
            // 274 px wide, and the ellipsis starts right after it.
            if (remainWidth < threshold) {
                ellipsized = true;

                // If no prefix of one or more characters fits, truncatedText and ellipsisX keep
                // their earlier values.
                for (int i = lastLine.length() - 1; i > 0; --i) {
                    String clippedText = lastLine.substring(0, i);
                    float clippedWidth = textPaint.measureText(clippedText);
                    if (margin - clippedWidth >= threshold) {
                        ellipsisX = clippedWidth + (float) getPaddingLeft();
                        truncatedText = clippedText;
                        break;
                    }
                }
            } else {
                truncatedText = lastLine;
                ellipsized = false;
            }
        } else {
            showIcon = false;
            ellipsized = false;
        }

        // The expanded height adds the icon height only when the icon is shown; the collapsed
        // height never includes it.
        expandedHeight += totalHeight + (collapseIcon == null || !showIcon ? 0 : iconHeight);
        // Text that fits within the limit starts fully expanded; otherwise the view starts
        // collapsed.
        viewHeight = maxLines == specifiedLines ? expandedHeight : collapsedHeight;
        displayLines = maxLines;
        lines = linesData;
        setClickable(true);
        setOnClickListener(this);
    }

    public String getText() {
        return text;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    @Override
    public void onClick(View v) {
        // Does nothing when every line fits within the limit; otherwise, with 5 lines and a limit
        // of 3, each tap switches between drawing 3 and 5 lines while the height animates between
        // the two stored heights.
        if (maxLines != lines.size()) {
            if (displayLines == maxLines) {
                this.displayLines = lines.size();
                animateHeight(collapsedHeight, expandedHeight);
            } else if (displayLines == lines.size()) {
                displayLines = maxLines;
                animateHeight(expandedHeight, collapsedHeight);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (lines.size() != 0) {

            for (int i = 0; i < displayLines; ++i) {
                ItemInfo itemInfo = lines.get(i);
                if (i < displayLines - 1) {
                    canvas.drawText(itemInfo.getLabel(), getPaddingLeft(), itemInfo.getPadding(), textPaint);

                } else {
                    // Collapsed with hidden lines: the last line shows truncatedText, the ellipsis
                    // after it when the line was clipped, and the expand icon.
                    if (displayLines == maxLines && maxLines < lines.size()) {
                        if (ellipsized) {
                            canvas.drawText(ellipsis, ellipsisX, itemInfo.getPadding(), textPaint);
                        }

                        canvas.drawText(truncatedText, (float) getPaddingLeft(), itemInfo.getPadding(), textPaint);
                        if (showIcon) {
                            int ix = getWidth() - iconWidth - getPaddingRight();
                            // The icon sits iconHeight times 2.5 above the bottom padding, so a 14
                            // px icon is placed 35 px up from there.
                            int iy = getHeight() - (int) ((double) iconHeight * 2.5D) - getPaddingBottom();
                            canvas.drawBitmap(drawableToScaledBitmap(expandIcon, iconWidth, iconHeight), (float) ix, (float) iy, null);
                        }
                    } else if (displayLines == lines.size()) {
                        canvas.drawText(itemInfo.getLabel(), getPaddingLeft(), itemInfo.getPadding(), textPaint);
                        if (showIcon) {
                            int ix = getWidth() - iconWidth - getPaddingRight();
                            int iy = getHeight() - (int) ((double) iconHeight * 2.5D) - getPaddingBottom();
                            canvas.drawBitmap(drawableToScaledBitmap(collapseIcon, iconWidth, iconHeight), (float) ix, (float) iy, null);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The first measure after a text change lays out the text and starts the height animation
        // from 0; the animator's setViewHeight calls trigger later measures, which take the else
        // branch and use viewHeight.
        if (needsLayout && !TextUtils.isEmpty(text)) {
            needsLayout = false;
            layoutText(text, viewWidth);
            animateHeight(0, viewHeight);
        } else {
            super.setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));
        }

    }

    public void setText(String text) {
        // Stores the text without flagging a relayout, so it is picked up only by a measure that
        // still has needsLayout set.
        this.text = text;
    }

    public void setViewHeight(int height) {
        viewHeight = height;
        requestLayout();
    }
}
