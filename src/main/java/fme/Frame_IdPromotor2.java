package fme;

import javax.swing.*;

public class Frame_IdPromotor2 extends DefaultFrame implements Pagina_Base {
  private static final long serialVersionUID = 1L;
  public JCheckBox jCheckBox_ConsultClear = new JCheckBox();
  JTable_Tip t = new JTable_Tip(60, 31, new JPanel());
  JScrollPane sp = new JScrollPane(t);
  public JTable_Tip getJTable_Organizacao() { return t; }
  public JScrollPane getJScrollPane_Organizacao() { return sp; }
  public JCheckBox getJCheckBox_Consult_Sim() { return null; }
  public JCheckBox getJCheckBox_Consult_Nao() { return null; }
  public JTextField getJTextField_ConsNIF() { return null; }
  public JTextField getJTextField_ConsNome() { return null; }
  public JTextField getJTextField_ConsMorada() { return null; }
  public JTextField getJTextField_ConsCodPostal() { return null; }
  public JTextField getJTextField_ConsLocPostal() { return null; }
  public JTextField getJTextField_ConsContacto() { return null; }
  public JTextField getJTextField_ConsTelefone() { return null; }
  public JTextField getJTextField_ConsEmail() { return null; }
  public void positionPanels(boolean comConsultor) { }
  public void clear_page() { }
  public void print_page() { }
  public CHValid_Grp validar_pg() { return new CHValid_Grp(""); }
  public int print(java.awt.Graphics g, java.awt.print.PageFormat pf, int pageIndex) { return NO_SUCH_PAGE; }
}
