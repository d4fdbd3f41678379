/*
 * Feeds an expandable RecyclerView with tool categories as groups and their tool items as
 * children, choosing each row's holder and layout from the category name and flags on the
 * fragment. Categories are added to the base adapter's parent list, followed by
 * notifyParentInserted. setFooterView appends an empty category as the last group, and
 * getParentViewType reports that last group as the footer, so a category added later would take
 * the footer's place. All tool rows share one click listener and one long-click listener, each
 * holding this adapter to reach the fragment.
 */
package com.fentarex.cacheclear.toolbox;

import android.view.View;
import android.view.ViewGroup;

import com.fentarex.cacheclear.toolbox.holder.EmptyHolder;
import com.fentarex.cacheclear.toolbox.holder.ItemHolder;
import com.fentarex.cacheclear.toolbox.holder.LayoutHolder;
import com.fentarex.cacheclear.toolbox.holder.SpacerHolder;
import com.fentarex.cacheclear.toolbox.holder.ToolHolder;
import com.fentarex.cacheclear.toolbox.model.DefaultToolCategory;
import com.fentarex.cacheclear.toolbox.model.ToolCategory;
import com.fentarex.cacheclear.toolbox.model.ToolItem;

import java.util.List;

import util.com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import util.com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import util.com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.fentarex.cacheclear.R;

/**
 * Groups are ToolCategory rows and children are ToolItem rows. The group holder type is
 * ParentViewHolder and the child holder type is ChildViewHolder.
 */
