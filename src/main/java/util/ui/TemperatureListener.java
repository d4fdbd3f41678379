/*
 * Shows each animated value as the percent text, either in Celsius or converted to Fahrenheit.
 */
package util.ui;

class TemperatureListener implements ValueCallback {

    final PercentLayout layout;
    final boolean showCelsius;

    @Override
    public void onValue(int progress) {
        if (showCelsius) {
            layout.setPercentText((new StringBuilder()).append(progress).append("").toString());
        } else {
            // The conversion is truncated: 37 gives 98.6, which is shown as 98.
            layout.setPercentText((new StringBuilder()).append((int)(32F + (9F * (float)progress) / 5F)).append("").toString());
        }
    }

    TemperatureListener(PercentLayout percentlayout, boolean flag) {
        layout = percentlayout;
        showCelsius = flag;
    }
}
