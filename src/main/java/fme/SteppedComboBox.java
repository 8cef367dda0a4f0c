package fme;

import java.awt.Dimension;

import javax.swing.JComboBox;

/**
 * A combo whose list may open wider than the box: setPopupWidth(w). The popup takes its width from
 * getSize(), so getSize answers the wider width except while the box lays itself out.
 */
class SteppedComboBox extends JComboBox {
  int popupWidth = 0;
  private boolean layingOut = false;

  SteppedComboBox() { super(); }

  void setPopupWidth(int w) { popupWidth = w; }

  public void doLayout() {
    // During layout the real width is reported, so the arrow and editor fit the box. The finally
    // block resets the flag even if layout throws.
    layingOut = true;
    try {
      super.doLayout();
    } finally {
      layingOut = false;
    }
  }

  public Dimension getSize() {
    Dimension d = super.getSize();
    // The reported size is never narrower than the real one, so a popupWidth of 0 or less has no
    // effect.
    if (!layingOut && popupWidth > d.width) d.width = popupWidth;
    return d;
  }
}
