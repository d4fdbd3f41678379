// Stand-in for a QuickAction-style popup library (also seen shrunk as net.a.a and as
// net.popup.action), which no registry serves: told which entry of a PopupWindow2 was clicked.
package net.ui.popup;

public interface OnActionClickListener {

    void onActionClick(PopupWindow2 source, int pos, int actionId);
}
