/*
 * Binds a record field to a JTextField whose trimmed text goes through an optional validator when
 * focus leaves or Enter is pressed.
 */
package fme;

import javax.swing.JTextField;

/** A text field; vld (may be null) checks what the user types. */
class CHCampo_Text extends CHCampo {
  JTextField f;
  CFLib.Validador vld;

  CHCampo_Text(String tag, JTextField f, CFLib.Validador vld) { this(tag, f, vld, null); }

  CHCampo_Text(String tag, JTextField f, CFLib.Validador vld, CBRegisto owner) {
    this.tag = tag; this.f = f; this.vld = vld; this.owner = owner;
    // One listener serves both events, so focus loss and Enter each hand the edit to vldOnline.
    CHCampo_InputVerifier l = new CHCampo_InputVerifier(this);
    f.addFocusListener(l);
    f.addActionListener(l);
  }

  String read() { return f.getText().trim(); }
  void show() { f.setText(v); }
  String check(String s) { return vld == null ? null : vld.check(s); }
}
