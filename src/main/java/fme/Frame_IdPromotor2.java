/*
 * Lays out the partner table and the consultant section as two stacked panels, and sends page
 * actions to CBData.Organizacao and CBData.Promotor2. Panels and fields are built once by their
 * getters during initialize. positionPanels then stacks the panels, shows or hides the consultant
 * details and resizes the page to getPreferredSize; it is called from the constructor and from
 * clear_page. The Sim and Não boxes share a group with a hidden public clear box. print_page
 * widens the print when the table is wider than its scroll pane.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Partners page: the partner table (one row per partner, one tab per partner on the CurricInt
 * pages) and the consultant section, whose details show only when the answer is "Sim".
 */
public class Frame_IdPromotor2 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	/**
	 * Layout constants: the panels start at y 50 and x 15, are 640 wide and have 10 pixels between
	 * them.
	 */
	private int top = 50, left = 15, gap = 10, width = 640;

	private JPanel jPanel_Organizacao = null;
	private JScrollPane jScrollPane_Organizacao = null;
	private JTable_Tip jTable_Organizacao = null;

	private JPanel jPanel_Consultora = null;
	private JPanel jPanel_Consult = null;
	private JCheckBox jCheckBox_Consult_Sim = null;
	private JCheckBox jCheckBox_Consult_Nao = null;
	/**
	 * Public and never placed on screen. Selecting it deselects Sim and Não through their shared
	 * group.
	 */
	public JCheckBox jCheckBox_ConsultClear = new JCheckBox();
	private JTextField jTextField_ConsNIF = null;
	private JTextField jTextField_ConsNome = null;
	private JTextField jTextField_ConsMorada = null;
	private JTextField jTextField_ConsCodPostal = null;
	private JTextField jTextField_ConsLocPostal = null;
	private JTextField jTextField_ConsContacto = null;
	private JTextField jTextField_ConsTelefone = null;
	private JTextField jTextField_ConsEmail = null;

	public Frame_IdPromotor2() {
		super();
		initialize();
		// Must run after initialize, because it reads panels built there. The page starts with the
		// consultant details hidden.
		positionPanels(false);
	}

	/** Width 15 + 640 + 15; height to the bottom of the consultant panel plus a gap. */
	public Dimension getPreferredSize() {
		return new Dimension(left + width + left, jPanel_Consultora.getY() + jPanel_Consultora.getHeight() + gap);
	}

	/**
	 * Stacks the two panels; the consultant's details are shown, and the panel grown to hold
	 * them, only when comConsultor.
	 */
	public void positionPanels(boolean comConsultor) {
		// The partner panel keeps its current height, 190 as built, and only its position is
		// reset.
		jPanel_Organizacao.setBounds(new Rectangle(left, top, width, jPanel_Organizacao.getHeight()));
		jPanel_Consult.setVisible(comConsultor);
		// Example: a partner panel 190 high puts the consultant panel at y 50 + 190 + 10 = 250.
		// With details the panel is 62 + 162 + 6 = 230 high; without them it is 66, which ends
		// just below the Sim/Não row at y 36.
		jPanel_Consultora.setBounds(new Rectangle(left, top + jPanel_Organizacao.getHeight() + gap, width,
				comConsultor ? jPanel_Consult.getY() + jPanel_Consult.getHeight() + 6 : 66));
		// The page follows the new height: 250 + 66 + 10 = 326 without details and 250 + 230 + 10
		// = 490 with them.
		setSize(getPreferredSize());
		revalidate();
		repaint();
	}

	private void initialize() {
		this.setSize(new Dimension(670, 500));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		this.titulo = this.jLabel_PAG.getText();
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   PARCERIA E ENTIDADE CONSULTORA");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_Organizacao(), null);
			jContentPane.add(getJPanel_Consultora(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Organizacao() {
		if (jPanel_Organizacao == null) {
			JLabel jLabel = new JLabel();
			jLabel.setBounds(new Rectangle(12, 10, 450, 18));
			jLabel.setText("Candidatura em Parceria - Agrupamentos associados à Operação");
			jLabel.setFont(fmeFrame.letra_bold);
			jPanel_Organizacao = new JPanel();
			jPanel_Organizacao.setLayout(null);
			jPanel_Organizacao.setBorder(BorderFactory.createEtchedBorder());
			// Built 190 high, and positionPanels keeps that height.
			jPanel_Organizacao.setBounds(new Rectangle(left, top, width, 190));
			jPanel_Organizacao.add(jLabel, null);
			jPanel_Organizacao.add(getJScrollPane_Organizacao(), null);
		}
		return jPanel_Organizacao;
	}

	public JScrollPane getJScrollPane_Organizacao() {
		if (jScrollPane_Organizacao == null) {
			jScrollPane_Organizacao = new JScrollPane();
			// The table reads this width when it is built, so the bounds are set first.
			jScrollPane_Organizacao.setBounds(new Rectangle(11, 36, 618, 145));
			jScrollPane_Organizacao.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Organizacao.setViewportView(getJTable_Organizacao());
		}
		return jScrollPane_Organizacao;
	}

	public JTable_Tip getJTable_Organizacao() {
		if (jTable_Organizacao == null) {
			// The row buttons go in the panel's title strip, so the panel is built first.
			jTable_Organizacao = new JTable_Tip(25, 31, getJPanel_Organizacao());
			jTable_Organizacao.setRowHeight(18);
			jTable_Organizacao.setFont(fmeFrame.letra);
			jTable_Organizacao.setName("Organizacao_Tabela");
		}
		return jTable_Organizacao;
	}

	private JPanel getJPanel_Consultora() {
		if (jPanel_Consultora == null) {
			JLabel jLabel_Consultora = new JLabel();
			jLabel_Consultora.setBounds(new Rectangle(12, 10, 612, 18));
			jLabel_Consultora.setText("Entidade consultora responsável pela elaboração do pedido de apoio");
			jLabel_Consultora.setFont(fmeFrame.letra_titulo);
			JLabel jLabel_ConsultSN = new JLabel();
			jLabel_ConsultSN.setBounds(new Rectangle(12, 36, 340, 18));
			jLabel_ConsultSN.setText("O pedido de apoio foi elaborado por uma entidade consultora?");
			jLabel_ConsultSN.setFont(fmeFrame.letra);
			jPanel_Consultora = new JPanel();
			jPanel_Consultora.setLayout(null);
			jPanel_Consultora.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Consultora.add(jLabel_Consultora, null);
			jPanel_Consultora.add(jLabel_ConsultSN, null);
			jPanel_Consultora.add(getJCheckBox_Consult_Sim(), null);
			jPanel_Consultora.add(getJCheckBox_Consult_Nao(), null);
			// The getters just above have already created both boxes, so the fields read here are
			// not null. The clear box joins the group but is not added to the panel.
			ButtonGroup g = new ButtonGroup();
			g.add(jCheckBox_Consult_Sim);
			g.add(jCheckBox_Consult_Nao);
			g.add(jCheckBox_ConsultClear);
			// Added last, at y 62, below the question row. positionPanels decides whether it is
			// visible.
			jPanel_Consultora.add(getJPanel_Consult(), null);
		}
		return jPanel_Consultora;
	}

	/** The consultant's details, at 0,62 of the consultant panel. */
	private JPanel getJPanel_Consult() {
		if (jPanel_Consult == null) {
			jPanel_Consult = new JPanel();
			jPanel_Consult.setLayout(null);
			jPanel_Consult.setBounds(new Rectangle(0, 62, 636, 162));
			rotulo("Nº de Identificação Fiscal", 12, 8, 163);
			rotulo("Nome ou Designação Social", 12, 34, 163);
			rotulo("Morada (Sede Social)", 12, 60, 163);
			rotulo("Código Postal", 12, 86, 95);
			rotulo("Contacto", 12, 112, 95);
			rotulo("Telefone(s)", 12, 138, 95);
			// The right-aligned label ends at 325 + 76 = 401, just before the e-mail field at 405.
			JLabel email = rotulo("E-mail", 325, 138, 76);
			email.setHorizontalAlignment(JLabel.RIGHT);
			jPanel_Consult.add(getJTextField_ConsNIF(), null);
			jPanel_Consult.add(getJTextField_ConsNome(), null);
			jPanel_Consult.add(getJTextField_ConsMorada(), null);
			jPanel_Consult.add(getJTextField_ConsCodPostal(), null);
			jPanel_Consult.add(getJTextField_ConsLocPostal(), null);
			jPanel_Consult.add(getJTextField_ConsContacto(), null);
			jPanel_Consult.add(getJTextField_ConsTelefone(), null);
			jPanel_Consult.add(getJTextField_ConsEmail(), null);
		}
		return jPanel_Consult;
	}

	private JLabel rotulo(String texto, int x, int y, int w) {
		JLabel l = new JLabel(texto);
		l.setBounds(new Rectangle(x, y, w, 18));
		l.setFont(fmeFrame.letra);
		// Adds the label straight to jPanel_Consult, so it may only be called after that panel
		// exists, as it is inside getJPanel_Consult.
		jPanel_Consult.add(l, null);
		return l;
	}

	private JTextField campo(int x, int y, int w) {
		// Returns the field without adding it to any panel; getJPanel_Consult adds each field
		// itself.
		JTextField t = new JTextField();
		t.setBounds(new Rectangle(x, y, w, 18));
		t.setBorder(BorderFactory.createLineBorder(Color.black));
		t.setFont(fmeFrame.letra);
		return t;
	}

	public JCheckBox getJCheckBox_Consult_Sim() {
		if (jCheckBox_Consult_Sim == null) {
			jCheckBox_Consult_Sim = new JCheckBox("Sim");
			jCheckBox_Consult_Sim.setBounds(new Rectangle(355, 36, 60, 18));
			jCheckBox_Consult_Sim.setFont(fmeFrame.letra);
		}
		return jCheckBox_Consult_Sim;
	}

	public JCheckBox getJCheckBox_Consult_Nao() {
		if (jCheckBox_Consult_Nao == null) {
			jCheckBox_Consult_Nao = new JCheckBox("Não");
			jCheckBox_Consult_Nao.setBounds(new Rectangle(415, 36, 60, 18));
			jCheckBox_Consult_Nao.setFont(fmeFrame.letra);
		}
		return jCheckBox_Consult_Nao;
	}

	public JTextField getJTextField_ConsNIF() {
		if (jTextField_ConsNIF == null) jTextField_ConsNIF = campo(175, 8, 95);
		return jTextField_ConsNIF;
	}

	public JTextField getJTextField_ConsNome() {
		if (jTextField_ConsNome == null) jTextField_ConsNome = campo(175, 34, 442);
		return jTextField_ConsNome;
	}

	public JTextField getJTextField_ConsMorada() {
		if (jTextField_ConsMorada == null) jTextField_ConsMorada = campo(175, 60, 442);
		return jTextField_ConsMorada;
	}

	public JTextField getJTextField_ConsCodPostal() {
		// Postal code and locality share the row at y 86: 109 + 60 = 169 leaves a 6-pixel gap
		// before the locality field at 175.
		if (jTextField_ConsCodPostal == null) jTextField_ConsCodPostal = campo(109, 86, 60);
		return jTextField_ConsCodPostal;
	}

	public JTextField getJTextField_ConsLocPostal() {
		if (jTextField_ConsLocPostal == null) jTextField_ConsLocPostal = campo(175, 86, 146);
		return jTextField_ConsLocPostal;
	}

	public JTextField getJTextField_ConsContacto() {
		if (jTextField_ConsContacto == null) jTextField_ConsContacto = campo(109, 112, 508);
		return jTextField_ConsContacto;
	}

	public JTextField getJTextField_ConsTelefone() {
		if (jTextField_ConsTelefone == null) jTextField_ConsTelefone = campo(109, 138, 210);
		return jTextField_ConsTelefone;
	}

	public JTextField getJTextField_ConsEmail() {
		if (jTextField_ConsEmail == null) jTextField_ConsEmail = campo(405, 138, 212);
		return jTextField_ConsEmail;
	}

	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		// dx_expand is how far the table extends past its scroll pane, and it is never negative.
		// For example, a table 700 wide in the 618-wide pane gives 82.
		print_handler.dx_expand = Math.max(0, jTable_Organizacao.getWidth() - jScrollPane_Organizacao.getWidth());
		// The overflow is added to the panel width: 1.05 × (640 + 82) = 758.1, cast to 758. With
		// no overflow the width is 1.05 × 640 = 672.
		print_handler.scaleToWidth((int) (1.05 * (jPanel_Organizacao.getWidth() + print_handler.dx_expand)));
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

	/**
	 * Empties the consultant section and deletes every partner through the table's own delete,
	 * so lists and tabs follow; deleting the last row leaves one new empty partner.
	 */
	public void clear_page() {
		CBData.Promotor2.clear();
		// After the consultant record is cleared, this collapses the section to 66 pixels with its
		// details hidden.
		positionPanels(false);
		// Deletes from the last index down, so each deletion leaves the indexes still to be
		// visited unchanged. The size is read only once, at the start of the loop.
		for (int i = CBData.Organizacao.dados.size() - 1; i >= 0; i--) CBData.Organizacao.on_del_row1(i);
	}

	public CHValid_Grp validar_pg() {
		// The caption comes from the fixed tag IdPromotor2. Partner-table messages are added
		// before those of the consultant section.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("IdPromotor2"));
		grp.add_grp(CBData.Organizacao.validar(null));
		grp.add_grp(CBData.Promotor2.validar(null));
		return grp;
	}
}
