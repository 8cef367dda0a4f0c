package fme;

import javax.swing.JTextArea;

/** A text area: its text is taken when it loses the focus. */
class CHCampo_TextArea extends CHCampo {
  JTextArea a;

  CHCampo_TextArea(String tag, JTextArea a, CBRegisto owner) {
    this.tag = tag; this.a = a; this.owner = owner;
    a.addFocusListener(new CHCampo_InputVerifier(this));
  }

  /**
   * Not trimmed and never checked.
   */
  String read() { return a.getText(); }
  /**
   * The caret goes back to the start so a long text shows from its first line.
   */
  void show() { a.setText(v); a.setCaretPosition(0); }
}
