/*
 * Hosts the login screen. It loads AuditLoginFragment into fl_container and passes activity
 * results on to whichever fragment is on top, so pages started through the activity can report
 * back to fragments such as the register page.
 */
package com.sy277.app.appstore.audit.view.login;

import android.content.Intent;
import android.os.Bundle;

import com.game277.btgame.R;
import com.sy277.app.base.BaseActivity;

public class AuditLoginActivity extends BaseActivity {

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        showSuccess();
        loadRootFragment(R.id.fl_container, AuditLoginFragment.newInstance());
    }

    /**
     * Pages started by the fragments with the activity's startActivityForResult (the register
     * page's agreements) answer to the top fragment's onFragmentResult.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getTopFragment() != null) {
            // Only the extras are passed on; a null Intent becomes a null Bundle.
            getTopFragment().onFragmentResult(requestCode, resultCode, data == null ? null : data.getExtras());
        }
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audit_login;
    }
}
