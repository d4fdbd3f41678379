/*
 * Builds the navigation drawer's menu in code and routes taps on its rows. onFinishInflate calls
 * buildMenu, which adds a header, a divider and five rows: settings, skin, about, update and rate.
 * createMenuItem makes each row from an icon built by createMenuIcon. Every row uses this view as
 * its click listener, and onClick tells rows apart by comparing the clicked view with each
 * holder's itemView. While attached, the view is registered on the default EventBus. A ChangeEvent
 * clears and rebuilds the whole menu, and the other events toggle the icon view on single rows.
 */
package util.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.android.view.CleanBoost;
import base.util.AppSettings;
import base.util.ViewUtil;
import base.util.dialog.ProKeyHelper;

import com.iconics.IconicsDrawable;
import com.manager.event.ChangeEvent;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.AboutActivity;
import com.fentarex.cacheclear.FlagHolder;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.baseevent.BaseViewEvent;
import com.fentarex.cacheclear.setting.ASetting;
import com.fentarex.cacheclear.skin.SkinActivity;

import de.greenrobot.event.EventBus;

import util.AppUtils;

public class DrawerLeftLayout extends LinearLayout implements View.OnClickListener {
    private Context context;
    private Activity activity;

    /**
     * Each holder keeps an inflated row with its title, icon and summary views; onClick matches
     * taps against itemView.
     */
    private ItemHolder helpItem;
    private ItemHolder adItem;
    private ItemHolder updateItem;
    private ItemHolder aboutItem;
    private ItemHolder rateItem;
    private ItemHolder infoItem;
    private ItemHolder settingsItem;
    private ItemHolder skinItem;
    private ItemHolder proItem;
    private ItemHolder otherItem;

    public DrawerLeftLayout(Context context) {
        super(context);
        this.context = context;
        // The cast throws ClassCastException unless the view is created from an Activity context.
        this.activity = (Activity) context;
    }

