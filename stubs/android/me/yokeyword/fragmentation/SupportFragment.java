// Stand-in for Fragmentation (me.yokeyword:fragmentationx 1.0.2), which the registry doesn't serve:
// the fragment with its stack operations (start, startForResult, pop), results, lazy init and
// visibility callbacks. `_mActivity`, showSoftInput and hideSoftInput are public because code outside
// the fragment subclasses uses them.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class SupportFragment extends Fragment implements ISupportFragment {
    private static final String ARG_CONTAINER = "fragmentation_arg_container";

    public SupportActivity _mActivity;

    private FragmentManager mSupportFm;
    private Bundle mSavedState;
    private boolean mSupportVisible;
    private boolean mLazyInitDone;
    // A pop() of the container's only fragment, ended once the call that made it is done.
    private boolean mRootPopPending;

    // Set on a fragment opened by startForResult: where and under which code its result goes.
    private SupportFragment mResultTarget;
    private int mRequestCode;
    private int mResultCode = RESULT_CANCELED;
    private Bundle mResultData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (SupportActivity) getActivity();
        mSupportFm = getParentFragmentManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateSupportVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateSupportVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A fragment shown again later gets a new view, and onLazyInitView runs for it again.
        mLazyInitDone = false;
        mSupportVisible = false;
    }

    /** Called once, the first time the fragment becomes visible after its view was created. */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    /** The back key reaches the top fragment first; true consumes it. */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** The result delivered to the fragment that opened this one with startForResult, when this one pops. */
    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    /** Adds toFragment over the top fragment of this fragment's container, and hides that one. */
    public void start(ISupportFragment toFragment) {
        FragmentManager fm = mSupportFm;
        int containerId = containerOf(this);
        List<Fragment> stack = stack(fm, containerId);
        Fragment to = (Fragment) toFragment;
        putContainer(to, containerId);
        FragmentTransaction ft = fm.beginTransaction().add(containerId, to, to.getClass().getName());
        if (!stack.isEmpty()) {
            ft.hide(stack.get(stack.size() - 1));
        }
        commit(ft);
    }

    /** Like start; when toFragment pops, this one gets onFragmentResult(requestCode, its result, data). */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportFragment to = (SupportFragment) toFragment;
        to.mResultTarget = this;
        to.mRequestCode = requestCode;
        start(toFragment);
    }

    /**
     * Removes the top fragment of this fragment's container and shows the one below. A container's only
     * fragment: when the same call starts another page, this one goes once the call is done and that one
     * shows; otherwise onPopRoot() is called then, for the host to act on.
     */
    public void pop() {
        if (stack(mSupportFm, containerOf(this)).size() <= 1) {
            if (!mRootPopPending) {
                mRootPopPending = true;
                new Handler(Looper.getMainLooper()).post(this::endRootPop);
            }
            return;
        }
        popTop();
    }

    private void endRootPop() {
        mRootPopPending = false;
        if (!isAdded()) {
            return;
        }
        if (stack(mSupportFm, containerOf(this)).size() > 1) {
            commit(mSupportFm.beginTransaction().remove(this));
        } else {
            onPopRoot();
        }
    }

    /** pop() of a fragment with none below it in its container: the activity closes (GUIDE: a root page's pop). */
    protected void onPopRoot() {
        if (_mActivity != null) {
            _mActivity.finish();
        }
    }

    /** The fragment below this one in its container, or null. */
    public ISupportFragment getPreFragment() {
        if (mSupportFm == null) {
            return null;
        }
        List<Fragment> stack = stack(mSupportFm, containerOf(this));
        int index = stack.indexOf(this);
        return index > 0 ? (ISupportFragment) stack.get(index - 1) : null;
    }

    /** The last added child fragment of that class, or null. */
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getClass() == fragmentClass) {
                return fragmentClass.cast(fragments.get(i));
            }
        }
        return null;
    }

    public void showSoftInput(final View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);
    }

    public void hideSoftInput() {
        if (_mActivity == null) {
            return;
        }
        View view = _mActivity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Removes the top fragment of this fragment's container, shows the one below and hands on the result. */
    void popTop() {
        List<Fragment> stack = stack(mSupportFm, containerOf(this));
        if (stack.isEmpty()) {
            return;
        }
        Fragment top = stack.get(stack.size() - 1);
        FragmentTransaction ft = mSupportFm.beginTransaction().remove(top);
        if (stack.size() > 1) {
            ft.show(stack.get(stack.size() - 2));
        }
        commit(ft);
        if (top instanceof SupportFragment) {
            SupportFragment popped = (SupportFragment) top;
            if (popped.mResultTarget != null) {
                SupportFragment target = popped.mResultTarget;
                popped.mResultTarget = null;
                target.onFragmentResult(popped.mRequestCode, popped.mResultCode, popped.mResultData);
            }
        }
    }

    private void updateSupportVisible() {
        Fragment parent = getParentFragment();
        boolean parentVisible = parent == null
                || (parent instanceof ISupportFragment ? ((ISupportFragment) parent).isSupportVisible() : parent.isResumed() && !parent.isHidden());
        dispatchSupportVisible(isResumed() && !isHidden() && getUserVisibleHint() && parentVisible);
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                onLazyInitView(mSavedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateSupportVisible();
                }
            }
        }
    }

    // ---- transactions shared with SupportActivity ----

    static int containerOf(Fragment fragment) {
        Bundle args = fragment.getArguments();
        return args != null && args.containsKey(ARG_CONTAINER) ? args.getInt(ARG_CONTAINER) : fragment.getId();
    }

    private static void putContainer(Fragment fragment, int containerId) {
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }
        fragment.getArguments().putInt(ARG_CONTAINER, containerId);
    }

    /** The fragments of one container, bottom first. */
    static List<Fragment> stack(FragmentManager fm, int containerId) {
        List<Fragment> stack = new ArrayList<>();
        if (fm == null) {
            return stack;
        }
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ISupportFragment && containerOf(f) == containerId) {
                stack.add(f);
            }
        }
        return stack;
    }

    static void loadRoot(FragmentManager fm, int containerId, Fragment to) {
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment f : stack(fm, containerId)) {
            if (f != to) {
                ft.remove(f);
            }
        }
        putContainer(to, containerId);
        if (!to.isAdded()) {
            ft.add(containerId, to, to.getClass().getName());
        }
        commit(ft);
    }

    static void replace(FragmentManager fm, int containerId, Fragment from, Fragment to) {
        putContainer(to, containerId);
        commit(fm.beginTransaction().remove(from).add(containerId, to, to.getClass().getName()));
    }

    /** The top visible fragment, looking into the children of the visible ones. */
    static Fragment activeFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f.isResumed() && !f.isHidden() && f.getUserVisibleHint()) {
                Fragment child = activeFragment(f.getChildFragmentManager());
                return child != null ? child : f;
            }
        }
        return null;
    }

    /**
     * Runs the transaction at once, so the stack can be read right after start/pop. Inside another
     * transaction of the same manager (a fragment's own creation) it runs when that one is done.
     */
    private static void commit(FragmentTransaction ft) {
        try {
            ft.commitNowAllowingStateLoss();
        } catch (IllegalStateException executing) {
            ft.commitAllowingStateLoss();
        }
    }
}
