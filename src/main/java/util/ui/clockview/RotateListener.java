package util.ui.clockview;

/**
 * Notified when the rotation of the circle completes.
 */
public interface RotateListener {

    /**
     * Called from resetRotation, on whichever thread called it.
     */
    void onRotateComplete();
}
