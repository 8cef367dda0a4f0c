package fme;

import javax.swing.JTextField;

class CHCampo_Text extends CHCampo {
  JTextField f;
  CFLib.Validador vld;
  CHCampo_Text(String tag, JTextField f, CFLib.Validador vld) { this(tag, f, vld, null); }
  CHCampo_Text(String tag, JTextField f, CFLib.Validador vld, CBRegisto owner) {
    this.tag = tag; this.f = f; this.vld = vld; this.owner = owner;
  }
}
