/*
 * Scores each app by its memory value, so sorting with it puts the largest memory users first,
 * with ties ordered by label.
 */
package com.fentarex.cacheclear.batterysaver;

import com.fentarex.cacheclear.boost.RunningAppInfo;

class ScoreComparator
        extends BaseScoreComparator {

    final AppListAdapter adapter2;

    ScoreComparator(AppListAdapter adapter) {
        super(adapter);
        adapter2 = adapter;
    }

    @Override
    public float getScore(RunningAppInfo item) {
        return item.getMemory();
    }
}
