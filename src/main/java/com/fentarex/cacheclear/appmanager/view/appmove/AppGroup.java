/*
 * A list group of AppItem children that tracks what share of them is selected, as a float from 0
 * to 1.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import com.fentarex.cacheclear.appmanager.view.ListGroupItem;

public class AppGroup extends ListGroupItem
{
    private float selectedRatio;

    AppGroup(String s)
    {
        super(s);
    }

    /**
     * Any ratio other than exactly 1.0 clears every child, so setting 0.5 deselects all of them
     * rather than half.
     */
    public void setSelectedRatio(float ratio)
    {
        selectedRatio = ratio;
        int selectedCount = getChildCount();
        for (int i = 0; i < selectedCount; i++)
        {
            ((AppItem)getChildItem(i)).selected = getSelectedRatio() == 1.0F;
        }
    }

    float getSelectedRatio()
    {
        return selectedRatio;
    }

    /**
     * Recounts the selected children and stores the result, e.g. 2 of 4 selected gives 0.5; an
     * empty group divides 0 by 0 and yields NaN.
     */
    float computeSelectedRatio()
    {
        float childCount = getChildCount();
        float selected = 0.0F;
        for (int i = 0; i < childCount; i++)
        {
            if (((AppItem)getChildItem(i)).selected)
            {
                selected++;
            }
        }
        return selectedRatio = selected/childCount;
    }

    /**
     * A group with no selection becomes fully selected; a full or partly selected group is
     * cleared.
     */
    void toggleSelectAll()
    {
        float selected;
        if (getSelectedRatio() == 0.0F)
        {
            selected = 1.0F;
        } else
        {
            selected = 0.0F;
        }
        setSelectedRatio(selected);
    }
}
