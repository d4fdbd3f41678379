/*
 * An event carrying one EvenType tag and a Bundle of extras, so bus subscribers can switch on the
 * type and then read keyed values from the bundle.
 */
package com.fentarex.cacheclear.baseevent;

import android.os.Bundle;

public class BaseViewEvent {

    public enum EvenType {
        refreshJunkRecord,
        handleSort, handleRemove, handleRefresh, handleAdd, handleUpdate,
        updateTitle, updateUI, showSubmittingDialog, feedbackResult, feedbackAddPhoto
    }

    private EvenType type;
    private Bundle bundle;

    public BaseViewEvent(EvenType type, Bundle bundle) {
        this.type = type;
        this.bundle = bundle;
    }

    public EvenType getType() {
        return type;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
