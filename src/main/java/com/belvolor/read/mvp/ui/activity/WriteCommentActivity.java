/*
 * Lets the user rate an item from one to five stars and write a comment, then hands both to the
 * presenter for submission. The item id arrives as an Intent extra set by start. initView installs
 * a rating listener that keeps at least one star and mirrors the rating in a label, and initData
 * preselects five stars. The submit handler, called from the view binder, reads the text and
 * rating at click time.
 */
package com.belvolor.read.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belvolor.read.R;
import com.belvolor.read.app.BaseMvpActivity;
import com.belvolor.read.mvp.presenter.WriteCommentPresenter;
import app.data.ThrottleUtils;
import app.di.component.DaggerWriteCommentComponent;
import app.read.mvp.contract.ExitView;

import g.h.a.j_2;
import com.orhanobut.logger.Logger;

public class WriteCommentActivity extends BaseMvpActivity<WriteCommentPresenter> implements ExitView {
    /**
     * Intent key under which start stores the item id that tvSubmitClickListener later reads back.
     */
    public static final String EXTRA_ENTITY = "extra-entity";

    public RatingBar rbStar;
    public TextView tvRatingState;
    public EditText etContent;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, WriteCommentActivity.class);
        intent.putExtra(EXTRA_ENTITY, id);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        rbStar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar rGroup, float rating, boolean fromUser) {
                Logger.d("%s, %s", rating, fromUser);
                // At least one star must stay selected
                if (rating == 0) {
                    rbStar.setRating(1.0f);
                } else {
                    updateRatingState(rating);
                }
            }
        });
    }

    /**
     * Only exact whole-star values change the label, for example 3.0 shows Good; any fractional
     * value leaves the previous text in place.
     */
    public final void updateRatingState(float rating) {
        if (rating == 1.0f) {
            tvRatingState.setText("Too bad");
        } else if (rating == 2.0f) {
            tvRatingState.setText("Just so so");
        } else if (rating == 3.0f) {
            tvRatingState.setText("Good");
        } else if (rating == 4.0f) {
            tvRatingState.setText("Excellent");
        } else if (rating == 5.0f) {
            tvRatingState.setText("Great");
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_write_comment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("Write a comment");
        // Starting at five stars makes the label read Great before any user input.
        rbStar.setRating(5);
        updateRatingState(rbStar.getRating());
    }

    @Override
    public void setupComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerWriteCommentComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showExitDialog() {
        finish();
    }

    public void tvSubmitClickListener() {
        // Returns early whenever ThrottleUtils.canTriggerNow() reports false, on top of the
        // binder's own click debouncing.
        if(!ThrottleUtils.canTriggerNow())  return;
        String entity = getIntent().getStringExtra(EXTRA_ENTITY);
        String content = etContent.getText().toString();
        // An empty comment is not submitted and its message goes to j_2.a instead; otherwise the
        // rating is scaled, so 4 stars are sent as 80.
        if (TextUtils.isEmpty(content)) {
            j_2.a("Comments cannot be empty");
        } else {
            // The star rating is submitted on a 0-100 scale
            presenter.submitComment(WriteCommentActivity.this.activity, content, entity, 0, (int) (rbStar.getRating() * 20));
        }

    }
}
