/*
 * Inflates three generated view bindings through a LayoutInflater themed with AppTheme and checks
 * that each one exposes its views. Besides non-null fields, it pins view ids: the tab binding's
 * fifth tab carries the app module's tab_main_page_5 id, and the download item's icon uses an id
 * that the androidx.media R class and this package's R class share.
 */
package com.game277.btgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.sy277.app.databinding.FragmentAuditLoginBinding;
import com.sy277.app.databinding.ItemGameDownloadBinding;
import com.sy277.app.databinding.LayoutMainTabBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The layouts, R classes and view classes the bindings rest on: inflating binds every view. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void bindingsInflateAndBindTheirViews() {
        // The ContextThemeWrapper supplies AppTheme, so the theme attributes the layouts reference
        // resolve while inflating in the Robolectric application.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        FragmentAuditLoginBinding login = FragmentAuditLoginBinding.inflate(inflater);
        assertNotNull(login.btnLogin);
        assertNotNull(login.etUsername);
        assertNotNull(login.etPassword);

        LayoutMainTabBinding tabs = LayoutMainTabBinding.inflate(inflater);
        assertNotNull(tabs.radiogroup);
        assertNotNull(tabs.tabMainPage1);
        assertEquals(com.sy277.app.R.id.tab_main_page_5, tabs.tabMainPage5.getId());

        ItemGameDownloadBinding download = ItemGameDownloadBinding.inflate(inflater);
        assertEquals(androidx.media.R.id.icon, download.icon.getId());
        // The two R classes give icon the same value, so a lookup by either id finds the same
        // view.
        assertEquals(R.id.icon, androidx.media.R.id.icon);
        assertNotNull(download.pbProgress);
    }
}
