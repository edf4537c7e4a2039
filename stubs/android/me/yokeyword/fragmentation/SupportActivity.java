// Stand-in for Fragmentation (me.yokeyword:fragmentationx 1.0.2), which the registry doesn't serve:
// the host activity. Its fragments live in one container each; the stack of a container is the order in
// which its fragments were added (start() adds over the top one and hides it, pop() removes the top one).
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    /** Adds the first fragment of a container; whatever the container held is removed. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportFragment.loadRoot(getSupportFragmentManager(), containerId, (Fragment) toFragment);
    }

    /** Puts toFragment in place of the top fragment, in its container; the replaced one is removed. */
    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        Fragment top = (Fragment) getTopFragment();
        if (top == null || top == toFragment) {
            return;
        }
        SupportFragment.replace(getSupportFragmentManager(), SupportFragment.containerOf(top), top, (Fragment) toFragment);
    }

    /** The last added fragment of this activity. */
    public ISupportFragment getTopFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof ISupportFragment) {
                return (ISupportFragment) fragments.get(i);
            }
        }
        return null;
    }

    /**
     * The back key: the visible top fragment (and then its parents) may consume it in
     * onBackPressedSupport(); otherwise the activity's onBackPressedSupport() runs.
     */
    @Override
    public final void onBackPressed() {
        Fragment active = SupportFragment.activeFragment(getSupportFragmentManager());
        while (active != null) {
            if (active instanceof ISupportFragment && ((ISupportFragment) active).onBackPressedSupport()) {
                return;
            }
            active = active.getParentFragment();
        }
        onBackPressedSupport();
    }

    /** Pops the top fragment when one lies below it in its container, else finishes the activity. */
    public void onBackPressedSupport() {
        Fragment top = (Fragment) getTopFragment();
        FragmentManager fm = getSupportFragmentManager();
        if (top instanceof SupportFragment && SupportFragment.stack(fm, SupportFragment.containerOf(top)).size() > 1) {
            ((SupportFragment) top).popTop();
        } else {
            finish();
        }
    }
}
