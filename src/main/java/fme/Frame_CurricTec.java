package fme;

import javax.swing.*;

public class Frame_CurricTec extends DefaultFrame implements Pagina_Base {
  private static final long serialVersionUID = 1L;
  public CBRegisto_CurricTec CBData_CurricTec;
  public JCheckBox jCheckBox_BolseiroClear = new JCheckBox(), jCheckBox_VincFPClear = new JCheckBox(), jCheckBox_ChefiaClear = new JCheckBox();
  public JTextField getJTextField_NIF() { return null; }
  public JTextField getJTextField_Nome() { return null; }
  public JTextField getJTextField_TipoVFP() { return null; }
  public JCheckBox getJCheckBox_BolseiroSim() { return null; }
  public JCheckBox getJCheckBox_BolseiroNao() { return null; }
  public JCheckBox getJCheckBox_VincFPSim() { return null; }
  public JCheckBox getJCheckBox_VincFPNao() { return null; }
  public JCheckBox getJCheckBox_ChefiaSim() { return null; }
  public JCheckBox getJCheckBox_ChefiaNao() { return null; }
  public JTextArea getJTextArea_FormAcad() { return null; }
  public JTextArea getJTextArea_FormProf() { return null; }
  public JTextArea getJTextArea_Funcao() { return null; }
  public JTextArea getJTextArea_Tarefa() { return null; }
  public JTextArea getJTextArea_Passado() { return null; }
  public void clear_page() { }
  public void print_page() { }
  public CHValid_Grp validar_pg() { return new CHValid_Grp(""); }
  public int print(java.awt.Graphics g, java.awt.print.PageFormat pf, int pageIndex) { return NO_SUCH_PAGE; }
}
