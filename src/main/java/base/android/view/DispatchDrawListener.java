package base.android.view;

/**
 * Told by CleanViewContainer after each pass that draws its children.
 */
interface DispatchDrawListener {
    /**
     * Runs on every draw of the children, so it should stay cheap.
     */
    void onDispatchDraw();
}
