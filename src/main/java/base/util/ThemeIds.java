/*
 * Theme style resources in a fixed order, so an index into THEME_IDS selects a theme; index 0 is
 * MainTheme.
 */
package base.util;

import com.fentarex.cacheclear.R;

public class ThemeIds {
    public static final int[] THEME_IDS = {
            R.style.MainTheme,
            R.style.MainThemeBlueQ,
            R.style.MainThemeBlueJ,
            R.style.MainThemeBlueHJ,
            R.style.MainThemeGreyT,
            R.style.MainThemePinkL,
            R.style.MainThemeBlueH
    };
}
