package com.fentarex.cacheclear.tmpstart;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import base.android.app.BaseApplication;

import com.fentarex.cacheclear.R;
import com.manager.loader.ThemeManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class StartLayoutsInflateTmpTest {
    @Before
    public void setUp() {
        ThemeManager.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void inflates() {
        Context c = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.MainTheme);
        int[] ids = {R.layout.splash, R.layout.custom_tab_layout, R.layout.f4, R.layout.f5, R.layout.f6, R.layout.f7,
                R.layout.layout_tool, R.layout.layout_tool_footer, R.layout.tool_category_item, R.layout.tool_ad_item,
                R.layout.tool_grid_item, R.layout.tool_list_item, R.layout.layout_ad_yeah, R.layout.facebook_native_ad_tool,
                R.layout.fragment_sysinfo, R.layout.layout_page_tab, R.layout.fragment_system_status,
                R.layout.native_ad_admob_content_watermark_layout, R.layout.native_ad_admob_install_watermark_layout,
                R.layout.fragment_system_overview, R.layout.permissions_grant, R.layout.permissions_guide, R.layout.activity_torch};
        for (int id : ids) {
            View v = LayoutInflater.from(c).inflate(id, null);
            assertNotNull(v);
            System.out.println("inflated " + c.getResources().getResourceEntryName(id));
        }
        android.view.animation.AnimationUtils.loadAnimation(c, R.anim.anim_luckad_rotate);
        c.getResources().getStringArray(R.array.system_battery_health_status);
        ThemeManager.getInstance().getColorStateList(R.color.ny);
        ThemeManager.getInstance().getColorStateList(R.color.home_tab_title);
        ThemeManager.getInstance().getColor(R.color.theme_titlebarBackground);
        android.graphics.BitmapFactory.decodeResource(c.getResources(), R.drawable.ic_left_reel).getWidth();
    }
}
