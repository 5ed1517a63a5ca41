/*
 * View contract with a single callback that receives a UserInfo to display.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvolor.read.mvp.model.entity.UserInfo;

public interface UserInfoView extends IView {
    void showUserInfo(UserInfo userInfo);
}
