/*
 * Model contract that adds no calls to IModel.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface ShareModel extends IModel {}
