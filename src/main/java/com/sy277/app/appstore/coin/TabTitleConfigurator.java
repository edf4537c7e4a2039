/*
 * Tab strategy for TabLayoutMediator that leaves every tab unchanged, so callers set titles
 * themselves after attach().
 */
package com.sy277.app.appstore.coin;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import org.jetbrains.annotations.NotNull;

final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Single shared instance, created once in the static block.
     */
    public static final TabTitleConfigurator instance;

    TabTitleConfigurator() {
    }

    static {
        instance = new TabTitleConfigurator();
    }

    @Override
    public final void onConfigureTab(@NotNull TabLayout.Tab tab, int position) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
        // Only reads NoOpAction.instance and never invokes it, so the tab gets no text or icon
        // here.
        NoOpAction action = NoOpAction.instance;
    }
}
