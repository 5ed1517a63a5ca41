/*
 * Opens an author page and builds its dependency component. start passes no extras, so nothing
 * about a particular author reaches the page. initData does nothing, which leaves setupComponent
 * and getLayoutId as its only setup. setupComponent injects the presenter through a component
 * built from the app component, with this activity as its module.
 */
package com.belvolor.read.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belvolor.read.R;
import com.belvolor.read.app.BaseMvpActivity;
import com.belvolor.read.mvp.presenter.AuthorPagePresenter;

import app.di.component.AuthorPageComponent;
import app.di.component.AuthorPageComponentImpl;
import app.read.mvp.contract.ReaderView;

public class AuthorPageActivity extends BaseMvpActivity<AuthorPagePresenter> implements ReaderView {
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ///
    /// static
    ///
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public static void start(Context context) {
        Intent intent = new Intent(context, AuthorPageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupComponent(com.jess.arms.di.component.AppComponent appComponent) {
        AuthorPageComponent.Builder builder = AuthorPageComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_author_page;
    }
}