    public DrawerLeftLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.activity = (Activity) context;
    }

    public DrawerLeftLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.activity = (Activity) context;
    }

    public DrawerLeftLayout(Context context, AttributeSet attr, int style, int style2) {
        super(context, attr, style, style2);
        this.context = context;
    }


    // Builds the tinted menu icon for the given type; returns null for unknown types.
    public static Drawable createMenuIcon(Context context, int type) {
        CleanBoost.Icon icon = null;
        // Default scale for cases that set none, which are 12 to 14.
        float sizeRatio = 0.7692308f;
        // Stays 0 for cases that pick no colour, and 0 later falls back to R.color.aio_primary.
        int colorResId = 0;
        Drawable result = null;
        // buildMenu uses these codes: 5 settings, 4 skin, 10 about, 13 update and 8 rate. Any code
        // outside 0 to 14 leaves icon null.
        switch (type) {
            case 0:
                icon = CleanBoost.Icon.AIO_ICON_CLEAN;
                sizeRatio = 0.8333333f;
                break;
            case 1:
                icon = CleanBoost.Icon.AIO_ICON_BOOST;
                sizeRatio = 0.8333333f;
                break;
            case 2:
                icon = CleanBoost.Icon.AIO_ICON_TOOLBOX;
                sizeRatio = 0.6896551f;
                break;

            case 3:
                icon = CleanBoost.Icon.AIO_ICON_MENU_PRO;
                colorResId = R.color.aio_icon_gold;
                sizeRatio = 0.8333333f;
                break;
            case 4:
                icon = CleanBoost.Icon.AIO_ICON_SKIN;
                colorResId = R.color.aio_icon_magenta;
                sizeRatio = 0.8333333f;
                break;
            case 5:
                icon = CleanBoost.Icon.AIO_ICON_QUICK_SETTINGS;
                colorResId = R.color.aio_icon_blue;
                sizeRatio = 0.8333333f;
                break;
            case 6:
                icon = CleanBoost.Icon.AIO_ICON_MENU_SYSTEM_INFO;
                sizeRatio = 0.8333333f;
                break;
            case 7:
                icon = CleanBoost.Icon.AIO_ICON_MENU_DIY_EDIT;
                sizeRatio = 0.7692308f;
                break;
            case 8:
                sizeRatio = 0.9090909f;
                colorResId = R.color.aio_primary_yellow;
                icon = CleanBoost.Icon.AIO_ICON_RATE;
                break;
            case 9:
                sizeRatio = 0.7692308f;
                icon = CleanBoost.Icon.AIO_ICON_MENU_FEEDBACK;
                colorResId = R.color.aio_icon_blue_light;
                break;
            case 10:
                sizeRatio = 0.8333333f;
                icon = CleanBoost.Icon.AIO_ICON_MENU_ABOUT;
                colorResId = R.color.aio_icon_blue_light;
                break;
            case 11:
                icon = CleanBoost.Icon.AIO_ICON_SIDEBAR_BLOG;
                sizeRatio = 0.71428573f;
                break;
            case 12:
                icon = CleanBoost.Icon.AIO_ICON_JUNK_RECORD;
                colorResId = R.color.aio_icon_blue;
                break;
            case 13:
                icon = CleanBoost.Icon.AIO_ICON_UPDATE;
                colorResId = R.color.aio_icon_magenta;
                break;
            case 14:
                icon = CleanBoost.Icon.AIO_ICON_UPDATE;
                colorResId = R.color.aio_primary_yellow;
                break;
        }

        if (icon != null) {
            if (colorResId == 0) {
                colorResId = R.color.aio_primary;
            }
            // Every icon is 24px with the glyph scaled by sizeRatio, for example 0.8333333 for the
            // settings icon; the colour is resolved through ThemeManager.
            result = new IconicsDrawable(context).icon(icon).color(ThemeManager.getInstance().getColor(colorResId)).scale(sizeRatio).sizePx(24);
        }
        return result;
    }

    /**
     * Inflates one drawer_item row, puts the icon to the left of the title, applies themed
     * background and title colours, and appends the row to this layout, so call order sets row
     * position. The separate icon ImageView is visible only when isNew is true, and setIconVisible
     * can change that later.
     */
    private ItemHolder createMenuItem(Drawable iconDrawable, int titleId, boolean isNew) {
        ItemHolder item = new ItemHolder(this);
        // With a null root, the layout_ attributes on the row's root element are dropped and
        // addView supplies default params.
        item.itemView = inflate(context, R.layout.drawer_item, null);
        item.titleView = (TextView) item.itemView.findViewById(R.id.title);
        item.titleView.setText(titleId);
        item.titleView.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
        item.iconView = (ImageView) item.itemView.findViewById(R.id.icon);
        item.summaryView = (TextView) item.itemView.findViewById(R.id.summary);
        ViewUtil.setBackground(item.itemView, ThemeManager.getInstance().getDrawable(R.drawable.aio_menu_item_selector_bg));
        item.titleView.setTextColor(ThemeManager.getInstance().getColor(R.color.aio_menu_item_title));
        item.iconView.setVisibility(isNew ? VISIBLE : GONE);
        item.itemView.setOnClickListener(this);
        addView(item.itemView);
        return item;
    }

    /**
     * Adds children in display order: header, divider, then rows. It appends to whatever children
     * are already present, so a rebuild needs removeAllViews first, as the ChangeEvent handler
     * does.
     */
    private void buildMenu() {
        AppSettings.isDisabled(getContext());


        // Inflated against this layout but not attached, so the header's own layout params are
        // kept while addView attaches it explicitly.
        RelativeLayout header = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.drawer_header_aio, this, false);
        ImageView logoView = (ImageView) header.findViewById(R.id.logo);
        TextView descText = (TextView) header.findViewById(R.id.desc);
        descText.setTextColor(ThemeManager.getInstance().getColor(R.color.aio_menu_header_text));
        addView(header);

        // The divider spans the full width, and its height comes from
        // R.dimen.drawer_divider_height.
        LayoutParams dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelOffset(R.dimen.drawer_divider_height));
        View divider = new View(context);
        divider.setLayoutParams(dividerParams);
        divider.setBackgroundColor(ThemeManager.getInstance().getColor(R.color.aio_divider_mid));
        addView(divider);

        // Row order follows these calls: settings, skin, about, update, rate. Only the skin row
        // starts with its icon view visible.
        settingsItem = createMenuItem(createMenuIcon(getContext(), 5), R.string.aio_setting, false);
        settingsItem.titleView.setPadding(ViewUtil.dpToPx(context, 1.0f), 0, 0, 0);

        skinItem = createMenuItem(createMenuIcon(getContext(), 4), R.string.aio_skin, true);
        aboutItem = createMenuItem(createMenuIcon(getContext(), 10), R.string.aio_about, false);

        updateItem = createMenuItem(createMenuIcon(getContext(), 13), R.string.aio_menu_update, false);
        rateItem = createMenuItem(createMenuIcon(getContext(), 8), R.string.aio_rate, false);


    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden icon gives its space back to the row.
     */
    private void setIconVisible(ItemHolder menuItem, boolean visible) {
        menuItem.iconView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairs with the unregister in onDetachedFromWindow. EventBus finds the onEventMainThread
        // methods below and calls them on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The menu is built when inflation finishes. A view created in code with these
        // constructors gets no rows until a ChangeEvent rebuilds it.
        buildMenu();
    }

    @Override
    public void onClick(View view) {
        // Rows are matched by identity with each holder's itemView. Holders that buildMenu doesn't
        // assign stay null, so every branch checks for null first.
        if (settingsItem != null && view == settingsItem.itemView) {
            // No screen is started once the activity is finishing.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.startActivity(new Intent(this.activity, ASetting.class));
        } else {
            if (proItem != null && view == proItem.itemView) {
                if (ProKeyHelper.isInstalled(activity)) {
                    ProKeyHelper.openProKey(activity);
                } else {
                    ProKeyHelper.showProKeyDialog(activity);
                }
                return;
            }

            if (adItem != null && view == adItem.itemView) {
                return;
            }

            if (skinItem != null && view == skinItem.itemView) {
                if (activity != null && !activity.isFinishing()) {
                    activity.startActivity(new Intent(this.activity, SkinActivity.class));
                }
                return;
            }
            if (updateItem != null && view == updateItem.itemView) {
                // The update and rate rows both open the store page for the package name taken
                // from the app's config.
                AppUtils.openStorePage(activity, com.fentarex.cacheclear.AppSettings.getInstance(activity.getApplicationContext()).getConfig().getPackageName());
                return;
            }
            if (infoItem != null && view == infoItem.itemView) {
                return;

            } else if (helpItem != null && view == helpItem.itemView) {

                return;
            }
            if (rateItem != null && view == rateItem.itemView) {
                AppUtils.openStorePage(activity, com.fentarex.cacheclear.AppSettings.getInstance(activity.getApplicationContext()).getConfig().getPackageName());
                return;
            }

            if (otherItem != null && view == otherItem.itemView) {
                return;
            }

            if (aboutItem != null && view == aboutItem.itemView) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                activity.startActivity(new Intent(this.activity, AboutActivity.class));
            }

        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rebuilds from scratch so that every colour, drawable and icon resolved through ThemeManager
     * is looked up again.
     */
    public void onEventMainThread(ChangeEvent event) {
        try {
            removeAllViews();
            buildMenu();
        } catch (Exception e) {
        }
    }

    public void onEventMainThread(FlagHolder flagHolder) {
        try {
            // Shows or hides adItem's icon view according to flagHolder.flag.
            setIconVisible(adItem, flagHolder.flag);
        } catch (Exception e) {
        }
    }

    public void onEventMainThread(BaseViewEvent event) {
        try {
            BaseViewEvent.EvenType type = event.getType();
            switch (type) {

                case refreshJunkRecord:
                    if (settingsItem != null) {
                        // The settings row's icon view stays visible only while
                        // AppSettings.isFirstUseJunkRecord returns true.
                        setIconVisible(settingsItem, AppSettings.isFirstUseJunkRecord(getContext()));
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
