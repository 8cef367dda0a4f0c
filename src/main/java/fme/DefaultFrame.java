package fme;

import java.util.HashMap;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;

public class DefaultFrame extends JInternalFrame {
  private static final long serialVersionUID = 1L;
  JLabel jLabel_PAG;
  String titulo = "";
  CHPrint print_handler;

  public DefaultFrame() { super(); }
  public void set_params(HashMap params) { }
  public void set_params(String tag, HashMap params) { set_params(params); }
}
