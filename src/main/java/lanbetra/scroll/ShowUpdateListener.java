package lanbetra.scroll;

import com.b.a.ao;
import com.b.a.av;

class ShowUpdateListener implements av {
  final ToolbarSlider owner;

  ShowUpdateListener(ToolbarSlider toolbarSlider) {
    this.owner = toolbarSlider;
  }

  public void onAnimationUpdate(ao animator) {
    // Passes each animated value, with the current mScrollY, to the slider's listeners.
    this.owner.dispatchHideListeners(((Float)animator.m()).floatValue(), this.owner.mScrollY);
  }
}
