/*
 * Fragment for a sub page of the update records screen; it wires its presenter through a component
 * built from the app component and inflates a fixed layout.
 */
package app.ui.updaterecord;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvolor.read.R;
import com.belvolor.read.mvp.presenter.UpdateRecordPagePresenter;

import app.di.component.UpdateRecordComponent;
import app.di.component.UpdateRecordPageComponent;
import app.read.mvp.contract.CategoryView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 更新记录子页fragment
 */

public class UpdateRecordPageFragment extends BaseFragment<UpdateRecordPagePresenter>
        implements CategoryView {

    public static UpdateRecordPageFragment newInstance() {
        return new UpdateRecordPageFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The builder takes the app component and this fragment as module input, and inject() then
        // fills this fragment's injected members, such as its presenter.
        UpdateRecordPageComponent.Builder builder = UpdateRecordComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false so the parent container, not this call, adds the returned view.
        return inflater.inflate(R.layout.fragment_update_record_page, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
