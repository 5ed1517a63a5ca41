/*
 * Collects a feedback message, a contact email and optional images, then hands them to
 * FeedbackPresenter. Images come back from the picker through onActivityResult and go into
 * FeedbackImageAdapter. tvSaveClick validates the form, uploads any chosen files with UploadUtils,
 * and submits only once the uploads succeed. tvSave stays disabled while a submission is in flight
 * and is enabled again on upload failure or through refreshReadStyle. toggleToolbar closes the
 * screen.
 */
package com.belvolor.read.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolor.read.R;
import com.belvolor.read.app.BaseMvpActivity;
import com.belvolor.read.mvp.presenter.FeedbackPresenter;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import app.reader.lib.base.read.utils.AppLog;
import app.data.CommonUtils;
import app.data.ThrottleUtils;
import app.data.UploadUtils;
import app.di.component.FeedbackComponentImpl;
import app.read.mvp.contract.BookmarkView;
import app.home.adapter.FeedbackImageAdapter;
import shared.toast.core.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseMvpActivity<FeedbackPresenter> implements BookmarkView {

    public EditText etContent;
    public EditText etEmail;
    public RecyclerView recyclerView;
    public View tvSave;
    /**
     * Request code that openImagePicker sends and onActivityResult checks; both must use the same
     * value.
     */
    public int imageRequestCode = 1;

    public FeedbackImageAdapter imageAdapter;

    public static void start(Context context) {
        if (!ThrottleUtils.canTriggerNow()) {
            return;
        }
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    /**
     * Builds the picker configuration and opens the picker's list screen. Its result returns to
     * onActivityResult under imageRequestCode.
     */
    public void openImagePicker() {
        //配置选择器
        ISListConfig config = new ISListConfig.Builder()
                .a(false)
                .d(true)
                .b(0xFF888888)
                .c(0xFF0000FF)
                .a(R.drawable.ic_topbar_back_black)
                .e("Photos")
                .f(Color.BLACK)
                .e(Color.WHITE)
                .d("All Photos")
                .a(1, 1, 200, 200)
                .b(true)
                .d(3)
                .build();

        //跳转到图片选择器
        ISNav.getInstance().toListActivity(this, config, imageRequestCode);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("Feedback");

        // Lays the images out three to a row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new FeedbackImageAdapter(this);
        // The adapter starts with one empty entry. tvSaveClick skips empty entries, so this one is
        // never uploaded.
        imageAdapter.addItem("");
        recyclerView.setAdapter(imageAdapter);
    }

    @Override
    public void setupComponent(com.jess.arms.di.component.AppComponent appComponent) {
        FeedbackComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks, missing data and other request codes are ignored.
        if (requestCode == imageRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("result");
            if (pathList != null && pathList.size() > 0) {
                // Only the first returned path is used, even if the picker returns several.
                String path = pathList.get(0);
                imageAdapter.setImages(path);
            }
        }
    }

    @Override
    public void refreshReadStyle() {
        // Enables the button again after tvSaveClick disabled it for a submission.
        tvSave.setEnabled(true);
    }

    public void tvSaveClick() {
        // Ignores the tap when it comes too soon after a previous trigger.
        if (!ThrottleUtils.canTriggerNow()) {
            return;
        }

        // The checks run in order and stop at the first failure with a toast: empty message, then
        // empty email, then an email that CommonUtils.isValidEmails rejects.
        final String content = etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("Please enter a suggestion");
            return;
        }
        final String email = etEmail.getText().toString();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.show("Please enter your email");
            return;
        }
        if (!CommonUtils.isValidEmails(email)) {
            ToastUtils.show("Please enter a valid email address");
            return;
        }

        // Disabled before any upload starts, so further taps cannot send a second submission.
        tvSave.setEnabled(false);

        final List<String> uploadList = new ArrayList<>();
        List<String> listAll = imageAdapter.getData();
        // Filters out empty entries. For example, adapter data ["", "/a.jpg"] gives uploadList
        // ["/a.jpg"], which takes the upload branch.
        for (String path : listAll) {
            if (!TextUtils.isEmpty(path)) {
                uploadList.add(path);
            }
        }

        // With no images, the presenter is called at once with the empty list.
        if (uploadList.size() == 0) {
            ((FeedbackPresenter) presenter).submitFeedback(content, email, uploadList, "");
        } else {
            // Submission waits for the upload and uses the list the callback reports, not the
            // local paths.
            UploadUtils.uploadFiles(this, uploadList, new UploadUtils.ListUploadCallback() {
                @Override
                public void onSuccess(List<String> successList) {
                    AppLog.debug(successList.toString());
                    ((FeedbackPresenter) presenter).submitFeedback(content, email, successList, "");
                }

                @Override
                public void onFailure() {
                    // A failed upload submits nothing, and the button is enabled so the user can
                    // try again.
                    tvSave.setEnabled(true);
                }
            });
        }
    }

    @Override
    public void toggleToolbar() {
        finish();
    }
}
