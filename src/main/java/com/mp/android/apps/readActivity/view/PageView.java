/*
 * Custom view that draws and turns pages through a ReadController. The controller is created on
 * the first getPageLoader call and reused afterwards. Size changes and draws are forwarded to the
 * controller, and touches act only on ACTION_UP, with the width split into thirds. The
 * TouchListener hears about a tap first and can stop the page turn by returning false from
 * onTouch.
 */
package com.mp.android.apps.readActivity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.reader.lib.base.read.bean.BookRequest;
import app.reader.lib.base.read.page.ReadController;

/**
 * The reader's page: draws the current page of its ReadController. A tap on the left third turns
 * back, on the right third forward, in the middle calls center().
 */
public class PageView extends View {

    /**
     * prePage and nextPage are called just before the controller turns the page.
     */
    public interface TouchListener {
        /** False when the tap was used otherwise (e.g. to close the menu) and must not turn pages. */
        boolean onTouch();

        void prePage();

        void nextPage();

        void cancel();

        void center();
    }

    public ReadController pageLoader;
    public TouchListener touchListener;

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReadController getPageLoader(BookRequest book) {
        // Later calls return the existing controller even when a different book is passed.
        if (pageLoader == null) {
            pageLoader = new ReadController(this, book);
        }
        return pageLoader;
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Size changes that happen before getPageLoader has created a controller are not passed on
        // later.
        if (pageLoader != null) pageLoader.onSizeChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageLoader != null) pageLoader.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A cancelled gesture only notifies the listener. It is still consumed and turns no page.
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (touchListener != null) touchListener.cancel();
            return true;
        }
        // DOWN and MOVE are consumed so that the view receives the UP that ends the gesture, since
        // Android sends no further events to a view that declines DOWN.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        // Reports the tap as a click for accessibility; the override below exists for this call.
        performClick();
        if (touchListener != null && !touchListener.onTouch()) {
            return true;
        }
        float x = event.getX();
        int width = getWidth();
        // With width 900, x < 300 goes back, x > 600 goes forward, and anything from 300 to 600
        // inclusive counts as the centre.
        if (x < width / 3f) {
            if (touchListener != null) touchListener.prePage();
            if (pageLoader != null) pageLoader.prevPage();
        } else if (x > width * 2 / 3f) {
            if (touchListener != null) touchListener.nextPage();
            if (pageLoader != null) pageLoader.nextPage();
        } else if (touchListener != null) {
            touchListener.center();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
