// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package g.i.a.a;

import androidx.fragment.app.Fragment;

/** The type the files name BaseFragment by; com.jess.arms.base.BaseFragment holds its body. */
public abstract class c_2 extends Fragment {
}
