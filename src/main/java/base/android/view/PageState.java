/*
 * Direction of an in-progress pager swipe, or IDLE once it settles.
 */
package base.android.view;

enum PageState {
    IDLE, GOING_LEFT, GOING_RIGHT;
}
