/*
 * Declares the component that injects a MyWalletRecordFragment and the builder contract
 * DaggerMyWalletRecordBuilder implements: an AppComponent and a PayView must be set before build.
 */
package app.di.component;

import com.belvolor.read.mvp.ui.fragment.MyWalletRecordFragment;

import app.read.mvp.contract.PayView;
import com.jess.arms.di.component.AppComponent;

public interface MyWalletRecordComponent {
    void inject(MyWalletRecordFragment fragment);

    interface MyWalletRecordComponentBuilder {
        MyWalletRecordComponentBuilder appComponent(AppComponent appComponentParam);
        MyWalletRecordComponentBuilder module(PayView moduleParam);
        MyWalletRecordComponent build();
    }
}
