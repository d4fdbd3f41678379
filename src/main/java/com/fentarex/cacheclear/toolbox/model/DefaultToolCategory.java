/*
 * A named group whose item list is filled by ModuleLoader through addItem and read by the adapter
 * through getChildList.
 */
package com.fentarex.cacheclear.toolbox.model;

import java.util.ArrayList;
import java.util.List;

public class DefaultToolCategory implements ToolCategory
{
    private String name;
    private List<ToolItem> items;

    public DefaultToolCategory(String name)
    {
        this(name, new ArrayList<ToolItem>());
    }

    /**
     * Keeps the given list itself, so addItem also changes the caller's list.
     */
    public DefaultToolCategory(String name, List<ToolItem> items)
    {
        this.name = name;
        this.items = items;
    }

    @Override
    public List<ToolItem> getChildList()
    {
        return items;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public void addItem(ToolItem item)
    {
        items.add(item);
    }

    @Override
    public boolean isInitiallyExpanded()
    {
        // Every group opens showing its tools.
        return true;
    }
}
