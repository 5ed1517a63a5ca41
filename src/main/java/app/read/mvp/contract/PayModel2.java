/*
 * Empty model contract that inherits IModel and declares no calls.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface PayModel2 extends IModel {}
