/*
 * Contract for injecting an UpdateRecordPageFragment. UpdateRecordComponent implements it, and its
 * nested Builder takes an AppComponent and a CategoryView before build() returns the component.
 */
package app.di.component;

import app.read.mvp.contract.CategoryView;
import app.ui.updaterecord.UpdateRecordPageFragment;
import com.jess.arms.di.component.AppComponent;

public interface UpdateRecordPageComponent {
    void inject(UpdateRecordPageFragment updateRecordPageFragment);

    interface Builder {
        UpdateRecordPageComponent.Builder appComponent(AppComponent appComponentParam);

        UpdateRecordPageComponent.Builder module(CategoryView updateRecordViewParam);

        UpdateRecordPageComponent build();
    }
}
