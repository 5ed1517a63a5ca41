// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package com.jess.arms.integration;

/**
 * Holds no activity list, unlike MVPArms' AppManager, which tracks and finishes activities.
 */
public final class AppManager {
}
