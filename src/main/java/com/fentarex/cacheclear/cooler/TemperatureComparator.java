/*
 * Sorts cooler rows by each sample's getProgress value, highest first, through ItemComparator.
 */
package com.fentarex.cacheclear.cooler;

class TemperatureComparator extends ItemComparator {
	final CoolerListAdapter adapter3;

	TemperatureComparator(CoolerListAdapter coolerListAdapter) {
		super(coolerListAdapter);
		this.adapter3 = coolerListAdapter;
	}

	@Override
    public float sortKey(CpuUsageSample v) {
        return v.getProgress();
    }
}
