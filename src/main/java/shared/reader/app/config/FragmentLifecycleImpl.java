/*
 * Fragment lifecycle callbacks that keep every inherited do-nothing default.
 */
package shared.reader.app.config;

import androidx.fragment.app.FragmentManager;

public class FragmentLifecycleImpl extends FragmentManager.FragmentLifecycleCallbacks {
}
