/*
 * Caches the views of one startup row, including the card, icon, name and package texts, the
 * on/off switch area and a progress view, so UserAppAdapter can rebind a recycled row without
 * looking them up again.
 */
package lanbetra.startupmanager;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentarex.cacheclear.boost.widget.CircularProgressView;

class ItemViewHolder {
    public LinearLayout switchLayout;
    public LinearLayout leftLayout;
    public ImageView icon;
    public TextView nameText;
    public TextView typeText;
    public ImageView removeIcon;
    public TextView switchText;
    public CircularProgressView runningProgress;
    public RelativeLayout card;

    final UserFragment fragment;
    ItemViewHolder(UserFragment fragment) {
        this.fragment = fragment;
    }
}
