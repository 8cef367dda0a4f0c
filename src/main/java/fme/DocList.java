package fme;

import javax.swing.JPanel;

class DocList {
  String notas = "";
  int height, n_notas;
  DocList(CBRegisto owner, CTabela t, JPanel p, int top, int left, int width, int colWidth) { }
  void refresh(String ambito, int top) { }
}
