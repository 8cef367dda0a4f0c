/*
 * Builds a fixed-layout form page with one bordered panel where exactly one of six request forms
 * is ticked, and supports printing and validation through the Pagina_Base hooks. The constructor
 * runs initialize first, which installs the content pane built by getJContentPane, and then
 * positionPanels, which restacks the panels vertically. getPreferredSize reads the last stacked
 * panel's bounds, so it depends on that order. The six checkboxes share one ButtonGroup with a
 * hidden jTipologia_Clear box. print_page creates the CHPrint handler that print later delegates
 * to, and several lazy getters build a product table and a designation field that are not attached
 * to the content pane here.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Formulário preenchido para a caracterização da operação
 */
public class Frame_Operacao2 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private Vector<JPanel> panels = null;
	private int top = 50;	// Margem superior do primeiro painel
	private int left = 15;	// Margens horizontais esquerda e direita
	private int gap = 10;	// Espaçamento entre paineis
	/**
	 * Panel width used by both positionPanels and getPreferredSize; with left = 15 on each side,
	 * the preferred width is 15 + 640 + 15 = 670.
	 */
	private int width = 640;

	public boolean mostra_cae = true;
	public boolean mostra_pessoa = false;
	public String ambito = null;
	public static int dif = 3;
	String tag="";

	private JPanel jPanel_Indicadores = null;
	private JScrollPane jScrollPane_Indicadores = null;
	private JTable_Tip jTable_Indicadores = null;
	public CBTabela_Indicadores CBData_Indicadores = null;
	private JLabel jLabelDesign = null;
	private JPanel jPanelTitulo = null;
	private JTextField jTextFieldDesignacao = null;
	private JLabel jLabelTab1 = null;
	private JPanel jPanel_Tipologia = null;
	private Component component = null;
	private JLabel jLabel_Tipologia = null;
	private JLabel jLabel_Tipologia1 = null;
	private JLabel jLabel_Tipologia2 = null;
	private JLabel jLabel_Tipologia3 = null;
	private JLabel jLabel_Tipologia4 = null;
	private JCheckBox jCheckBox_Tipologia1 = null;
	public JCheckBox jCheckBox_Tipologia1_Clear = new JCheckBox();
	private JCheckBox jCheckBox_Tipologia2 = null;
	public JCheckBox jCheckBox_Tipologia2_Clear = new JCheckBox();
	private JCheckBox jCheckBox_Tipologia3 = null;
	public JCheckBox jCheckBox_Tipologia3_Clear = new JCheckBox();
	private JCheckBox jCheckBox_Tipologia4 = null;
	public JCheckBox jCheckBox_Tipologia4_Clear = new JCheckBox();
	private JLabel jLabel_Tipologia5 = null;
	private JCheckBox jCheckBox_Tipologia5 = null;
	private ButtonGroup jTipologia = null;
	/**
	 * Invisible member of the jTipologia group. A ButtonGroup keeps at most one member selected,
	 * so selecting this box deselects all six visible options and leaves no form ticked.
	 */
	public JCheckBox jTipologia_Clear = new JCheckBox();
	private JLabel jLabel_Tipologia6 = null;
	private JCheckBox jCheckBox_Tipologia6 = null;

	/**
	 * This is the default constructor
	 */
	public Frame_Operacao2() {
		initialize();
		// Runs after initialize so that it moves the same cached Tipologia panel that
		// getJContentPane already added, replacing its provisional y of 149 with top = 50.
		positionPanels();
	}

	public void tirar_titulo(){
		// Hides only the title label; titulo keeps the text copied from it in initialize.
		jLabel_PAG.setVisible(false);
	}

	@Override
	public Dimension getPreferredSize() {
		// panels is null only before positionPanels has run. After that, the height is the bottom
		// edge of the last stacked panel plus gap, e.g. 50 + 290 + 10 = 350 for the single
		// Tipologia panel, giving 670 x 350.
		if(panels!=null){
			return new Dimension(left+width+left, panels.elementAt(panels.size()-1).getY()+panels.elementAt(panels.size()-1).getHeight()+gap);
		}else{
			return new Dimension(670, 100);
		}
	}
	/**
	 * Posiciona os paineis verticalmente.
	 */
	public void positionPanels(){
		// The list is rebuilt on every call, so repeated calls never stack duplicates. The first
		// panel goes at top and each following one goes gap pixels below the previous bottom edge;
		// with only one panel, the loop body does not run.
		panels = new Vector<JPanel>();
		panels.add(getJPanel_Tipologia());
		panels.elementAt(0).setBounds(new Rectangle(left, top, width, panels.elementAt(0).getHeight()));
		for(int i=1; i<panels.size(); i++){
			panels.elementAt(i).setBounds(new Rectangle(left, panels.elementAt(i-1).getY()+panels.elementAt(i-1).getHeight()+gap, width, panels.elementAt(i).getHeight()));
		}
	}
	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {
		this.setSize(new Dimension(630, 1020));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE , Integer.MAX_VALUE));
		// Must follow setContentPane(getJContentPane()), because jLabel_PAG is created inside
		// getJContentPane; titulo then holds the title text, including its leading spaces and tab.
		titulo = jLabel_PAG.getText();
	}

	/**
	 * This method initializes jContentPane
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			// The title label is created here rather than in its own getter, so any code reading
			// jLabel_PAG needs this content pane to have been built first.
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   \tCaracterização da Operação");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			// jLabelDesign is created only here and is placed in a container only by
			// getJPanelTitulo.
			jLabelDesign = new JLabel();
			jLabelDesign.setText("Designação");
			jLabelDesign.setBounds(new Rectangle(5, 3, 76, 17));
			jContentPane = new JPanel();
			// Null layout throughout: every child is placed by its explicit bounds, so moving a
			// control means editing its Rectangle.
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new Dimension(655, 954));
			jContentPane.add(jLabel_PAG, null);
			// Added with provisional bounds; positionPanels later moves this same instance.
			jContentPane.add(getJPanel_Tipologia(), null);
		}
		return jContentPane;
	}
	/**
	 * Prepara o painel com os dados a apresentar
	 *
	 */

	private JPanel getJPanel_Indicadores() {
		if (jPanel_Indicadores == null) {
			// jLabelTab1 exists only after this method runs, and getJPanelTitulo adds it, so that
			// getter depends on this one being called first.
			jLabelTab1 = new JLabel();
			jLabelTab1.setText("<html>Designação do(s) produto(s) agrícola(s) ou géner"
							+ "o(s) alimentício(s) comercializado(s) ou transformado("
							+ "s)<br>na unidade e sobre os quais incide o investimento</html>");
			jLabelTab1.setBounds(new Rectangle(5, 57, 619, 36));
			// The panel is assigned before getJScrollPane_Indicadores is called below, so the
			// table created through that chain receives this panel rather than null.
			jPanel_Indicadores = new JPanel();
			jPanel_Indicadores.setLayout(null);
			jPanel_Indicadores.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores.setName("Operacao1_Quadro");
			jPanel_Indicadores.add(getJScrollPane_Indicadores(), null);
            }
		return jPanel_Indicadores;
	}

	/**
	 * This method initializes jScrollPane_Indicadores
	 *
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane_Indicadores() {
		if (jScrollPane_Indicadores == null) {
			jScrollPane_Indicadores = new JScrollPane();
			jScrollPane_Indicadores.setBounds(new Rectangle(11, 34, 619, 155));
			jScrollPane_Indicadores.setName("Operacao1_ScrollPane");
			jScrollPane_Indicadores.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Indicadores.setViewportView(getJTable_Indicadores());
			jScrollPane_Indicadores.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Indicadores;
	}

	/**
	 * Initializes the jTable_Indicadores table
	 *
	 * @return fme.JTable_Tip
	 */
	public JTable_Tip getJTable_Indicadores() {
		if (jTable_Indicadores == null) {
			// Receives jPanel_Indicadores as it stands at call time; it is non-null only when this
			// getter is reached through getJPanel_Indicadores.
			jTable_Indicadores = new JTable_Tip(60, 31, jPanel_Indicadores);
			jTable_Indicadores.setRowHeight(18);
			jTable_Indicadores.setName("Operacao3_tabela");
		}
		return jTable_Indicadores;
	}

	@Override
	public void clear_page(){
	}

	@Override
	public void print_page(){
		// Caption of the current page, used to derive both the header title and the page-number
		// footer.
		String caption = fmeFrame.Paginas.getCaption();
		// A new handler is created for each print request and kept in print_handler, which the
		// print callback below delegates to.
		print_handler = new CHPrint(this);
		print_handler.start();
		int w = jPanel_Tipologia.getWidth();
		// Scales to 5% beyond the panel width, e.g. 1.05 * 640 = 672, leaving a margin around the
		// widest content.
		print_handler.scaleToWidth((int)(1.05*w));
		print_handler.margem_x=10;
		print_handler.margem_y=50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// Footer shows the value of the promoter's "nome" field from the shared CBData model.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;

		print_handler.print_page();
	}

	@Override
	public CHValid_Grp validar_pg() {
		// The group carries only the caption of the "Operacao2" page; no checks are added to it.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Operacao2"));
		return grp;
	}

	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
		// Relies on the print_handler set by the latest print_page call; page indexing is left
		// entirely to the handler.
		return print_handler.print(g, pf, pageIndex);
	}

	/**
	 * Bundles the designation label, text field and jLabelTab1. jLabelDesign and jLabelTab1 must
	 * already exist, so getJContentPane and getJPanel_Indicadores have to run first.
	 */
	private JPanel getJPanelTitulo() {
		if (jPanelTitulo == null) {
			jPanelTitulo = new JPanel();
			jPanelTitulo.setLayout(null);
			jPanelTitulo.setBounds(new Rectangle(15, 45, 638, 95));
			jPanelTitulo.add(jLabelDesign, null);
			jPanelTitulo.add(getJTextFieldDesignacao(), null);
			jPanelTitulo.add(jLabelTab1, null);
		}
		return jPanelTitulo;
	}

	private JTextField getJTextFieldDesignacao() {
		if (jTextFieldDesignacao == null) {
			jTextFieldDesignacao = new JTextField();
			jTextFieldDesignacao.setBounds(new Rectangle(5, 21, 576, 18));
		}
		return jTextFieldDesignacao;
	}

	/**
	 * This method initializes jPanel_Tipologia
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Tipologia() {
		if (jPanel_Tipologia == null) {
			jLabel_Tipologia6 = new JLabel();
			// Each row's label and checkbox line up: each checkbox at x = 592 sits at roughly the
			// y of its numbered label, e.g. option 1's label at y 44 and its checkbox at y 43.
			jLabel_Tipologia6.setBounds(new Rectangle(15, 218, 571, 23));
			jLabel_Tipologia6.setText("<html>6 - Apresentado por agrupamentos de produtores que se dediquem exclusivamente ao MPB.</html>");
			jLabel_Tipologia6.setFont(fmeFrame.letra);
			jLabel_Tipologia5 = new JLabel();
			jLabel_Tipologia5.setBounds(new Rectangle(15, 184, 571, 30));
			jLabel_Tipologia5.setText("<html>5 - Apresentado por agrupamentos de produtores em que mais de 50% dos seus produtores se dediquem<br>ao MPB ou PRODI;</html>");
			jLabel_Tipologia5.setFont(fmeFrame.letra);
			jLabel_Tipologia4 = new JLabel();
			jLabel_Tipologia4.setBounds(new Rectangle(15, 145, 571, 33));
			jLabel_Tipologia4.setText("<html>4 - Apresentado por agrupamentos de produtores em que no máximo 50% dos seus produtores se dediquem<br>ao MPB ou PRODI;</html>");
			jLabel_Tipologia4.setFont(fmeFrame.letra);
			jLabel_Tipologia3 = new JLabel();
			jLabel_Tipologia3.setBounds(new Rectangle(15, 106, 571, 34));
			jLabel_Tipologia3.setText("<html>3 - Apresentado sem participação do agrupamento gestor;</html>");
			jLabel_Tipologia3.setFont(fmeFrame.letra);
			jLabel_Tipologia2 = new JLabel();
			jLabel_Tipologia2.setBounds(new Rectangle(15, 74, 571, 29));
			jLabel_Tipologia2.setText("<html>2 - Apresentado pelo agrupamento gestor ou com a sua participação e abrangendo, no mínimo, três produtos por<br>agrupamento de produtores;</html>");
			jLabel_Tipologia2.setFont(fmeFrame.letra);
			jLabel_Tipologia1 = new JLabel();
			jLabel_Tipologia1.setBounds(new Rectangle(15, 44, 571, 19));
			jLabel_Tipologia1.setText("1- Apresentado pelo agrupamento gestor ou com a sua participação;");
			jLabel_Tipologia1.setFont(fmeFrame.letra);
			jLabel_Tipologia = new JLabel();
			jLabel_Tipologia.setBounds(new Rectangle(14, 8, 292, 19));
			jLabel_Tipologia.setText("Forma do Pedido");
			jLabel_Tipologia.setFont(fmeFrame.letra_bold);
			jPanel_Tipologia = new JPanel();
			jPanel_Tipologia.setLayout(null);
			// A height of 290 covers the last row, which ends at 218 + 23 = 241; the y of 149 is
			// overwritten by positionPanels.
			jPanel_Tipologia.setBounds(new Rectangle(15, 149, 638, 290));
			jPanel_Tipologia.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Tipologia.add(jLabel_Tipologia, null);
			jPanel_Tipologia.add(jLabel_Tipologia1, null);
			jPanel_Tipologia.add(jLabel_Tipologia2, null);
			jPanel_Tipologia.add(jLabel_Tipologia3, null);
			jPanel_Tipologia.add(jLabel_Tipologia4, null);
			jPanel_Tipologia.add(getJCheckBox_Tipologia1(), null);
			jPanel_Tipologia.add(getJCheckBox_Tipologia2(), null);
			jPanel_Tipologia.add(getJCheckBox_Tipologia3(), null);
			jPanel_Tipologia.add(getJCheckBox_Tipologia4(), null);
			jPanel_Tipologia.add(jLabel_Tipologia5, null);
			jPanel_Tipologia.add(getJCheckBox_Tipologia5(), null);
            jPanel_Tipologia.add(jLabel_Tipologia6, null);
			jPanel_Tipologia.add(getJCheckBox_Tipologia6(), null);
			// Must come after all six checkbox getters, since the group reads the fields directly
			// instead of calling the getters.
			getJButtonGroup_Tipologia();
		}
		return jPanel_Tipologia;
	}

	/**
	 * This method initializes jCheckBox_Tipologia1
	 *
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_Tipologia1() {
		if (jCheckBox_Tipologia1 == null) {
			jCheckBox_Tipologia1 = new JCheckBox();
			jCheckBox_Tipologia1.setBounds(new Rectangle(592, 43, 24, 21));
		}
		return jCheckBox_Tipologia1;
	}

	/**
	 * This method initializes jCheckBox_Tipologia2
	 *
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_Tipologia2() {
		if (jCheckBox_Tipologia2 == null) {
			jCheckBox_Tipologia2 = new JCheckBox();
			jCheckBox_Tipologia2.setBounds(new Rectangle(592, 73, 24, 21));
		}
		return jCheckBox_Tipologia2;
	}

	/**
	 * This method initializes jCheckBox_Tipologia3
	 *
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_Tipologia3() {
		if (jCheckBox_Tipologia3 == null) {
			jCheckBox_Tipologia3 = new JCheckBox();
			jCheckBox_Tipologia3.setBounds(new Rectangle(592, 111, 24, 21));
		}
		return jCheckBox_Tipologia3;
	}

	/**
	 * This method initializes jCheckBox_Tipologia4
	 *
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_Tipologia4() {
		if (jCheckBox_Tipologia4 == null) {
			jCheckBox_Tipologia4 = new JCheckBox();
			jCheckBox_Tipologia4.setBounds(new Rectangle(592, 152, 24, 21));
		}
		return jCheckBox_Tipologia4;
	}

	/**
	 * This method initializes jCheckBox_Tipologia5
	 *
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_Tipologia5() {
		if (jCheckBox_Tipologia5 == null) {
			jCheckBox_Tipologia5 = new JCheckBox();
			jCheckBox_Tipologia5.setBounds(new Rectangle(592, 184, 24, 21));
		}
		return jCheckBox_Tipologia5;
	}

	/**
	 * This method initializes jButtonGroup_Tipologia
	 *
	 * @return javax.swing.ButtonGroup
	 */
	private ButtonGroup getJButtonGroup_Tipologia() {
		if (jTipologia == null) {
			jTipologia = new ButtonGroup();
			jTipologia.add(jCheckBox_Tipologia1);
			jTipologia.add(jCheckBox_Tipologia2);
			jTipologia.add(jCheckBox_Tipologia3);
			jTipologia.add(jCheckBox_Tipologia4);
			jTipologia.add(jCheckBox_Tipologia5);
			jTipologia.add(jCheckBox_Tipologia6);
			jTipologia.add(jTipologia_Clear);
		}
		return jTipologia;
	}

	/**
	 * This method initializes jCheckBox_Tipologia6
	 *
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_Tipologia6() {
		if (jCheckBox_Tipologia6 == null) {
			jCheckBox_Tipologia6 = new JCheckBox();
			jCheckBox_Tipologia6.setBounds(new Rectangle(592, 219, 24, 21));
		}
		return jCheckBox_Tipologia6;
	}

}
