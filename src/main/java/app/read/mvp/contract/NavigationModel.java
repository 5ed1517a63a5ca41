/*
 * Model contract with one parameterless call that returns the navigation menu as an Observable.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvolor.read.mvp.model.entity.NavigationMenu;

import io.reactivex.Observable;

public interface NavigationModel extends IModel {

    Observable<NavigationMenu> fetchNavigationMenu();
}
