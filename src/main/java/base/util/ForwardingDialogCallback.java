package base.util;

import com.afollestad.materialdialogs.MaterialDialog;

final class ForwardingDialogCallback extends com.afollestad.materialdialogs.j {
  final com.afollestad.materialdialogs.j delegate;

  /**
   * The delegate may be null; both overrides then do nothing beyond their own defaults.
   */
  ForwardingDialogCallback(com.afollestad.materialdialogs.j delegate) {
    this.delegate = delegate;
  }

  @Override
  public void a(MaterialDialog dialog) {
    // The superclass handler runs before the delegate, keeping its behaviour intact.
    super.a(dialog);
    if (delegate != null) {
      delegate.a(dialog);
    }
  }

  @Override
  public void b(MaterialDialog dialog) {
    // Unlike the other override, the superclass handler is not called here.
    if (delegate != null) {
      delegate.b(dialog);
    }
  }
}
