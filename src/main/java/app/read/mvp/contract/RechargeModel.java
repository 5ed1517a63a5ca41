/*
 * Model contract with nothing beyond the framework IModel.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface RechargeModel extends IModel {}
