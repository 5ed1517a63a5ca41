/*
 * Empty model contract that inherits IModel and declares nothing.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface SplashModel2 extends IModel {}
