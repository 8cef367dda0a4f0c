package fme;

import javax.swing.*;

public class Frame_CaractObjectiva extends DefaultFrame implements Pagina_Base {
  private static final long serialVersionUID = 1L;
  JTable_Tip t = new JTable_Tip(60, 31, null);
  JScrollPane sp = new JScrollPane(t);
  public JTable_Tip getJTable_Indicadores2() { return t; }
  public JScrollPane getJScrollPane_Indicadores2() { return sp; }
  public JTextField getJTextField_evol_sector() { return new JTextField(); }
  public JTextField getJTextField_evol_mercado() { return new JTextField(); }
  public JTextField getJTextField_Internacionalizacao() { return new JTextField(); }
  public void clear_page() { }
  public void print_page() { }
  public CHValid_Grp validar_pg() { return new CHValid_Grp(""); }
  public int print(java.awt.Graphics g, java.awt.print.PageFormat pf, int pageIndex) { return NO_SUCH_PAGE; }
}
