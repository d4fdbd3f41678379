package com.fentarex.cacheclear.lockview;

/**
 * Animation state of one group of an AnimatedExpandableListAdapter.
 */
class ExpandGroupState {
    /**
     * Whether the group is animating now and in which direction.
     */
    boolean animating = false;
    boolean expanding = false;
    /**
     * Children still shown as rows before the animated container.
     */
    int visibleCount;
    /**
     * Height the collapse starts from; -1 until measured.
     */
    int collapseHeight = -1;
}
