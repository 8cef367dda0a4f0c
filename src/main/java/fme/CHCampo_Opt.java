package fme;

import java.util.Vector;

import javax.swing.JCheckBox;

/**
 * Check boxes giving one value each, in addComponent order; v is the value of the ticked box, ""
 * when none. "No choice" is shown by selecting dummy, the page's hidden *Clear box, which shares
 * the boxes' ButtonGroup when they have one.
 */
class CHCampo_Opt extends CHCampo {
  String[] values;
  Vector<JCheckBox> jcomps = new Vector<JCheckBox>();
  JCheckBox dummy;

  CHCampo_Opt(String tag, String[] values, CBRegisto owner) { this.tag = tag; this.values = values; this.owner = owner; }

  /** A click (not a change made by the program) is a user edit. */
  void addComponent(JCheckBox c) {
    // values[i] belongs to the i-th box added, so values needs at least as many entries as boxes.
    jcomps.add(c);
    // Only the action listener is added: a box changed by setSelected fires no action and is not
    // validated.
    c.addActionListener(new CHCampo_InputVerifier(this));
  }

  String read() {
    for (int i = 0; i < jcomps.size(); i++)
      if (jcomps.elementAt(i).isSelected()) return values[i];
    return "";
  }

  void show() {
    for (int i = 0; i < jcomps.size(); i++)
      jcomps.elementAt(i).setSelected(values[i].equals(v));
    // a box of a ButtonGroup cannot be unticked alone
    if (dummy != null && !read().equals(v)) dummy.setSelected(true);
  }
}
