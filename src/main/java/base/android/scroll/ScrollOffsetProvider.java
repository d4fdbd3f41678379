package base.android.scroll;

/**
 * Gives the vertical offset, in pixels, by which a scrolling container has moved a view's content.
 */
public interface ScrollOffsetProvider {
    int getOffset();
}
