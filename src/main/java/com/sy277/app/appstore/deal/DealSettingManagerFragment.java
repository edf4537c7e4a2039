package com.sy277.app.appstore.deal;

import com.sy277.app.core.view.setting.SettingManagerFragment;

/**
 * The trade section's settings: the app's settings page (account and security, version, log out).
 */
public class DealSettingManagerFragment extends SettingManagerFragment {
}
