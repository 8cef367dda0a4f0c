package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Listens on a field's widget: focus gained makes the field the one being edited; focus lost and
 * Enter (or a click, for check boxes) hand the edit to vldOnline, and a refusal is shown to the
 * user.
 */
class CHCampo_InputVerifier implements FocusListener, ActionListener {
  /**
   * Static: at most one field in the whole application is marked as being edited.
   */
  static CHCampo editing = null;

  CHCampo c;
  CHCampo_InputVerifier(CHCampo c) { this.c = c; }

  public void focusGained(FocusEvent e) { editing = c; }

  public void focusLost(FocusEvent e) {
    // Cleared only when this field is still the one marked, so another field that has taken the
    // mark keeps it.
    if (editing == c) editing = null;
    valida(c);
  }

  /**
   * Enter in a text field, or a click on a check box.
   */
  public void actionPerformed(ActionEvent e) { valida(c); }

  /** The dialog is shown after the event, so it does not come inside focus handling. */
  static void valida(CHCampo c) {
    try {
      c.vldOnline();
    } catch (final Exception e) {
      // The dialog is shown later on the event thread, so the focus change that raised the error
      // completes first.
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          JOptionPane.showMessageDialog(fmeMain.frame, e.getMessage(), "Valor inválido", JOptionPane.ERROR_MESSAGE);
        }
      });
    }
  }
}
