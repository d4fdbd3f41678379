/*
 * Writes each animated value, unchanged and as decimal text, into the layout's percent text.
 */
package util.ui;

class TextValueListener implements ValueCallback {

    final PercentLayout layout;

    @Override
    public void onValue(int progress) {
        layout.setPercentText((new StringBuilder()).append(progress).append("").toString());
    }

    TextValueListener(PercentLayout percentlayout) {
        layout = percentlayout;
    }
}
