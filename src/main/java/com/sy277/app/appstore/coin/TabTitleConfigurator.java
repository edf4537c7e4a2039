package com.sy277.app.appstore.coin;

import com.bytedance.bdtracker.x50;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import org.jetbrains.annotations.NotNull;

final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public static final TabTitleConfigurator instance;

    TabTitleConfigurator() {
    }

    static {
        instance = new TabTitleConfigurator();
    }

    @Override
    public final void onConfigureTab(@NotNull TabLayout.Tab tab, int position) {
        x50.c(tab, "tab");
        NoOpAction action = NoOpAction.instance;
    }
}
