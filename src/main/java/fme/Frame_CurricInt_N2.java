package fme;

import javax.swing.JTabbedPane;

public class Frame_CurricInt_N2 extends DefaultFrame implements Pagina_Base {
  private static final long serialVersionUID = 1L;
  public JTabbedPane jTabbedPane = new JTabbedPane();
  public Frame_CaractObjectiva nova_pagina(String s, int n) { Frame_CaractObjectiva pg = new Frame_CaractObjectiva(); jTabbedPane.insertTab(s, null, pg, null, n); return pg; }
  public void clear_page() { }
  public void print_page() { }
  public CHValid_Grp validar_pg() { return new CHValid_Grp(""); }
  public int print(java.awt.Graphics g, java.awt.print.PageFormat pf, int pageIndex) { return NO_SUCH_PAGE; }
}
