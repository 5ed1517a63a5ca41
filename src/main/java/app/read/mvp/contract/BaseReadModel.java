/*
 * Empty model contract that only inherits the framework IModel, adding nothing.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface BaseReadModel extends IModel {}
