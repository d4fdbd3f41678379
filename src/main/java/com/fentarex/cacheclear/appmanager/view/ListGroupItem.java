/*
 * Group node of an expandable list: it holds an ordered list of ChildItem rows keyed by id, with
 * expanded and visible flags kept as public fields that callers may set directly.
 */
package com.fentarex.cacheclear.appmanager.view;

import base.util.ui.listview.ChildItem;
import base.util.ui.listview.GroupItem;

import java.util.ArrayList;
import java.util.List;

public class ListGroupItem implements GroupItem {
  public String id;
  public String title;
  public List<ChildItem> children;
  public boolean expanded = false;
  public boolean visible = true;

  /**
   * With this constructor id stays null, so getKey returns null.
   */
  public ListGroupItem() {
    children = new ArrayList<ChildItem>();
  }

  public ListGroupItem(String id) {
    this.id = id;
    children = new ArrayList<ChildItem>();
  }

  @Override
  public ChildItem getChildItem(int child) {
    return children.get(child);
  }

  @Override
  public String getKey() {
    return id;
  }

  @Override
  public void addChild(ChildItem child) {
    children.add(child);
  }

  @Override
  public void setExpanded(boolean status) {
    expanded = status;
  }

  @Override
  public int getChildCount() {
    return children.size();
  }

  @Override
  public ChildItem removeChild(int child) {
    // An index out of range, or any other failure of remove, yields null instead of an exception;
    // a successful remove shifts later children down by one.
    ChildItem result = null;
    try {
      result = children.remove(child);
    } catch (Exception e) {
      result = null;
    }
    return result;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }
}
