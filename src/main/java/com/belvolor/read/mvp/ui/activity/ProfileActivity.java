/*
 * Shows and edits the stored user profile. initData fills the avatar, name, gender, birthday and
 * email views from UserManager's UserInfo, and a popup or a date dialog then update the gender and
 * birthday views in place. Picking a new avatar shows the local file at once and uploads it, and
 * only a successful upload replaces headImgUrl. tvSaveClick checks the name and email, then sends
 * the views' current contents and headImgUrl to ProfilePresenter.updateProfile. Gender is carried
 * in tvGender's tag, not its text, and ProfileActivity_ViewBinding wires the click handlers.
 */
package com.belvolor.read.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvolor.read.R;
import com.belvolor.read.app.BaseMvpActivity;
import app.data.CommonUtils;
import app.data.ImageLoader2;
import app.data.ThrottleUtils;
import app.data.UploadUtils;
import app.data.UserManager;
import app.di.component.DaggerProfileComponent;
import app.di.component.ProfileComponent;
import app.read.mvp.contract.TimerView;
import com.belvolor.read.mvp.model.entity.UserInfo;
import com.belvolor.read.mvp.presenter.ProfilePresenter;
import com.belvolor.read.mvp.ui.weight.UserSexPopupWindow;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import g.h.a.j_2;

import java.io.File;
import java.util.List;

/**
 * 用户配置文件
 */
public class ProfileActivity extends BaseMvpActivity<ProfilePresenter> implements TimerView {

    public ImageView ivAuthorAvator;

    public EditText etName;//名字

    public TextView tvGender;

    public TextView tvBirthday;

    public EditText etEmail;

    /**
     * Request code for the image picker; onActivityResult acts only on a result that carries this
     * value (1) together with RESULT_OK.
     */
    public int requestCode = 1;

    /**
     * Avatar URL sent on save. It starts empty, takes the stored URL in initData, and takes the
     * uploaded URL only when an upload succeeds. Saving before the upload finishes sends the
     * earlier value.
     */
    public String headImgUrl = "";

    /**
     * When ThrottleUtils.canTriggerNow() returns false the method returns and no screen is
     * started.
     */
    public static void launch(Context context) {
        if (!ThrottleUtils.canTriggerNow())
            return;
        context.startActivity(new Intent(context, ProfileActivity.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("Profile");

        // With no stored UserInfo, every view keeps its layout default and headImgUrl stays empty,
        // so a save would send an empty avatar URL.
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo != null) {
            ImageLoader2 imageLoader = ImageLoader2.getDefault();
            ImageLoader2.ImageOptions options = ImageLoader2.ImageOptions.create();
            // The image is circle-cropped, and the default avatar drawable is shown while it loads
            // and again if the load fails.
            options.setCircleCrop(true);
            options.setPlaceholder(R.drawable.ic_default_avator);
            options.setError(R.drawable.ic_default_avator);
            imageLoader.load(this, userInfo.headImg, ivAuthorAvator, options);
            headImgUrl = userInfo.headImg;

            etName.setText(userInfo.nickName);
            // Goes through showGender rather than setText so that the tag read by tvSaveClick is
            // set as well.
            showGender(userInfo.sex);
            tvBirthday.setText(userInfo.birthday);
            etEmail.setText(userInfo.email);
        }
    }

    /**
     * Builds the Dagger component from the app component and this activity, then injects this
     * activity's dependencies.
     */
    @Override
    public void setupComponent(com.jess.arms.di.component.AppComponent appComponent) {
        ProfileComponent.Builder builder = DaggerProfileComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_profile;
    }

    /**
     * Only 0 shows "Female" and any other value shows "Male", but the raw int is kept as the tag;
     * for example, 1 gives the text "Male" and the tag 1, and tvSaveClick later sends that 1
     * unchanged.
     */
    public final void showGender(int gender) {
        tvGender.setText(gender == 0 ? "Female" : "Male");
        tvGender.setTag(gender);
    }

    /**
     * Opens the image picker with the config built below and requestCode; the chosen image comes
     * back through onActivityResult.
     */
    public void ivAuthorAvatorClick() {
        ISListConfig.Builder builder = new ISListConfig.Builder();
        builder.a(false);
        builder.d(false);
        builder.b(Color.GRAY);
        builder.c(Color.BLUE);
        builder.a(R.drawable.ic_topbar_back_black);
        builder.e("Photos");
        builder.f(Color.BLACK);
        builder.e(Color.WHITE);
        builder.d("All Photos");
        builder.a(1, 1, 200, 200);
        builder.c(true);
        builder.b(true);
        builder.d(1);
        ISListConfig config = builder.a();

        ISNav.getInstance().toListActivity(this, config, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled picker fall through after the super call and leave
        // the avatar unchanged.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<String> pathList = data.getStringArrayListExtra("result");
                if (pathList != null && pathList.size() > 0) {
                    // Only the first path is used, even when the picker returns several.
                    String path = pathList.get(0);
                    ImageLoader2 imageLoader = ImageLoader2.getDefault();
                    ImageLoader2.ImageOptions options = ImageLoader2.ImageOptions.create();
                    options.setCircleCrop(true);
                    // The local file is shown before the upload starts, so the new avatar is
                    // previewed while headImgUrl still holds the old URL.
                    imageLoader.load(activity, new File(path), ivAuthorAvator, options);
                    UploadUtils.uploadFile(activity, path, new UploadUtils.UploadCallback() {
                        @Override
                        public void onSuccess(String fileUrl) {
                            headImgUrl = fileUrl;
                        }

                        @Override
                        public void onFailure() {
                            // headImgUrl still holds the last good URL, so on failure the preview
                            // goes back to the avatar that a save would send.
                            imageLoader.load(activity, headImgUrl, ivAuthorAvator, options);
                        }
                    });
                }
            }
        }
    }

