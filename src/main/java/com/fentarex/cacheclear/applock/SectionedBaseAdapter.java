/*
 * Flattens sections of child rows into ListView positions. The subclass supplies the counts, and
 * each non-empty section becomes a header row followed by its children. Counts and lookups are
 * memoized and cleared by both notify methods. Public positions leave out empty sections entirely,
 * and toInternalPosition maps them to an internal layout where every section keeps a header. The
 * lookups isSectionHeader, getSectionForPosition and getPositionInSection all work on internal
 * positions.
 */
package com.fentarex.cacheclear.applock;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Adapter that lays out sections, each one a header row followed by its child rows.
 */
public abstract class SectionedBaseAdapter extends BaseAdapter implements ItemAdapter {
	/**
	 * Both default types are 0; a header's type is offset by getSectionViewTypeCount, so with the
	 * defaults headers get type 1 and children type 0, out of 2.
	 */
	private static int sectionViewType = 0;
	private static int childViewType = 0;
	private int extraRows = 0;
	/**
	 * Keyed by internal position; childCountCache is keyed by section index.
	 */
	private SparseArray<Integer> sectionCache = new SparseArray<>();
	private SparseArray<Integer> childPositionCache = new SparseArray<>();
	private SparseArray<Integer> childCountCache = new SparseArray<>();
	/**
	 * A value of -1 means not yet computed.
	 */
	private int itemCountCache = -1;
	private int sectionCountCache = -1;

	private int getSectionCount() {
		if (this.sectionCountCache >= 0) {
			return this.sectionCountCache;
		}

		this.sectionCountCache = computeSectionCount();
		return this.sectionCountCache;
	}

	/**
	 * A section's count is computed once and reused until a notify call clears the cache.
	 */
	private int getChildCount(int section) {
		Integer childCount = this.childCountCache.get(section);
		if (childCount != null) {
			return childCount.intValue();
		}

		childCount = computeChildCount(section);
		this.childCountCache.put(section, childCount.intValue());
		return childCount.intValue();
	}

	public abstract int computeSectionCount();

	public abstract int computeChildCount(int section);

	public abstract View getChildView(int section, int position, View convertView, ViewGroup parent);

	@Override
	public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

	public abstract Object getChild(int section, int position);

	public int getSectionViewTypeCount() {
		return 1;
	}

	public abstract long getChildId(int section, int position);

	/**
	 * With child counts [2,3], headers sit at 0 and 3. For position 1 the first header at 0
	 * misses, the start moves to 3, and 1 < 3 returns false. Positions past the end also return
	 * false.
	 */
	@Override
	public final boolean isSectionHeader(int position) {
		int sectionStart = 0;

		for (int i = 0; i < getSectionCount(); i++) {
			if (position == sectionStart) {
				return true;
			}

			if (position < sectionStart) {
				return false;
			}

			sectionStart += getChildCount(i) + 1;
		}

		return false;
	}

	public int getChildViewTypeCount() {
		return 1;
	}

	/**
	 * With child counts [2,3], section 0 spans [0,3) and section 1 spans [3,7), so 4 gives 1. An
	 * out-of-range position returns 0 and is not cached.
	 */
	@Override
	public final int getSectionForPosition(int position) {
		Integer section = this.sectionCache.get(position);
		if (section != null) {
			return section.intValue();
		}

		int sectionStart = 0;

		for (int i = 0; i < getSectionCount(); i++) {
			int sectionEnd = sectionStart + getChildCount(i) + 1;
			if ((position >= sectionStart) && (position < sectionEnd)) {
				this.sectionCache.put(position, i);
				return i;
			}

			sectionStart = sectionEnd;
		}

		return 0;
	}

	public int getChildViewType(int section, int position) {
		return childViewType;
	}

	@Override
	public int getSectionHeaderViewType(int section) {
		return sectionViewType;
	}

