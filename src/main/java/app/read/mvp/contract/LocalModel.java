/*
 * Model contract that adds no calls to the framework IModel.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface LocalModel extends IModel {}
