/*
 * Builds one bordered panel holding a heading and a scrolling JTable_Tip named Historico_Tabela,
 * and sends clearing and validation to CBData.Historico. The panel is created inside
 * getJContentPane during initialize, and getPreferredSize and print_page both measure it, so they
 * need the constructor to have finished. print_page sets up a fresh CHPrint, and print then
 * forwards to it.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Past results of one partner (a tab of CurricInt_N5): the Historico table of 20 fixed rubrics
 * over the three years before the investment.
 */
public class Frame_Historico extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_Indicadores5 = null;
	private JLabel jLabel = null;
	private JScrollPane jScrollPane_Indicadores5 = null;
	private JTable_Tip jTable_Indicadores5 = null;
	String tag = "";

	public Frame_Historico() {
		super();
		initialize();
	}

	/**
	 * 670 wide and 50 + 431 + 10 = 491 high, which is the panel's bottom plus a 10-pixel gap.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(670, jPanel_Indicadores5.getY() + jPanel_Indicadores5.getHeight() + 10);
	}

	/**
	 * Hides only the etched title. The panel stays at y 50, so the space the title used stays
	 * empty.
	 */
	public void tirar_titulo() {
		jLabel_PAG.setVisible(false);
	}

	private void initialize() {
		this.setSize(new Dimension(670, 490));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// titulo copies the label's text, so getJContentPane must create jLabel_PAG before this
		// line runs.
		titulo = jLabel_PAG.getText();
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   Demonstração de Resultados dos últimos três anos");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_Indicadores5(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Indicadores5() {
		if (jPanel_Indicadores5 == null) {
			jLabel = new JLabel();
			jLabel.setBounds(new Rectangle(12, 6, 400, 18));
			jLabel.setText("Demonstração de Resultados");
			jLabel.setFont(fmeFrame.letra);
			jPanel_Indicadores5 = new JPanel();
			jPanel_Indicadores5.setLayout(null);
			jPanel_Indicadores5.setBorder(BorderFactory.createEtchedBorder());
			// Fits the tab of CurricInt_N5 (about 480 pixels under its tabs).
			jPanel_Indicadores5.setBounds(new Rectangle(15, 50, 640, 431));
			jPanel_Indicadores5.add(jLabel, null);
			jPanel_Indicadores5.add(getJScrollPane_Indicadores5(), null);
		}
		return jPanel_Indicadores5;
	}

	public JScrollPane getJScrollPane_Indicadores5() {
		if (jScrollPane_Indicadores5 == null) {
			jScrollPane_Indicadores5 = new JScrollPane();
			// The table reads this width when it is built, so the bounds are set first.
			jScrollPane_Indicadores5.setBounds(new Rectangle(10, 29, 620, 392));
			jScrollPane_Indicadores5.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores5.setViewportView(getJTable_Indicadores5());
		}
		return jScrollPane_Indicadores5;
	}

	public JTable_Tip getJTable_Indicadores5() {
		if (jTable_Indicadores5 == null) {
			jTable_Indicadores5 = new JTable_Tip(60);
			// At 15 pixels a row, the 392-pixel scroll pane fits about 26 rows before it scrolls,
			// less the height of the header.
			jTable_Indicadores5.setRowHeight(15);
			jTable_Indicadores5.setName("Historico_Tabela");
		}
		return jTable_Indicadores5;
	}

	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		// A new handler bound to this page on each call. print forwards to it, so print_page must
		// run before print.
		print_handler = new CHPrint(this);
		print_handler.start();
		// The print width is 1.05 × 640 = 672 pixels, 5% over the panel's width.
		print_handler.scaleToWidth((int) (1.05 * jPanel_Indicadores5.getWidth()));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page() {
		CBData.Historico.clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption());
		// Messages from the shared Historico record are grouped under the current page caption.
		grp.add_grp(CBData.Historico.validar(null));
		return grp;
	}
}
