// Stand-in for MultiStateView (com.renygit.multistateview); the registry does not serve it.
package com.renygit.multistateview;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Shows its children (the content) or one state view in their place: a text with the
 * MultiStateConfig tip for empty and error (a tap on the error text calls the OnRetryListener),
 * and "Loading..." for loading. showEmpty/showError with a listener add a "Back" text at the top,
 * topMargin pixels down, that calls the listener.
 */
public class MultiStateView extends FrameLayout {

    public interface OnRetryListener {
        void onRetry();
    }

    private OnRetryListener onRetryListener;
    private FrameLayout stateView;
    private TextView tipView;
    private TextView backView;

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRetryListener(OnRetryListener onRetryListener) {
        this.onRetryListener = onRetryListener;
    }

    public void showContent() {
        showState(null, false, null, 0);
    }

    public void showLoading() {
        showState("Loading...", false, null, 0);
    }

    public void showEmpty() {
        showEmpty(null, 0);
    }

    public void showEmpty(View.OnClickListener backListener, int topMargin) {
        showState(MultiStateConfig.getInstance().config.tipEmpty, false, backListener, topMargin);
    }

    public void showError() {
        showError(null, 0);
    }

    public void showError(View.OnClickListener backListener, int topMargin) {
        MultiStateConfig.Build config = MultiStateConfig.getInstance().config;
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        String tip = network != null && network.isConnected() ? config.tipError : config.tipNoNetwork;
        showState(tip, true, backListener, topMargin);
    }

    /** tip null shows the content. */
    private void showState(String tip, boolean retry, View.OnClickListener backListener, int topMargin) {
        if (tip != null && stateView == null) {
            createStateView();
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView) {
                child.setVisibility(tip == null ? VISIBLE : GONE);
            }
        }
        if (tip == null) {
            if (stateView != null) {
                stateView.setVisibility(GONE);
            }
            return;
        }
        tipView.setText(tip);
        tipView.setOnClickListener(retry ? new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRetryListener != null) {
                    onRetryListener.onRetry();
                }
            }
        } : null);
        tipView.setClickable(retry);
        backView.setVisibility(backListener == null ? GONE : VISIBLE);
        backView.setOnClickListener(backListener);
        ((LayoutParams) backView.getLayoutParams()).topMargin = topMargin;
        backView.requestLayout();
        stateView.setVisibility(VISIBLE);
        stateView.bringToFront();
    }

    private void createStateView() {
        stateView = new FrameLayout(getContext());
        int bgColor = MultiStateConfig.getInstance().config.bgColor;
        if (bgColor != 0) {
            stateView.setBackgroundColor(ContextCompat.getColor(getContext(), bgColor));
        }
        tipView = new TextView(getContext());
        tipView.setGravity(Gravity.CENTER);
        stateView.addView(tipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        backView = new TextView(getContext());
        backView.setText("Back");
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        backView.setPadding(padding, padding, padding, padding);
        stateView.addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
