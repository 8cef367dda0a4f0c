/*
 * Builds the product page as a fixed-layout frame: a title label above an etched panel whose
 * scroll pane holds the CaractObjectiva table. The content pane getter builds the panel, whose
 * getter builds the scroll pane and through it the table, which in turn asks for the panel again.
 * Printing goes through a CHPrint that print_page creates and that the print callback forwards to.
 * Clearing and validating both act on the CBData records CaractObjectiva and CaractObjectivaR.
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
import javax.swing.JTextField;

/**
 * Product page of one partner (a tab of CurricInt_N2): the CaractObjectiva table, whose year
 * columns follow Operacao1's dates. The three text fields belong to the stand-alone page's record
 * (CBRegisto_CaractObjectivaR), which the configuration does not list, so they are not shown.
 */
public class Frame_CaractObjectiva extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_Indicadores2 = null;
	private JLabel jLabel = null;
	private JScrollPane jScrollPane_Indicadores2 = null;
	private JTable_Tip jTable_Indicadores2 = null;
	private JTextField jTextField_evol_sector = null;
	private JTextField jTextField_evol_mercado = null;
	private JTextField jTextField_Internacionalizacao = null;
	String tag = "";

	public Frame_CaractObjectiva() {
		super();
		initialize();
	}

	/**
	 * Height follows the panel's bottom edge plus 10: with the panel at y 50 and 270 high it gives
	 * 330, the same height initialize sets.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(670, jPanel_Indicadores2.getY() + jPanel_Indicadores2.getHeight() + 10);
	}

	/**
	 * Only the title label is hidden; the panel keeps its place at y 50, so the space above it
	 * stays empty.
	 */
	public void tirar_titulo() {
		jLabel_PAG.setVisible(false);
	}

	private void initialize() {
		this.setSize(new Dimension(670, 330));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// jLabel_PAG exists only once getJContentPane has run inside setContentPane above, so this
		// line must come after that call.
		titulo = jLabel_PAG.getText();
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   Caracterização objectiva do produto, objectivos e metas");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_Indicadores2(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Indicadores2() {
		if (jPanel_Indicadores2 == null) {
			jLabel = new JLabel();
			jLabel.setBounds(new Rectangle(12, 6, 400, 18));
			jLabel.setText("Caracterização objectiva do produto, objectivos e metas");
			jLabel.setFont(fmeFrame.letra);
			// The field is assigned before the scroll pane is built, so the table's call back into
			// this getter gets this same panel rather than building a second one.
			jPanel_Indicadores2 = new JPanel();
			jPanel_Indicadores2.setLayout(null);
			jPanel_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores2.setBounds(new Rectangle(15, 50, 640, 270));
			jPanel_Indicadores2.add(jLabel, null);
			jPanel_Indicadores2.add(getJScrollPane_Indicadores2(), null);
		}
		return jPanel_Indicadores2;
	}

	public JScrollPane getJScrollPane_Indicadores2() {
		if (jScrollPane_Indicadores2 == null) {
			jScrollPane_Indicadores2 = new JScrollPane();
			// The table reads this width when it is built, so the bounds are set first.
			jScrollPane_Indicadores2.setBounds(new Rectangle(10, 29, 620, 230));
			jScrollPane_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores2.setViewportView(getJTable_Indicadores2());
		}
		return jScrollPane_Indicadores2;
	}

	public JTable_Tip getJTable_Indicadores2() {
		if (jTable_Indicadores2 == null) {
			// The row buttons go in the panel's title strip, so the panel is built first.
			jTable_Indicadores2 = new JTable_Tip(60, 31, getJPanel_Indicadores2());
			jTable_Indicadores2.setRowHeight(18);
			jTable_Indicadores2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_Indicadores2.setName("CaractObjectiva_Tabela");
		}
		return jTable_Indicadores2;
	}

	public JTextField getJTextField_evol_sector() {
		if (jTextField_evol_sector == null) jTextField_evol_sector = new JTextField();
		return jTextField_evol_sector;
	}

	public JTextField getJTextField_evol_mercado() {
		if (jTextField_evol_mercado == null) jTextField_evol_mercado = new JTextField();
		return jTextField_evol_mercado;
	}

	public JTextField getJTextField_Internacionalizacao() {
		if (jTextField_Internacionalizacao == null) jTextField_Internacionalizacao = new JTextField();
		return jTextField_Internacionalizacao;
	}

	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		// This is how far the table runs past its scroll pane, clamped at zero. For example, a
		// table 900 wide in the 620-wide pane adds 280, so the scale width becomes (int)(1.05 *
		// (640 + 280)) = 966.
		print_handler.dx_expand = Math.max(0, jTable_Indicadores2.getWidth() - jScrollPane_Indicadores2.getWidth());
		print_handler.scaleToWidth((int) (1.05 * (jPanel_Indicadores2.getWidth() + print_handler.dx_expand)));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	/**
	 * Relies on print_page having created print_handler for this page first.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page() {
		CBData.CaractObjectiva.clear();
		CBData.CaractObjectivaR.clear();
	}

	public CHValid_Grp validar_pg() {
		// The caption is that of the page currently shown. Each record's group is kept only when
		// validar returns one, since add_grp skips null.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption());
		grp.add_grp(CBData.CaractObjectiva.validar(null));
		grp.add_grp(CBData.CaractObjectivaR.validar(null));
		return grp;
	}
}
