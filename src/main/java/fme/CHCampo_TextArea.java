package fme;

import javax.swing.JTextArea;

class CHCampo_TextArea extends CHCampo {
  JTextArea a;
  CHCampo_TextArea(String tag, JTextArea a, CBRegisto owner) { this.tag = tag; this.a = a; this.owner = owner; }
}
