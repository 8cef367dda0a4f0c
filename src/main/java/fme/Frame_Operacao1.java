/*
 * Builds a fixed-layout Swing page that describes an operation: a title field, four
 * investment-type checkboxes, a long free-text area for the actions, and an investment amount and
 * date block. The constructor first builds the content pane through lazy getters that create each
 * panel once. positionPanels then reuses those same panel instances and restacks them top to
 * bottom, so getPreferredSize can take the page height from the last panel's bottom edge. Clearing
 * and validation work on the shared CBData.Operacao1R and CBData.Operacao2R tables, not on the
 * widgets. print_page creates the CHPrint handler that print later delegates to, so print_page
 * must run before print.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Frame_Operacao1 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;

	/**
	 * Ordered list of the panels to stack; it stays null until positionPanels runs, and
	 * getPreferredSize uses that null to pick its fallback size.
	 */
	private Vector<JPanel> panels = null;

	/**
	 * top = 50 starts the first panel below the page title label, which spans y 10 to 40, plus the
	 * gap; left = 15 matches the title label's x.
	 */
	private int top = 50, left = 15, gap = 10;
	
	/**
	 * Matches the 640-pixel width of the page title label, so the stacked panels line up with it.
	 */
	private int width = 640;
	@Override
	public Dimension getPreferredSize() {
		// Width is 15 + 640 + 15 = 670; height is the last panel's bottom plus the gap. With the
		// stacked heights 48, 199, 351 and 102, the last panel ends at 780, giving 790.
		if (panels != null) {
			return new Dimension(this.left + this.width + this.left, this.panels
					.elementAt(this.panels.size() - 1).getY()
					+ this.panels.elementAt(this.panels.size() - 1).getHeight()
					+ this.gap);
		}
		// Returned while panels is still null, for example if Swing asks for a size before the
		// constructor's positionPanels call has finished.
		return new Dimension(670, 100);
	}

	public boolean mostra_cae = true;
	
	public boolean mostra_pessoa = false;

	public String ambito = null;

	/**
	 * initialize builds and attaches the panels with provisional bounds, and then positionPanels
	 * overrides those bounds. Both steps see the same instances because each getter caches its
	 * panel.
	 */
	public Frame_Operacao1() {
		super();
		initialize();
		positionPanels();
	}
	
	public static int dif = 3;

	/**
	 * Stacks the panels vertically, one below the other, separated by the gap.
	 */
	public void positionPanels() {
		// A fresh vector on every call keeps repeated calls from accumulating duplicate entries.
		this.panels = new Vector<JPanel>();
		
		// The insertion order sets the vertical order (title, types, description, investment). It
		// ignores the y values the getters set and the order the panels were added to the content
		// pane.
		this.panels.add(getJPanel_Indicadores31());
		
		this.panels.add(getJPanel_Tipologia());
		
		this.panels.add(getJPanel_Admissao());
		
		this.panels.add(getJPanel_Indicadores3());

		// Only the height survives from the getter's bounds; x, y and width are replaced by left,
		// top and width.
		this.panels.elementAt(0).setBounds(
				new Rectangle(this.left, this.top, this.width, this.panels
						.elementAt(0).getHeight()));

		// Each panel starts gap pixels below the previous one's bottom edge. For example, the
		// types panel starts at 50 + 48 + 10 = 108, and the description panel at 108 + 199 + 10 =
		// 317.
		for (int i = 1; i < this.panels.size(); i++)
			this.panels.elementAt(i).setBounds(
					new Rectangle(this.left, this.panels.elementAt(i - 1).getY()
							+ this.panels.elementAt(i - 1).getHeight()+ this.gap,this.width,this.panels.elementAt(i).getHeight()));
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(new java.awt.Dimension(630, 1020));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// The null layout makes children keep the absolute bounds given to them, which is what
		// positionPanels relies on.
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
		// titulo takes the label text, including its leading spaces and tab. jLabel_PAG exists
		// only after getJContentPane has run, so this line must follow setContentPane.
		titulo = jLabel_PAG.getText();
	}
	

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// The panels and labels are built once and later calls return the same pane. jLabelDesign
		// is created here, and getJPanelTitulo adds it, so that method depends on this one having
		// run first.
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			// Bounds x 15 and width 640 are the same left and width that positionPanels uses for
			// the stacked panels.
			jLabel_PAG.setBounds(new java.awt.Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   \tCaracterização da Operação");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jLabelDesign = new JLabel();
			jLabelDesign.setText("Designação");
			jLabelDesign.setBounds(new java.awt.Rectangle(5, 3, 76, 17));
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new java.awt.Dimension(655, 954));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_Admissao(), null);
			jContentPane.add(getJPanel_Tipologia(), null);
			jContentPane.add(getJPanel_Indicadores3(), null);
			jContentPane.add(getJPanel_Indicadores31(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_Admissao
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel jPanel_Admissao = null;

	/**
	 * Builds a panel with a heading at the top, an HTML label listing what to describe for each
	 * action, and the scrollable text area below them.
	 */
	private javax.swing.JPanel getJPanel_Admissao() {
		if (jPanel_Admissao == null) {
			jLabel_descricao = new JLabel();
			// The explanatory label spans y 37 to 150, and the scroll pane starts at y 158 and
			// ends at 338, inside the panel's 351-pixel height.
			jLabel_descricao.setBounds(new java.awt.Rectangle(14, 37, 601, 113));
			jLabel_descricao.setText("<html>Para cada Acção discriminar:<br>N.º da Acção<br>Designação da Acção<br>Descrição resumida das actividades (Objectivos; destinatários; conteúdos; produtos)<br>Metodologia (Concepção da acção; organização da acção; desenvolvimento/ implementação da acção; avaliação da acção)<br>Resultados esperados, devidamente quantificados através de indicadores e metas</html>");
			jLabel_descricao.setFont(fmeFrame.letra);
			
			jLabel_Admissao = new JLabel();

			jLabel_Admissao.setBounds(14, 6, 610, 26);
			jLabel_Admissao.setText("Descrição detalhada das acções da Tipologia 2");
			jLabel_Admissao.setFont(fmeFrame.letra);
			jPanel_Admissao = new JPanel();
			jPanel_Admissao.setLayout(null);
			// x 4, y 50 and width 640 are provisional; positionPanels keeps only the 351 height.
			jPanel_Admissao.setBounds(new java.awt.Rectangle(4, 50, 640, 351));
			jPanel_Admissao.setBorder(fmeFrame.bordo_gravado);
			// This sets the component name that getName() returns for this panel.
			jPanel_Admissao.setName("c1_admissao_texto");
			jPanel_Admissao.add(jLabel_Admissao, null);
			jPanel_Admissao.add(getJScrollPane_Admissao(), null);
			jPanel_Admissao.add(jLabel_descricao, null);
		}
		return jPanel_Admissao;
	}

	/**
	 * This method initializes jScrollPane_Admissao
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane jScrollPane_Admissao = null;

	private JScrollPane getJScrollPane_Admissao() {
		if (jScrollPane_Admissao == null) {
			jScrollPane_Admissao = new JScrollPane();
			// The scroll pane gets a fixed 610 by 180 area inside the panel.
			jScrollPane_Admissao.setBounds(15, 158, 610, 180);
			jScrollPane_Admissao.setBorder(fmeFrame.bordo_simples);
			jScrollPane_Admissao
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Admissao.setViewportView(getJTextArea_Admissao());
			// The parent panel uses a null layout, so the bounds above decide the displayed size,
			// not this preferred size.
			jScrollPane_Admissao.setPreferredSize(new Dimension(250, 200));
		}
		return jScrollPane_Admissao;
	}

	private JTextArea jTextArea_Admissao = null;

	/**
	 * Word wrapping on word boundaries keeps long text within the 610-pixel viewport, so only the
	 * vertical bar is ever needed. The getter is public, so the text area can be read or filled
	 * from outside this class.
	 */
	public JTextArea getJTextArea_Admissao() {
		if (jTextArea_Admissao == null) {
			jTextArea_Admissao = new JTextArea();
			jTextArea_Admissao.setFont(fmeFrame.letra);
			jTextArea_Admissao.setLineWrap(true);
			jTextArea_Admissao.setWrapStyleWord(true);
			jTextArea_Admissao.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Admissao;
	}

	/**
	 * This method initializes jPanel_Indicadores
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel jPanel_Indicadores;

	/**
	 * Creates jLabelTab1, which getJPanelTitulo also adds, and wraps the table in a scroll pane.
	 */
	private javax.swing.JPanel getJPanel_Indicadores() {
		if (jPanel_Indicadores == null) {
			jLabelTab1 = new JLabel();
			jLabelTab1.setText("<html>Designação do(s) produto(s) agrícola(s) ou género(s) alimentício(s) comercializado(s) ou transformado(s)<br>na unidade e sobre os quais incide o investimento</html>");
			jLabelTab1.setBounds(new java.awt.Rectangle(5, 57, 619, 36));
			jPanel_Indicadores = new javax.swing.JPanel();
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
	private JScrollPane jScrollPane_Indicadores = null;

	public JScrollPane getJScrollPane_Indicadores() {
		if (jScrollPane_Indicadores == null) {
			jScrollPane_Indicadores = new JScrollPane();
			jScrollPane_Indicadores.setBounds(new java.awt.Rectangle(11, 34, 619, 155));
			jScrollPane_Indicadores.setName("Operacao1_ScrollPane");
			// The vertical scrollbar always shows, so the table's visible width stays the same
			// whether or not the rows overflow.
			jScrollPane_Indicadores.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Indicadores.setViewportView(getJTable_Indicadores());
			jScrollPane_Indicadores.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Indicadores;
	}

	private JTable_Tip jTable_Indicadores = null;
	public JTable_Tip getJTable_Indicadores() {
		if (jTable_Indicadores == null) {
			// When this is reached through getJPanel_Indicadores, jPanel_Indicadores is already
			// assigned, because that method creates the panel before adding the scroll pane.
			jTable_Indicadores = new JTable_Tip(60, 31, jPanel_Indicadores);
			jTable_Indicadores.setRowHeight(18);
			jTable_Indicadores.setName("Operacao1_tabela");
		}
		return jTable_Indicadores;
	}

	public CBTabela_Indicadores CBData_Indicadores = null;

	@Override
	public void clear_page() {
			// Empties both shared data tables; the widgets on this page are not touched here.
			CBData.Operacao1R.clear();
			CBData.Operacao2R.clear();
	}

	private JLabel jLabelDesign = null;
	private JLabel jLabel_Admissao = null;
	
	@Override
	public void print_page() {
		// The page caption supplies both the header title and the footer page text through _lib.
		String caption = fmeFrame.Paginas.getCaption();
		// A new handler on every call replaces the previous one, and print uses whichever handler
		// was created last.
		print_handler = new CHPrint(this);
		print_handler.start();
		int w = this.jPanel_Tipologia.getWidth();
		// This scales to 105% of the types panel width; after positionPanels that width is 640, so
		// the target is 672.
		print_handler.scaleToWidth((int)(1.05 * w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer carries the value of the promoter's "nome" field.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	@Override
	public CHValid_Grp validar_pg() {
		// The group is titled with the caption registered for "Operacao1", and the results of both
		// table checks are gathered under it.
		CHValid_Grp grp_valid = new CHValid_Grp(fmeFrame.Paginas.getCaption("Operacao1"));

		//validações em tabelas
		grp_valid.add_grp(CBData.Operacao2R.validar(null));
		// Operacao2R is validated before Operacao1R, so its messages come first in the group.
		grp_valid.add_grp(CBData.Operacao1R.validar(null));
		
		return grp_valid;
	}

	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex)
			throws PrinterException {
		// Hands the printer callback to the handler set up by print_page, passing the page index
		// through unchanged.
		return print_handler.print(g, pf, pageIndex);
	}

	private javax.swing.JPanel jPanelTitulo = null;

	/**
	 * Puts the designation label, its text field and jLabelTab1 together on a fixed 638 by 95
	 * panel.
	 */
	private javax.swing.JPanel getJPanelTitulo() {
		if (jPanelTitulo == null) {
			jPanelTitulo = new javax.swing.JPanel();
			jPanelTitulo.setLayout(null);
			jPanelTitulo.setBounds(new java.awt.Rectangle(15, 45, 638, 95));
			jPanelTitulo.add(jLabelDesign, null);
			jPanelTitulo.add(getJTextFieldDesignacao(), null);
			jPanelTitulo.add(jLabelTab1, null);
		}
		return jPanelTitulo;
	}

	private javax.swing.JTextField jTextFieldDesignacao = null;

	private javax.swing.JTextField getJTextFieldDesignacao() {
		if (jTextFieldDesignacao == null) {
			jTextFieldDesignacao = new javax.swing.JTextField();
			// The field sits just below the designation label, which ends at y 20.
			jTextFieldDesignacao.setBounds(new java.awt.Rectangle(5, 21, 576,
					18));
		}
		return jTextFieldDesignacao;
	}

	private JLabel jLabelTab1 = null;

	private javax.swing.JPanel jPanel_Indicadores3 = null;

	private javax.swing.JFormattedTextField jTextField_InvTotal = null;

	private javax.swing.JFormattedTextField jTextField_InvEleg = null;

	private javax.swing.JTextField jTextField_InvInit = null;

	private javax.swing.JTextField jTextField_InvFim = null;

	private JLabel jLabelInvTotal = null;

	private JLabel jLabelInv = null;

	private JLabel jLabelInvElegivel = null;

	private JLabel jLabelInvestInit = null;

	private JLabel jLabelInvestFim = null;

	/**
	 * The amounts are on the left: the total at y 35 and the eligible amount at y 73, with labels
	 * from x 2 and fields from x 126. The start and end dates are on the right at x 518, each on
	 * the same row as its label.
	 */
	private javax.swing.JPanel getJPanel_Indicadores3() {
		if (jPanel_Indicadores3 == null) {
			jLabelInvestFim = new JLabel();
			jLabelInvestFim.setBounds(new java.awt.Rectangle(239, 73, 288, 18));
			jLabelInvestFim.setText("Data de Conclusão do Investimento(aaaa-mm-dd)");
			jLabelInvestInit = new JLabel();
			jLabelInvestInit.setBounds(new java.awt.Rectangle(239, 35, 263, 18));
			jLabelInvestInit.setText("Data de Início do Investimento(aaaa-mm-dd)");
			jLabelInvElegivel = new JLabel();
			jLabelInvElegivel.setBounds(new java.awt.Rectangle(2, 73, 122, 18));
			jLabelInvElegivel.setText("Investimento Elegível");
			jLabelInv = new JLabel();
			jLabelInv.setBounds(new java.awt.Rectangle(2, 8, 179, 18));
			jLabelInv.setText("Investimento e Calendarização");
			jLabelInvTotal = new JLabel();
			jLabelInvTotal.setBounds(new java.awt.Rectangle(2, 35, 114, 18));
			jLabelInvTotal.setText("Investimento Total");
			jPanel_Indicadores3 = new javax.swing.JPanel();
			jPanel_Indicadores3.setLayout(null);
			jPanel_Indicadores3.setBorder(BorderFactory.createEtchedBorder());
			// These bounds are provisional; positionPanels keeps only the 102 height.
			jPanel_Indicadores3.setBounds(new java.awt.Rectangle(12, 668, 635,
					102));
			jPanel_Indicadores3.add(getJTextField_InvTotal(), null);
			jPanel_Indicadores3.add(getJTextField_InvEleg(), null);
			jPanel_Indicadores3.add(getJTextField_InvInit(), null);
			jPanel_Indicadores3.add(getJTextField_InvFim(), null);
			jPanel_Indicadores3.add(jLabelInvTotal, null);
			jPanel_Indicadores3.add(jLabelInv, null);
			jPanel_Indicadores3.add(jLabelInvElegivel, null);
			jPanel_Indicadores3.add(jLabelInvestInit, null);
			jPanel_Indicadores3.add(jLabelInvestFim, null);
		}
		return jPanel_Indicadores3;
	}

	/**
	 * No formatter is set here, so the field accepts any text until a formatter is installed
	 * elsewhere.
	 */
	public JFormattedTextField getJTextField_InvTotal() {
		if (jTextField_InvTotal == null) {
			jTextField_InvTotal = new JFormattedTextField();
			jTextField_InvTotal
					.setBounds(new java.awt.Rectangle(126, 35, 108, 18));
		}
		return jTextField_InvTotal;
	}

	public JFormattedTextField getJTextField_InvEleg() {
		if (jTextField_InvEleg == null) {
			jTextField_InvEleg = new JFormattedTextField();
			jTextField_InvEleg
					.setBounds(new java.awt.Rectangle(126, 73, 109, 18));
		}
		return jTextField_InvEleg;
	}

	/**
	 * A plain text field; the yyyy-mm-dd format appears only in the label text and is not enforced
	 * here.
	 */
	public JTextField getJTextField_InvInit() {
		if (jTextField_InvInit == null) {
			jTextField_InvInit = new JTextField();
			jTextField_InvInit
					.setBounds(new java.awt.Rectangle(518, 35, 117, 18));
		}
		return jTextField_InvInit;
	}

	public JTextField getJTextField_InvFim() {
		if (jTextField_InvFim == null) {
			jTextField_InvFim = new JTextField();
			jTextField_InvFim
					.setBounds(new java.awt.Rectangle(518, 73, 117, 18));
		}
		return jTextField_InvFim;
	}

	private JLabel jLabel_Tipologia = null;

	private JLabel jLabel_Tipologia1 = null;

	private JLabel jLabel_Tipologia2 = null;

	private JLabel jLabel_Tipologia3 = null;
	private JLabel jLabel_descricao = null;

	private JLabel jLabel_Tipologia4 = null;
	private javax.swing.JPanel jPanel_Tipologia = null;

	private Component component = null;

	private JCheckBox jCheckBox_Tipologia1 = null;

	private JCheckBox jCheckBox_Tipologia2 = null;

	private JCheckBox jCheckBox_Tipologia3 = null;

	private JCheckBox jCheckBox_Tipologia4 = null;
	
	public JCheckBox jCheckBox_Tipologia1_Clear = new JCheckBox();
	public JCheckBox jCheckBox_Tipologia2_Clear = new JCheckBox();
	public JCheckBox jCheckBox_Tipologia3_Clear = new JCheckBox();
	public JCheckBox jCheckBox_Tipologia4_Clear = new JCheckBox();

	/**
	 * This method initializes jPanel_Tipologia
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanel_Tipologia() {
		// Builds a bold heading and four numbered type descriptions, with a checkbox beside each
		// at x 599 whose y matches its label's row.
		if (jPanel_Tipologia == null) {
		jLabel_Tipologia4 = new JLabel();
			jLabel_Tipologia4.setBounds(new java.awt.Rectangle(15, 145, 571, 44));
			// The HTML line breaks let this description wrap across three lines within its
			// 44-pixel-high label.
			jLabel_Tipologia4.setText("<html>4 - Estudos de caracterização da especificidade e qualidade do produto e elaboração de estratégias de adequação<br> ao mercado, incluindo adaptação de cadernos de especificações a requisitos decorrentes de alterações<br>regulamentares.</html>");
			jLabel_Tipologia4.setFont(fmeFrame.letra);
			jLabel_Tipologia3 = new JLabel();
			jLabel_Tipologia3
					.setBounds(new java.awt.Rectangle(14, 120, 571, 18));
			jLabel_Tipologia3.setText("3 - Estudos de controlo e avaliação da implementação do Plano de Acção;");
			jLabel_Tipologia3.setFont(fmeFrame.letra);
			jLabel_Tipologia2 = new JLabel();
			jLabel_Tipologia2.setBounds(new java.awt.Rectangle(14, 74, 571, 34));
			jLabel_Tipologia2.setText("<html>2 - Planos de comercialização ou de marketing-mix, contendo as acções de promoção associadas;</html>");
			jLabel_Tipologia2.setFont(fmeFrame.letra);
			jLabel_Tipologia1 = new JLabel();
			jLabel_Tipologia1.setBounds(new java.awt.Rectangle(15, 44, 571, 19));
			jLabel_Tipologia1.setText("1 - Estudos ou pesquisas de mercado, com vista à definição de posicionamento do produto num dado mercado;");
			jLabel_Tipologia1.setFont(fmeFrame.letra);
			jLabel_Tipologia = new JLabel();
			jLabel_Tipologia.setBounds(new java.awt.Rectangle(14, 8, 292, 19));
			jLabel_Tipologia.setText("Tipo de investimentos incluídos no Plano de Acção");
			jLabel_Tipologia.setFont(fmeFrame.letra_bold);
			jPanel_Tipologia = new javax.swing.JPanel();
			jPanel_Tipologia.setLayout(null);
			jPanel_Tipologia.setBorder(BorderFactory.createEtchedBorder());
			// These bounds are provisional; positionPanels keeps only the 199 height.
			jPanel_Tipologia.setBounds(new java.awt.Rectangle(14, 408, 623, 199));
			jPanel_Tipologia.add(jLabel_Tipologia, null);
			jPanel_Tipologia.add(jLabel_Tipologia1, null);
			jPanel_Tipologia.add(jLabel_Tipologia2, null);
			jPanel_Tipologia.add(jLabel_Tipologia3, null);
			jPanel_Tipologia.add(jLabel_Tipologia4, null);
			jPanel_Tipologia.add(getJCheckBox_Tipologia1(), null);
			jPanel_Tipologia.add(getJCheckBox_Tipologia2(), null);
			jPanel_Tipologia.add(getJCheckBox_Tipologia3(), null);
			jPanel_Tipologia.add(getJCheckBox_Tipologia4(), null);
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
			// Every type checkbox is 24 by 21 pixels at x 599, to the right of the 571-pixel
			// description labels that start near x 15.
			jCheckBox_Tipologia1.setBounds(new java.awt.Rectangle(599, 44, 24, 21));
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
			jCheckBox_Tipologia2.setBounds(new java.awt.Rectangle(599, 78, 24, 21));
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
			jCheckBox_Tipologia3.setBounds(new java.awt.Rectangle(599, 120, 24, 21));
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
			jCheckBox_Tipologia4.setBounds(new java.awt.Rectangle(599, 154, 24, 21));
		}
		return jCheckBox_Tipologia4;
	}
	
	private JLabel jLabelInvTotal1;
	private JFormattedTextField jTextField_InvTotal1;
	
	private javax.swing.JPanel jPanel_Indicadores31 = null;
	
	/**
	 * Builds a single-row panel with a "Título da Operação" label and a wide input field.
	 */
	private javax.swing.JPanel getJPanel_Indicadores31() {
		if (jPanel_Indicadores31 == null) {
			jLabelInvTotal1 = new JLabel();
			jLabelInvTotal1.setFont(fmeFrame.letra);
			jLabelInvTotal1.setBounds(new java.awt.Rectangle(8, 17, 114, 18));
			jLabelInvTotal1.setText("Título da Operação");
			jPanel_Indicadores31 = new JPanel();
			jPanel_Indicadores31.setLayout(null);
			jPanel_Indicadores31.setBorder(BorderFactory.createEtchedBorder());
			// These bounds are provisional; positionPanels keeps only the 48 height.
			jPanel_Indicadores31.setBounds(new java.awt.Rectangle(13, 790, 621, 48));
			jPanel_Indicadores31.add(getJTextField_InvTotal1(), null);
			jPanel_Indicadores31.add(jLabelInvTotal1, null);
		}
		return jPanel_Indicadores31;
	}
	
	public JFormattedTextField getJTextField_InvTotal1() {
		if (jTextField_InvTotal1 == null) {
			jTextField_InvTotal1 = new JFormattedTextField();
			jTextField_InvTotal1
					.setBounds(new java.awt.Rectangle(124, 17, 497, 18));
		}
		return jTextField_InvTotal1;
	}

}
