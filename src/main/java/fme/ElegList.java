package fme;

import javax.swing.JPanel;

class ElegList {
  String notas = "";
  int height, n_notas;
  ElegList(CBRegisto owner, CTabela t, JPanel p, int top, String prefix, int left, int width, int allWidth, int oneWidth) { }
  void refresh(int top) { }
}