    /**
     * Writes the picked date as year-month-day, with month and day padded to two digits; for
     * example, 1995, 3, 7 gives "1995-03-07". The values are written exactly as received.
     */
    public g.f.a.c.h.c_2 birthdayPickerListener = new g.f.a.c.h.c_2() {
        @Override
        public void a(int year, int month, int day) {
            tvBirthday.setText(String.format("%s-%s-%s", year, String.format("%02d", month), String.format("%02d", day)));
        }
    };

    public void rlBirthdayClick() {
        hideKeyboard();
        g.f.a.c.a datePickerDialog = new g.f.a.c.a(this);
        datePickerDialog.b(1991, 11, 11);
        // The listener must be attached before show() so that the picked date reaches tvBirthday.
        datePickerDialog.a(birthdayPickerListener);
        datePickerDialog.show();
    }

    public void rlGenderCLick() {
        hideKeyboard();

        UserSexPopupWindow window = new UserSexPopupWindow(activity);
        window.setListener(new UserSexPopupWindow.OnSexSelectedListener() {
            @Override
            public void onSexSelected(int gender) {
                // Passes the popup's choice through showGender so the text and the tag stay in
                // step.
                showGender(gender);
            }
        });
        window.setPopupGravity(80).showPopupWindow();
    }

    @Override
    public void startTimer() {
        j_2.a("Save success");
    }

    public void tvSaveClick() {
        String name = etName.getText().toString();
        // TextUtils.isEmpty rejects only null or zero-length text, so a name made of spaces
        // passes.
        if (TextUtils.isEmpty(name)) {
            j_2.a("Please enter your name");
            return;
        }
        String email = etEmail.getText().toString();
        // An empty email is accepted; only a non-empty one must pass CommonUtils.isValidEmails.
        if (!TextUtils.isEmpty(email)) {
            if (!CommonUtils.isValidEmails(email)) {
                j_2.a("Please enter a valid email address");
                return;
            }
        }
        // The birthday is sent as the view's current text, either the stored value or the picker's
        // formatted date, with no further check.
        String birthday = tvBirthday.getText().toString();

        // Reads the gender from the tag set by showGender; a missing or non-Integer tag gives 0.
        int gender = tvGender.getTag() != null && tvGender.getTag() instanceof Integer ? Integer.parseInt(tvGender.getTag().toString()) : 0;

        // The empty string fills the fifth parameter. headImgUrl carries whatever URL initData or
        // the last successful upload left.
        presenter.updateProfile(birthday, email, headImgUrl, name, "", gender);

        hideKeyboard();
    }
}
