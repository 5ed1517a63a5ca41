/*
 * Declares the component that injects a MyWalletActivity and the builder contract
 * DaggerMyWalletBuilder follows: supply an AppComponent and a ShelfView, then build.
 */
package app.di.component;

import com.belvolor.read.mvp.ui.activity.MyWalletActivity;

import app.read.mvp.contract.ShelfView;
import com.jess.arms.di.component.AppComponent;

public interface MyWalletComponent {
    void inject(MyWalletActivity activity);

    interface MyWalletComponentBuilder {
        MyWalletComponentBuilder appComponent(AppComponent appComponentParam);
        MyWalletComponentBuilder module(ShelfView moduleParam);
        MyWalletComponent build();
    }
}
