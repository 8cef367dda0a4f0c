package fme;

import java.awt.Font;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.border.Border;

class fmeFrame extends JFrame {
  private static final long serialVersionUID = 1L;
  static fmePaginas Paginas = new fmePaginas();
  static Vector<fmePagina> Load = new Vector<fmePagina>();
  static String contexto = "menu";
  static Font letra = new Font("Dialog", Font.PLAIN, 11);
  static Font letra_bold = new Font("Dialog", Font.BOLD, 11);
  static Font letra_pequena = new Font("Dialog", Font.PLAIN, 9);
  static Font letra_grande = new Font("Dialog", Font.BOLD, 14);
  static Font letra_titulo = new Font("Dialog", Font.BOLD, 12);
  static Font letra_pagina = new Font("Dialog", Font.BOLD, 16);
  static Border bordo_indentado = BorderFactory.createLoweredBevelBorder();
  static Border bordo_vazio = BorderFactory.createEmptyBorder();
  static Border bordo_gravado = BorderFactory.createEtchedBorder();
  static Border bordo_simples = BorderFactory.createLineBorder(java.awt.Color.black);

  // File actions (persistence): guarda_cand, on_novo, on_abrir, on_guardar, confirma_perda.
  static void guarda_cand(boolean b) throws Exception { }
  void on_novo() { }
  void on_abrir() { }
  void on_guardar() { }
  boolean confirma_perda() { return true; }

  // Validation and printing actions.
  void validar_tudo() { }
  void validar_pagina() { }
  void imprimir_tudo() { }
  void imprimir_pagina() { }

  void reconfig(String[] cfgFiles) { }
  void select_page(String tag) { }
  void select_page(int index) { }
}
