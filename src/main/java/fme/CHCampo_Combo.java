package fme;

import javax.swing.JComboBox;

class CHCampo_Combo extends CHCampo {
  JComboBox combo;
  String tabela;
  CHCampo_Combo(String tag, String tabela, JComboBox combo, CBRegisto owner) {
    this.tag = tag; this.tabela = tabela; this.combo = combo; this.owner = owner;
  }
}
