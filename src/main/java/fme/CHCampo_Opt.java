package fme;

import java.util.Vector;
import javax.swing.JCheckBox;

class CHCampo_Opt extends CHCampo {
  String[] values;
  Vector<JCheckBox> jcomps = new Vector<JCheckBox>();
  JCheckBox dummy;
  CHCampo_Opt(String tag, String[] values, CBRegisto owner) { this.tag = tag; this.values = values; this.owner = owner; }
  void addComponent(JCheckBox c) { jcomps.add(c); }
}
