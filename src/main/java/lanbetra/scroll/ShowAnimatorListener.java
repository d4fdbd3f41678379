package lanbetra.scroll;

class ShowAnimatorListener implements com.b.a.b {
  ShowAnimatorListener(ToolbarSlider toolbarSlider) {
    this.owner = toolbarSlider;
  }
  final ToolbarSlider owner;

  public void a(com.b.a.a animator) {
  }

  public void b(com.b.a.a animator) {
    // Clearing the set lets the next show or hide start.
    this.owner.mAnimatorSet = null;
  }

  public void c(com.b.a.a animator) {
  }

  public void d(com.b.a.a animator) {
  }
}
