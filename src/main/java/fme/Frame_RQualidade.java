/*
 * Builds a fixed-layout page with a title label over an etched panel that holds a caption and a
 * scroll pane wrapping a fixed JTable_Tip. The lazy getters chain from initialize through
 * getJContentPane and getJPanel_Indicadores down to the table, so each component is created once,
 * on first request. print_page sets up a CHPrint handler that the Printable print method then
 * delegates to, so print_page has to run before print. Clearing and validating act directly on
 * CBData.RQualidade1.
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
import javax.swing.JTable;

/**
 * Diagnosis page of one partner (a tab of CurricInt_N): the RQualidade1 table of three domain
 * rows with multi-line text cells.
 */
public class Frame_RQualidade extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_Indicadores = null;
	private JLabel jLabel = null;
	private JScrollPane jScrollPane_Indicadores = null;
	private JTable_Tip jTable_Indicadores = null;
	public CBTabela_Indicadores CBData_Indicadores = null;
	String tag = "";

	public Frame_RQualidade() {
		super();
		initialize();
	}

	public Dimension getPreferredSize() {
		// The height follows the panel's bottom edge plus a 10-pixel margin: 50 + 290 + 10 = 350,
		// which matches the size set in initialize.
		return new Dimension(670, jPanel_Indicadores.getY() + jPanel_Indicadores.getHeight() + 10);
	}

	public void tirar_titulo() {
		// Only the label is hidden, so getPreferredSize does not change, because it is measured
		// from the panel.
		jLabel_PAG.setVisible(false);
	}

	private void initialize() {
		this.setSize(new Dimension(670, 350));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// A null layout makes every child keep the absolute bounds given in the getters.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// This has to come after getJContentPane, since that call creates the inherited
		// jLabel_PAG; before it the label is still null.
		titulo = jLabel_PAG.getText();
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   Diagnóstico e definição de objectivos");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_Indicadores(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Indicadores() {
		if (jPanel_Indicadores == null) {
			jLabel = new JLabel();
			jLabel.setBounds(new Rectangle(12, 6, 400, 18));
			jLabel.setText("Diagnóstico e definição de objectivos");
			jLabel.setFont(fmeFrame.letra);
			jPanel_Indicadores = new JPanel();
			jPanel_Indicadores.setLayout(null);
			jPanel_Indicadores.setBorder(BorderFactory.createEtchedBorder());
			// The top edge at y=50 sits just below the title label (10 + 30), and the 290 height
			// feeds getPreferredSize.
			jPanel_Indicadores.setBounds(new Rectangle(15, 50, 640, 290));
			jPanel_Indicadores.add(jLabel, null);
			jPanel_Indicadores.add(getJScrollPane_Indicadores(), null);
		}
		return jPanel_Indicadores;
	}

	public JScrollPane getJScrollPane_Indicadores() {
		if (jScrollPane_Indicadores == null) {
			jScrollPane_Indicadores = new JScrollPane();
			// The table reads this width when it is built, so the bounds are set first.
			jScrollPane_Indicadores.setBounds(new Rectangle(10, 29, 620, 250));
			jScrollPane_Indicadores.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores.setViewportView(getJTable_Indicadores());
		}
		return jScrollPane_Indicadores;
	}

	public JTable_Tip getJTable_Indicadores() {
		if (jTable_Indicadores == null) {
			// The row-height-only constructor marks the table as fixed, so it gets no row buttons,
			// and TableKeyListener performs no row operations on it.
			jTable_Indicadores = new JTable_Tip(60);
			// Tall rows for the multi-line text cells; the columns add up to three times the
			// pane's width, so the table scrolls sideways.
			jTable_Indicadores.setRowHeight(60);
			// Without AUTO_RESIZE_OFF, JTable would shrink the columns to fit the viewport, and
			// the width difference used in print_page would then be zero.
			jTable_Indicadores.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_Indicadores.setName("RQualidade1_tabela");
		}
		return jTable_Indicadores;
	}

	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		// This is the table width hidden beyond the visible pane, floored at 0; for example, a
		// 1860-wide table in a 620-wide pane gives 1240.
		print_handler.dx_expand = Math.max(0, jTable_Indicadores.getWidth() - jScrollPane_Indicadores.getWidth());
		// The scale target is the panel width plus the hidden width, with 5% slack: (640 + 1240) *
		// 1.05 = 1974.
		print_handler.scaleToWidth((int) (1.05 * (jPanel_Indicadores.getWidth() + print_handler.dx_expand)));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		// This relies on print_page having created print_handler first.
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page() {
		CBData.RQualidade1.clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption());
		// The table's errors are grouped under the current page caption.
		grp.add_grp(CBData.RQualidade1.validar(null));
		return grp;
	}
}
