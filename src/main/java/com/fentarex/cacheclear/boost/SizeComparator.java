/*
 * Supplies each entry's memory as the sort size, so BoostAdapter orders rows by memory, largest
 * first.
 */
package com.fentarex.cacheclear.boost;

class SizeComparator extends BaseSizeComparator
{

    final BoostAdapter adapter;

    SizeComparator(BoostAdapter item) {
        super(item);
        adapter = item;
    }

    @Override
    public float getSize(RunningAppInfo item) {
        return item.getMemory();
    }

}
