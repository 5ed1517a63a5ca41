/*
 * Model contract with nothing beyond what IModel already declares.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface FeedModel extends IModel {}
