/*
 * Holds the widgets of one technician's curriculum record and sends clearing and validation to
 * CBData.CurricTec. Each getter builds its widget on its first call and returns that same instance
 * afterwards. The Sim getter of a pair builds both boxes and groups them with the matching clear
 * box, so a box from either getter of a pair is already grouped. print_page makes a fresh CHPrint
 * that print then forwards to.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Technician's curriculum page. The configuration does not list it, so only the widgets that
 * CBRegisto_CurricTec binds exist here, built on first use and not laid out. Each Sim/Não pair
 * shares a group with its hidden *Clear box, which shows no choice.
 */
public class Frame_CurricTec extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	public CBRegisto_CurricTec CBData_CurricTec = null;
	private JTextField jTextField_NIF = null, jTextField_Nome = null, jTextField_TipoVFP = null;
	private JCheckBox jCheckBox_BolseiroSim = null, jCheckBox_BolseiroNao = null;
	private JCheckBox jCheckBox_VincFPSim = null, jCheckBox_VincFPNao = null;
	private JCheckBox jCheckBox_ChefiaSim = null, jCheckBox_ChefiaNao = null;
	/**
	 * Created eagerly and public, but never added to any panel. Selecting one deselects its Sim
	 * and Não boxes through the shared group, which puts the pair back to no answer.
	 */
	public JCheckBox jCheckBox_BolseiroClear = new JCheckBox();
	public JCheckBox jCheckBox_VincFPClear = new JCheckBox();
	public JCheckBox jCheckBox_ChefiaClear = new JCheckBox();
	private JTextArea jTextArea_FormAcad = null, jTextArea_FormProf = null, jTextArea_Funcao = null;
	private JTextArea jTextArea_Tarefa = null, jTextArea_Passado = null;

	public Frame_CurricTec() {
		super();
		initialize();
	}

	private void initialize() {
		// 670 by 100 leaves room only for the title label, since nothing else is added to the
		// content pane.
		this.setSize(new Dimension(670, 100));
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
			jLabel_PAG.setText("   Curricula dos Técnicos do Promotor");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_PAG, null);
		}
		return jContentPane;
	}

	/** Puts a Sim/Não pair and its clear box in one group. */
	private void grupo(JCheckBox sim, JCheckBox nao, JCheckBox clear) {
		// A ButtonGroup keeps at most one of the three boxes selected, so ticking Sim unticks Não,
		// and the reverse.
		ButtonGroup g = new ButtonGroup();
		g.add(sim);
		g.add(nao);
		g.add(clear);
	}

	public JTextField getJTextField_NIF() {
		if (jTextField_NIF == null) jTextField_NIF = new JTextField();
		return jTextField_NIF;
	}

	public JTextField getJTextField_Nome() {
		if (jTextField_Nome == null) jTextField_Nome = new JTextField();
		return jTextField_Nome;
	}

	public JTextField getJTextField_TipoVFP() {
		if (jTextField_TipoVFP == null) jTextField_TipoVFP = new JTextField();
		return jTextField_TipoVFP;
	}

	public JCheckBox getJCheckBox_BolseiroSim() {
		// Both boxes of the pair are made together here, so the group is built only once and the
		// Não getter needs no null check of its own.
		if (jCheckBox_BolseiroSim == null) {
			jCheckBox_BolseiroSim = new JCheckBox("Sim");
			jCheckBox_BolseiroNao = new JCheckBox("Não");
			grupo(jCheckBox_BolseiroSim, jCheckBox_BolseiroNao, jCheckBox_BolseiroClear);
		}
		return jCheckBox_BolseiroSim;
	}

	public JCheckBox getJCheckBox_BolseiroNao() {
		// Called only for its side effect: it builds the pair when needed, so this getter never
		// returns null.
		getJCheckBox_BolseiroSim();
		return jCheckBox_BolseiroNao;
	}

	public JCheckBox getJCheckBox_VincFPSim() {
		if (jCheckBox_VincFPSim == null) {
			jCheckBox_VincFPSim = new JCheckBox("Sim");
			jCheckBox_VincFPNao = new JCheckBox("Não");
			grupo(jCheckBox_VincFPSim, jCheckBox_VincFPNao, jCheckBox_VincFPClear);
		}
		return jCheckBox_VincFPSim;
	}

	public JCheckBox getJCheckBox_VincFPNao() {
		getJCheckBox_VincFPSim();
		return jCheckBox_VincFPNao;
	}

	public JCheckBox getJCheckBox_ChefiaSim() {
		if (jCheckBox_ChefiaSim == null) {
			jCheckBox_ChefiaSim = new JCheckBox("Sim");
			jCheckBox_ChefiaNao = new JCheckBox("Não");
			grupo(jCheckBox_ChefiaSim, jCheckBox_ChefiaNao, jCheckBox_ChefiaClear);
		}
		return jCheckBox_ChefiaSim;
	}

	public JCheckBox getJCheckBox_ChefiaNao() {
		getJCheckBox_ChefiaSim();
		return jCheckBox_ChefiaNao;
	}

	public JTextArea getJTextArea_FormAcad() {
		if (jTextArea_FormAcad == null) jTextArea_FormAcad = new JTextArea();
		return jTextArea_FormAcad;
	}

	public JTextArea getJTextArea_FormProf() {
		if (jTextArea_FormProf == null) jTextArea_FormProf = new JTextArea();
		return jTextArea_FormProf;
	}

	public JTextArea getJTextArea_Funcao() {
		if (jTextArea_Funcao == null) jTextArea_Funcao = new JTextArea();
		return jTextArea_Funcao;
	}

	public JTextArea getJTextArea_Tarefa() {
		if (jTextArea_Tarefa == null) jTextArea_Tarefa = new JTextArea();
		return jTextArea_Tarefa;
	}

	public JTextArea getJTextArea_Passado() {
		if (jTextArea_Passado == null) jTextArea_Passado = new JTextArea();
		return jTextArea_Passado;
	}

	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		// A new handler bound to this page on each call. print forwards to it, so print_page must
		// run before print.
		print_handler = new CHPrint(this);
		print_handler.start();
		// The print width is 1.05 × 640 = 672 pixels, 5% over the width of the title label.
		print_handler.scaleToWidth((int) (1.05 * 640));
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
		CBData.CurricTec.clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption());
		// validar(null) takes the messages of the shared record, and they are grouped under the
		// current page caption.
		grp.add_grp(CBData.CurricTec.validar(null));
		return grp;
	}
}
