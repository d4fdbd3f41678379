package com.fentarex.cacheclear.uninstall;

import java.text.Collator;
import java.util.Comparator;

/**
 * App名称排序比较
 */
class NameComparator2 implements Comparator {
    final UninstallListAdapter adapter;

    /**
     * 初始化比较对象
     * @param adapter 包含App信息的列表
     */
    NameComparator2(UninstallListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * App名称排序比较
     * @param item1 App
     * @param item2 App
     * @return int
     */
    public int compareItems(ApkItem item1, ApkItem item2) {
        int rc = Collator.getInstance().compare(item1.appLabel, item2.appLabel);

        return rc;
    }

    @Override
    public int compare(Object o, Object o1) {
        // Items must be ApkItem; anything else throws ClassCastException during the sort.
        return compareItems((ApkItem)o, (ApkItem)o1);
    }
}
