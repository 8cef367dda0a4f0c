package fme;

import java.awt.event.KeyAdapter;

class TableKeyListener extends KeyAdapter {
  CBTabela t;
  TableKeyListener(CBTabela t) { this.t = t; }
}
