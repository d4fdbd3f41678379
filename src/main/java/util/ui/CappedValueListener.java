/*
 * Shows each animated value as the layout's percent text, but replaces 100 with 99.
 */
package util.ui;

class CappedValueListener implements ValueCallback {
    final PercentLayout layout;

    @Override
    public void onValue(int progress) {
        // Only exactly 100 changes. Every other value, including values above 100, passes through
        // unchanged.
        if (progress == 100) {
            progress = 99;
        }
        layout.setPercentText((new StringBuilder()).append(progress).append("").toString());
    }

    CappedValueListener(PercentLayout percentlayout) {
        layout = percentlayout;
    }
}
