package fme;

import java.awt.Dimension;
import java.util.HashMap;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;

/** Base of every page: an internal frame shown without title bar inside the main window. */
public class DefaultFrame extends JInternalFrame {
  private static final long serialVersionUID = 1L;
  JLabel jLabel_PAG;
  String titulo = "";
  CHPrint print_handler;

  public DefaultFrame() { super(); }

  /** The page's own size (its null-layout content pane reports none); pages may override it. */
  @Override
  public Dimension getPreferredSize() { return new Dimension(getWidth(), getHeight()); }

  /**
   * By default the params are ignored.
   */
  public void set_params(HashMap params) { }
  /**
   * By default the tag is dropped; a page that needs it overrides this.
   */
  public void set_params(String tag, HashMap params) { set_params(params); }
}
