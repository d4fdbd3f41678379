/*
 * Callback that receives the target value when a progress animation ends.
 */
package util.ui;

public interface AnimationEndCallback {
    void onEnd(int targetValue);
}
