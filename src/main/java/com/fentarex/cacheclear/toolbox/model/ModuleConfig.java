/*
 * Holds the default look for a tool tile. ModuleLoader.fillModuleConfig overwrites it per
 * activity, then derives the title, description and both icons from it.
 */
package com.fentarex.cacheclear.toolbox.model;

import com.iconics.IconicsDrawable;
import com.iconics.typeface.IIcon;
import com.fentarex.cacheclear.R;

public class ModuleConfig
    {
        /**
         * -1 marks an unset resource; only other values are resolved to text.
         */
        public int titleRes=-1, descriptionRes=-1;

        public String title,description;

        public IIcon iconType=null;

        public boolean visible = true;

        public int backgroundColor = R.color.blue_1ca0ec;

        public int iconPadding =8;

        public int tintColor = R.color.white_ffffff;

        public float iconScale = .5f;

        public int iconAlpha = 158;

        public IconicsDrawable icon;

        public IconicsDrawable greyIcon;

        public boolean iconVisible=true;

        public int iconOffset=0;
    }
