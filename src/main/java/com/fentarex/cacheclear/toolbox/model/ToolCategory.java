/*
 * A Parent of ToolItems that also carries a display name and accepts added items.
 */
package com.fentarex.cacheclear.toolbox.model;

public interface ToolCategory extends util.com.bignerdranch.expandablerecyclerview.Parent<ToolItem>
{

    String getName();

    void addItem(ToolItem item);
}
