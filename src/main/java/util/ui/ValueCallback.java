/*
 * Callback that receives each intermediate integer value of an animated progress.
 */
package util.ui;

public interface ValueCallback {
    void onValue(int value);
}
