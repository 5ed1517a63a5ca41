package com.belvolor.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.belvolor.read.mvp.model.entity.UserInfoEntity;

import app.data.UserManager;
import app.read.mvp.contract.ProfileModel2;
import app.read.mvp.contract.UserInfoView;

import g.i.a.c.e.b;
import g.i.a.d.f_2;

import i.a.a0.e_2;
import i.a.x.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the profile screen. It fetches profile data and keeps the shared user state in
 * step with what is shown.
 */
public class MePresenter extends BasePresenter<ProfileModel2, UserInfoView> {

    public RxErrorHandler errorHandler;
    public Application application;
    public b requestManager;
    public f_2 stateHelper;

    public MePresenter(ProfileModel2 model, UserInfoView view) {
        super(model, view);
    }

    public void loadUserInfo() {
        mModel.fetchProfile().b(i.a.f0.b.b())
              .a((e_2<i.a.y.b>) disposable -> {
              }).b(a.a()).a(a.a())
              .a(() -> {
              }).a(g.i.a.f.f_2.a(mRootView)).a(new ErrorHandleSubscriber<UserInfoEntity>(errorHandler) {
            @Override
            public void onNext(UserInfoEntity userInfoEntity) {
                // Shared user info is stored before the view renders it, so other readers of
                // UserManager see what the screen shows. A failed response changes neither.
                if(userInfoEntity.isSuccess()) {
                    UserManager.getInstance().setUserInfo(userInfoEntity.data);
                    mRootView.showUserInfo(userInfoEntity.data);
                }

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

}