public class ToolAdapter
        extends ExpandableRecyclerAdapter<ToolCategory, ToolItem,
        ParentViewHolder,
        ChildViewHolder>
{
    /**
     * Child view types 1, 3, 6 and 7 come from getChildViewType, and group view types 4 and 5 come
     * from getParentViewType. Group positions that are neither get 0.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_LAYOUT = 3;
    private static final int VIEW_TYPE_HEADER = 4;
    private static final int VIEW_TYPE_FOOTER = 5;
    private static final int VIEW_TYPE_HOT = 6;
    private static final int VIEW_TYPE_COMPACT = 7;

    /**
     * Package-visible so both listeners can reach the hosting activity through it; it also
     * supplies layout flags, strings and the ad container slot.
     */
    final ToolFragment fragment;

    private View footerView;

    private View headerView;

    private View.OnClickListener clickListener=new ToolClickListener(this);

    private View.OnLongClickListener longClickListener=new ToolLongClickListener(this);

    ToolAdapter(ToolFragment fragment, List<ToolCategory> categories)
    {
        super(categories);
        this.fragment = fragment;
    }

    /**
     * Adds to the backing list first, then notifies insertion through notifyParentInserted(position)
     * so the rows stay in step with the list.
     */
    void insertCategory(int position, ToolCategory category)
    {
        getParentList().add(position, category);
        notifyParentInserted(position);
    }

    void addCategory(ToolCategory category)
    {
        insertCategory(getParentList().size(), category);
    }

    /**
     * The footer needs its own group, so an empty category is appended at the end.
     * getCategoryCount() - 1 then matches it in getParentViewType.
     */
    void setFooterView(View footerView)
    {
        this.footerView = footerView;
        // The key name matches none of the names getChildViewType checks, and the category starts
        // with no items, so the footer group has no child rows.
        DefaultToolCategory category = new DefaultToolCategory("view_type_footer_key");
        addCategory(category);
    }

    @Override
    public boolean isParentViewType(int groupPosition)
    {
        // Compares the position itself to the header and footer type values, so it returns true
        // for group positions 0, 4 and 5 and false for every other position.
        return groupPosition == 0 || VIEW_TYPE_HEADER == groupPosition || VIEW_TYPE_FOOTER == groupPosition;
    }

    @Override
    public int getParentViewType(int groupPosition)
    {
        if (groupPosition == 0 && headerView!=null)
        {
            return VIEW_TYPE_HEADER;
        }
        // getCategoryCount includes the appended footer category. With two loaded categories plus
        // the footer, the count is 3 and position 2 returns VIEW_TYPE_FOOTER. The header check
        // runs first, so a lone group at position 0 reports the header when a header view is set.
        if (groupPosition == getCategoryCount() - 1 && footerView!=null)
        {
            return VIEW_TYPE_FOOTER;
        }

        return 0;
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition)
    {
        ToolCategory category = getParent(groupPosition);
        // Checks names in order: "ad" gives the ad layout type, the necessities string gives
        // VIEW_TYPE_HOT, the space string gives VIEW_TYPE_COMPACT, and any other name falls back
        // to VIEW_TYPE_ITEM. A category with a null name throws NullPointerException here.
        return category.getName().equals("ad")?VIEW_TYPE_LAYOUT:category.getName().equals(fragment.getString(R.string.toolbox_category_necessities))? VIEW_TYPE_HOT:category.getName().equals(fragment.getString(R.string.toolbox_category_space))?  VIEW_TYPE_COMPACT : VIEW_TYPE_ITEM;
    }

    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup parent, int viewType)
    {
        // Header and footer holders wrap the stored views without inflating; if the stored view is
        // null, the type falls through to a normal category row.
        if (VIEW_TYPE_HEADER == viewType && headerView!=null)
        {
            return new EmptyHolder(headerView);
        }
        if (VIEW_TYPE_FOOTER == viewType && footerView!=null)
        {
            return new SpacerHolder(footerView);
        }
        return new ItemHolder(fragment.inflate(R.layout.tool_category_item, parent, false));
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType)
    {
        if(VIEW_TYPE_LAYOUT == viewType) {
            return new LayoutHolder(fragment.inflate(R.layout.tool_ad_item, parent, false));
        }else if (VIEW_TYPE_HOT == viewType)
        {
            // Hot rows pick list or grid on fragment.fullSpan, compact rows always use the list
            // layout, and all remaining rows pick on fragment.needsRefresh instead.
            View view = fragment.inflate(fragment.fullSpan?R.layout.tool_list_item:R.layout.tool_grid_item, parent, false);
            return new ToolHolder(view);
        }else if (VIEW_TYPE_COMPACT == viewType)
        {
            View view = fragment.inflate(R.layout.tool_list_item, parent, false);
            return new ToolHolder(view);
        }else {
            View view = fragment.inflate(fragment.needsRefresh?R.layout.tool_list_item:R.layout.tool_grid_item, parent, false);
            return new ToolHolder(view);
        }
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int groupPosition, int childPosition, ToolItem item)
    {
        // Ad rows need only a context and take none of the item data, so binding ends here.
        if (holder instanceof LayoutHolder)
        {
            ((LayoutHolder) holder).bind(fragment.getContext());
            return;
        }
        // A NullPointerException anywhere in this binding, for example from an item with a null
        // class name, is swallowed by the catch below and leaves the row as bound so far.
        if (holder instanceof ToolHolder) try
        {
            ToolItem toolItem = getChild(groupPosition, childPosition);
            ToolHolder toolHolder = (ToolHolder) holder;
            if (toolHolder != null)
            {
                toolHolder.bind(item, fragment.fullSpan,clickListener,longClickListener);
                // Only one row hosts the ad: the WhatsApp cleaner row when fragment.hasWhatsApp is
                // set, otherwise the duplicate-photo row. Every other row returns right after
                // bind.
                if (fragment.hasWhatsApp) {
                    if(!toolItem.getClassName().equals("com.fentarex.cacheclear.clean.WhatsappActivity"))
                    {
                        return;
                    }
                    // adContainer is assigned before loadYeahAd is called, so the container is
                    // already in place when the load starts.
                    fragment.adContainer = toolHolder.getRowLayout();
                    fragment.loadYeahAd();
                    toolHolder.setSubtitle(fragment.getString(R.string.toolbox_category_space));
                }else {
                    if(!toolItem.getClassName().equals("com.fentarex.cacheclear.clean.DuplicatePhotoActivity"))
                    {
                        return;
                    }
                    fragment.adContainer = toolHolder.getRowLayout();
                    fragment.loadYeahAd();
                    toolHolder.setSubtitle(fragment.getString(R.string.toolbox_category_space));
                }
            }
        } catch (NullPointerException ignored)
        {
        }
    }

    @Override
    public void onBindParentViewHolder(ParentViewHolder holder, int groupPosition, ToolCategory category)
    {
        // Normal groups bind their category, the footer's SpacerHolder is hidden, and the header's
        // EmptyHolder gets no binding.
        if (holder instanceof ItemHolder)
        {
            ((ItemHolder) holder).bind(category,fragment.getContext());
        } else if (holder instanceof SpacerHolder)
        {
            ((SpacerHolder) holder).hide();
        } else if (holder instanceof EmptyHolder)
        {

        }
    }

    int getCategoryCount()
    {
        return getParentList().size();
    }
}
