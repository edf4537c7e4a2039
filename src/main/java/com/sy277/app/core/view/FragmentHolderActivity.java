package com.sy277.app.core.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.game277.btgame.R;
import com.sy277.app.base.BaseActivity;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * An activity holding one page: the fragment is passed as its class name and arguments and
 * becomes the bottom page of this activity; its pop() closes the activity.
 */
public class FragmentHolderActivity extends BaseActivity {

    private static final String EXTRA_FRAGMENT = "fragment_class";
    private static final String EXTRA_ARGUMENTS = "fragment_arguments";

    public static void startFragmentInActivity(Context context, SupportFragment fragment) {
        Intent intent = intent(context, fragment);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The flag's meaning is not implied by its one caller; the page opens as without it. */
    public static void startFragmentInActivity(Context context, SupportFragment fragment, boolean flag) {
        startFragmentInActivity(context, fragment);
    }

    /** The page's activity result (set by the page before it closes) goes to activity. */
    public static void startFragmentForResult(Activity activity, SupportFragment fragment, int requestCode) {
        activity.startActivityForResult(intent(activity, fragment), requestCode);
    }

    private static Intent intent(Context context, SupportFragment fragment) {
        return new Intent(context, FragmentHolderActivity.class)
                .putExtra(EXTRA_FRAGMENT, fragment.getClass().getName())
                .putExtra(EXTRA_ARGUMENTS, fragment.getArguments());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_holder;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        showSuccess();
        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra(EXTRA_FRAGMENT));
            fragment.setArguments(getIntent().getBundleExtra(EXTRA_ARGUMENTS));
            loadRootFragment(R.id.fl_container, (SupportFragment) fragment);
        }
    }
}
