/*
 * Presents a female, male and cancel choice in a popup and reports the choice to an optional
 * listener as an int before dismissing; cancel only dismisses.
 */
package com.belvolor.read.mvp.ui.weight;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.belvolor.read.R;

import razerdp.basepopup.BasePopupWindow;

public class UserSexPopupWindow extends BasePopupWindow {
    /**
     * Optional; when null a selection only closes the popup.
     */
    public OnSexSelectedListener listener;

    public UserSexPopupWindow(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_user_sex));
    }

    public void setListener(OnSexSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        // Binding through UserSexPopupWindow_ViewBinding wires the three views to the click
        // methods below.
        ButterKnife.bind(this, v);
    }

    /**
     * Female reports 0, male 1; dismiss() runs whether or not a listener is set.
     */
    public void tvFemaleClick() {
        if (listener != null) {
            listener.onSexSelected(0);
        }
        dismiss();
    }

    public void tvMaleClick() {
        if (listener != null) {
            listener.onSexSelected(1);
        }
        dismiss();
    }

    public void tvCancelClick() {
        dismiss();
    }

    public interface OnSexSelectedListener {
        void onSexSelected(int sex);
    }
}