	/**
	 * The child index is position - sectionStart - 1, so 4 with counts [2,3] gives 4 - 3 - 1 = 0.
	 * A header position gives -1, and an out-of-range position gives 0.
	 */
	public int getPositionInSection(int position) {
		Integer positionInSection = this.childPositionCache.get(position);
		if (positionInSection != null) {
			return positionInSection.intValue();
		}

		int sectionStart = 0;

		for (int i = 0; i < getSectionCount(); i++) {
			int sectionEnd = sectionStart + getChildCount(i) + 1;
			if ((position >= sectionStart) && (position < sectionEnd)) {
				positionInSection = position - sectionStart - 1;
				this.childPositionCache.put(position, positionInSection.intValue());
				return positionInSection.intValue();
			}

			sectionStart = sectionEnd;
		}

		return 0;
	}

	/**
	 * With child counts [2,0,3] the total is (2 + 1) + (3 + 1) = 7, cached until a notify call.
	 */
	@Override
	public final int getCount() {
		if (this.itemCountCache >= 0) {
			return this.itemCountCache;
		}

		int total = 0;

		// Empty sections contribute no rows, not even a header.
		for (int i = 0; i < getSectionCount(); i++) {
			if (getChildCount(i) != 0)
				total += getChildCount(i) + 1;
		}

		this.itemCountCache = total;
		return total;
	}

	@Override
	public final Object getItem(int position) {
		position = toInternalPosition(position);
		// At a header row, getChild receives position -1.
		return getChild(getSectionForPosition(position), getPositionInSection(position));
	}

	@Override
	public final long getItemId(int position) {
		position = toInternalPosition(position);
		return getChildId(getSectionForPosition(position), getPositionInSection(position));
	}

	@Override
	public final int getItemViewType(int position) {
		position = toInternalPosition(position);
		if (isSectionHeader(position)) {
			// The offset keeps header types apart from child types.
			return getSectionViewTypeCount() + getSectionHeaderViewType(getSectionForPosition(position));
		}

		return getChildViewType(getSectionForPosition(position), getPositionInSection(position));
	}

	/**
	 * The position is shifted past the headers of empty sections that come before it.
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Skip over headers of empty sections, which getCount() leaves out.
		position = toInternalPosition(position);

		if (isSectionHeader(position)) {
			return getSectionHeaderView(getSectionForPosition(position), convertView, parent);
		}

		return getChildView(getSectionForPosition(position), getPositionInSection(position), convertView, parent);
	}

	/**
	 * With counts [2,0,3], public position 4 passes section 0 (start becomes 3), adds a shift of 1
	 * for empty section 1, then stops at section 2 and returns 5: section 2's first child in the
	 * internal layout. Only empty sections before the target add to the shift.
	 */
	int toInternalPosition(int position) {
		int shift = 0;
		int visibleStart = 0;
		for (int i = 0; i < getSectionCount(); i++) {
			int childCount = getChildCount(i);
			if (childCount == 0) {
				shift++;
				continue;
			}
			if (position < visibleStart + childCount + 1) {
				break;
			}
			visibleStart += childCount + 1;
		}
		return position + shift;
	}

	@Override
	public final int getViewTypeCount() {
		// With the defaults this is 1 + 1 = 2.
		return getSectionViewTypeCount() + getChildViewTypeCount();
	}

	@Override
	public void notifyDataSetChanged() {
		// Caches are cleared before super notifies observers, so the list's follow-up getCount and
		// getView calls see fresh counts.
		this.sectionCache.clear();
		this.childPositionCache.clear();
		this.childCountCache.clear();
		this.itemCountCache = -1;
		this.sectionCountCache = -1;
		this.extraRows = 0;
		super.notifyDataSetChanged();
	}

	@Override
	public void notifyDataSetInvalidated() {
		// Same clearing as notifyDataSetChanged, except extraRows is left as it is.
		this.sectionCache.clear();
		this.childPositionCache.clear();
		this.childCountCache.clear();
		this.itemCountCache = -1;
		this.sectionCountCache = -1;

		super.notifyDataSetInvalidated();
	}
}
