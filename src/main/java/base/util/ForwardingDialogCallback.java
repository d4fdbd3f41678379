/*
 * Wraps a dialog button callback so positive and negative presses reach an optional delegate; the
 * positive press runs the base handler first, and a null delegate is skipped.
 */
package base.util;

import com.afollestad.materialdialogs.MaterialDialog;

final class ForwardingDialogCallback extends MaterialDialog.ButtonCallback {
  final MaterialDialog.ButtonCallback delegate;

  ForwardingDialogCallback(MaterialDialog.ButtonCallback delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onPositive(MaterialDialog dialog) {
    super.onPositive(dialog);
    if (delegate != null) {
      delegate.onPositive(dialog);
    }
  }

  @Override
  public void onNegative(MaterialDialog dialog) {
    if (delegate != null) {
      delegate.onNegative(dialog);
    }
  }
}
