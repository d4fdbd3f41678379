package lanbetra.scroll;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Slides a panel holding a header, the tabs under it and the pager under them up by the header's
 * height (so the tabs stay at the top and the pager gets the room) and back down. The panel rests
 * at translationOffset, e.g. the status bar height under a translucent status bar.
 */
public class PanelController {

	private final View panel;
	private final ViewPager viewPager;
	private final int translationOffset;
	private int headerHeight;
	private int currentPage;
	private boolean headerShown = true;
	/**
	 * Holds each listener once, in the order it was added.
	 */
	private ArrayList<ListStateListener> listeners = new ArrayList<ListStateListener>();

	public PanelController(View panel, ViewPager viewPager, int translationOffset) {
		this.panel = panel;
		this.viewPager = viewPager;
		this.translationOffset = translationOffset;
		// Only a starting value; setCurrentPage stores the page and never moves the pager.
		this.currentPage = viewPager.getCurrentItem();
		// The panel starts at rest with the header shown, matching headerShown = true.
		panel.setTranslationY(translationOffset);
	}

	/**
	 * Add the listener if it wasn't already added.
	 */
	public void addListStateListener(ListStateListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int page) {
		currentPage = page;
	}

	/**
	 * 0 until setLayoutHeights has been called.
	 */
	public int getHeaderHeight() {
		return headerHeight;
	}

	/**
	 * Takes the measured header and tab heights and sizes the pager to fill what is left under the
	 * tabs once the header has slid away. Call after the panel's parent has been laid out.
	 */
	public void setLayoutHeights(int headerHeight, int tabsHeight) {
		this.headerHeight = headerHeight;
		View parent = (View) panel.getParent();
		// Before the parent is laid out its height is 0, so the pager keeps its size, but the
		// header height is still stored.
		if (parent != null && parent.getHeight() > 0) {
			// Example: parent 1800, offset 60 and tabs 144 give a pager of 1596.
			ViewGroup.LayoutParams params = viewPager.getLayoutParams();
			params.height = parent.getHeight() - translationOffset - tabsHeight;
			viewPager.setLayoutParams(params);
		}
	}

	public boolean isHeaderShown() {
		return headerShown;
	}

	public void showHeader(long duration) {
		if (headerShown) {
			return;
		}
		headerShown = true;
		slideTo(translationOffset, duration);
	}

	public void hideHeader(long duration) {
		// Nothing to slide before the header has been measured.
		if (!headerShown || headerHeight == 0) {
			return;
		}
		headerShown = false;
		// Example: offset 60 and header 240 give -180. The header then spans -180 to 60 and the
		// tabs begin at 60.
		slideTo(translationOffset - headerHeight, duration);
	}

	private void slideTo(float translationY, long duration) {
		// The new slide starts from wherever a running one has got to.
		panel.animate().cancel();
		panel.animate().translationY(translationY).setDuration(duration).start();
		// Listeners are called in the order they were added.
		for (ListStateListener listener : listeners) {
			// Listeners hear the target when the slide starts, with headerShown already updated.
			listener.onOffsetChanged(headerShown, translationY, headerHeight);
		}
	}

	/**
	 * Takes a mainly vertical drag beyond the touch slop when it would move the header: down while
	 * it is hidden, up while it is shown. Horizontal drags stay with the pager.
	 */
	public boolean shouldInterceptTouch(MotionEvent ev, boolean toBottom, float scrollX, float scrollY, int touchSlop) {
		// Drags of exactly the slop are ignored. An equal x and y count as vertical, since the
		// comparison is strict.
		if (Math.abs(scrollY) <= touchSlop || Math.abs(scrollY) < Math.abs(scrollX)) {
			return false;
		}
		return toBottom ? !headerShown : headerShown && headerHeight > 0;
	}
}
