/*
 * Empty model contract that inherits IModel and adds no calls.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface HistoryModel extends IModel {}
