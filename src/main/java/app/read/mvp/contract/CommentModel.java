/*
 * Empty model contract that inherits IModel and declares nothing further.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface CommentModel extends IModel {}
