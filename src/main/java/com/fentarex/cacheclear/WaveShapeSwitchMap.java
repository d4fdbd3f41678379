package com.fentarex.cacheclear;

/**
 * Lookup from each ShapeType ordinal to a case number. Ordinals that are not listed stay 0.
 */
class WaveShapeSwitchMap {

    // Maps each WaveView.ShapeType ordinal to its switch case index
    static final int[] shapeTypeMap = new int[WaveView.ShapeType.values().length];

    static {
        // The errors are caught so that a missing enum constant leaves its slot at 0 instead of
        // failing class loading.
        try {
            shapeTypeMap[WaveView.ShapeType.CIRCLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            shapeTypeMap[WaveView.ShapeType.SQUARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }

}
