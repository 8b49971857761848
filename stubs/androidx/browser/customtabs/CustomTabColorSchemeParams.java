// Stand-in for AndroidX browser's custom-tab colour scheme: the set colours as custom-tab intent extras.
package androidx.browser.customtabs;

import android.os.Bundle;

public class CustomTabColorSchemeParams {
    /**
     * These four colours are private in this stub, unlike AndroidX, where they are public final
     * fields that callers read directly.
     */
    private final Integer toolbarColor;
    private final Integer secondaryToolbarColor;
    private final Integer navigationBarColor;
    private final Integer navigationBarDividerColor;

    public CustomTabColorSchemeParams(Integer toolbarColor, Integer secondaryToolbarColor, Integer navigationBarColor,
               Integer navigationBarDividerColor) {
        this.toolbarColor = toolbarColor;
        this.secondaryToolbarColor = secondaryToolbarColor;
        this.navigationBarColor = navigationBarColor;
        this.navigationBarDividerColor = navigationBarDividerColor;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        put(bundle, "android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        put(bundle, "android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondaryToolbarColor);
        put(bundle, "androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", navigationBarColor);
        put(bundle, "androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", navigationBarDividerColor);
        return bundle;
    }

    private static void put(Bundle bundle, String key, Integer color) {
        if (color != null) {
            bundle.putInt(key, color);
        }
    }
}
