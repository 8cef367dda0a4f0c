package fme;

import javax.swing.JComboBox;

/**
 * A combo filled with "" and the descriptions of the lookup table named tabela; v is the code of
 * the chosen description. The page's own ActionListener calls vldOnline.
 */
class CHCampo_Combo extends CHCampo {
  JComboBox combo;
  CTabela t;

  CHCampo_Combo(String tag, String tabela, JComboBox combo, CBRegisto owner) {
    this.tag = tag; this.combo = combo; this.owner = owner;
    t = CTabelas.get(tabela);
    t._populateComboBox(combo);
  }

  String read() {
    Object d = combo.getSelectedItem();
    if (d == null || d.toString().length() == 0) return "";
    // The shown description is turned back into its code.
    return t.lookup(t.dCol, d.toString(), t.cCol);
  }

  boolean showing;

  void show() {
    // setSelectedItem fires the combo's listeners; showing makes vldOnline ignore them.
    showing = true;
    // An empty v selects the "" item added when the combo was filled.
    combo.setSelectedItem(v.length() == 0 ? "" : t.lookup(t.cCol, v, t.dCol));
    showing = false;
  }

  /** Refilling the list or showing v is not a user choice. */
  void vldOnline() throws Exception {
    if (!CTabela.populating && !showing) super.vldOnline();
  }

  /** Clearing is a change of choice: the owner resets what depends on it (e.g. a filtered list). */
  void clear() {
    super.clear();
    // super.clear goes through setStringValue, which does not call on_update itself.
    if (owner != null) owner.on_update(tag);
  }
}
