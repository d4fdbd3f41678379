/*
 * Callback for toolbar movement: show gives the direction, value the animated translation, and
 * offset the distance derived from scrolling.
 */
package lanbetra.scroll;

public  interface ListStateListener {
    void onOffsetChanged(boolean show, float value, int offset);
}
