/*
 * Builds a fixed-layout Swing form page that collects a promoter's details: application year,
 * consent to data use, identity and address, partnership, IVA framework, a quality-regime table
 * and the person responsible for the operation. Each widget is created once by its own lazy
 * getter. The constructor builds the tree through getJContentPane, then positionPanels stacks the
 * seven top-level panels and getPreferredSize sizes the page from the last one. Checkbox and combo
 * listeners pass changes to the CBData records through vldOnline, setIva and on_update, and they
 * write the shared static showIva flag. clear_page, validar_pg and print_page work on the same
 * records, and print relies on the handler that print_page creates.
 */
package fme;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.print.PageFormat;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * All widgets live in instance fields and each is built once by a lazy getter, so repeated getter
 * calls return the same object. The constructor builds and positions the whole page, so no further
 * setup call is needed before it is shown.
 */
public class Frame_IdPromotor 
		extends DefaultFrame 
		implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	/**
	 * Root panel with a null layout, so every child is placed only by its own setBounds values and
	 * nothing is laid out automatically.
	 */
	private JPanel jContentPane = null;
	private JPanel jPanel_AnoCand = null;
	private JLabel jLabel_AnoCand = null;
	private JTextField jTextField_AnoCand = null;
	private JPanel jPanel_Aut = null;
	private JLabel jLabel_Aut = null;
	private JCheckBox jCheckBox_AutSim = null;
	/**
	 * Public and never placed on any panel; getJButtonGroup_Aut puts it in the same group as
	 * jCheckBox_AutSim.
	 */
	public  JCheckBox jCheckBox_AutClear = new JCheckBox();
	private ButtonGroup jButtonGroup_Aut = null;
	private JPanel jPanel_Promotor = null;
	private JLabel jLabel_Promotor = null;
	private JLabel jLabel_Empresa = null;
	private JLabel jLabel_Colectiva = null;
	private JLabel jLabel_Singular = null;
	private JCheckBox jCheckBox_Colectiva = null;
	private JCheckBox jCheckBox_Singular = null;
	public  JCheckBox jCheckBox_PessoaClear = new JCheckBox();
	private ButtonGroup jButtonGroup_Pessoa = null;
	private ButtonGroup jButtonGroup_zif = null;
	private JLabel jLabel_NIF = null;
	private JTextField jTextField_NIF = null;
	private JLabel jLabel_Nome = null;
	private JTextField jTextField_Nome = null;
	private JLabel jLabel_Morada = null;
	private JTextField jTextField_Morada = null;
	private JLabel jLabel_Localidade = null;
	private JTextField jTextField_Localidade = null;
	private JLabel jLabel_CodPostal = null;
	private JTextField jTextField_CodPostal = null;
	private JTextField jTextField_LocPostal = null;
	private JLabel jLabel_Distrito = null;
	private SteppedComboBox jComboBox_Distrito = null;
	private JLabel jLabel_Concelho = null;
	private SteppedComboBox jComboBox_Concelho = null;
	private JTextField jTextField_Regiao = null;
	private JTextField jTextField_NutsIII = null;
	private JLabel jLabel_Telefone = null;
	private JTextField jTextField_Telefone = null;
	private JLabel jLabel_Telefax = null;
	private JTextField jTextField_Telefax = null;
	private JLabel jLabel_EMail = null;
	private JTextField jTextField_EMail = null;
	private JLabel jLabel_URL = null;
	private JTextField jTextField_URL = null;
	private SteppedComboBox jComboBox_CaractJur = null;
	private JPanel jPanel_Responsavel = null;
	private JLabel jLabel_Responsavel = null;
	public  JCheckBox jCheckBox_DifereClear = new JCheckBox();
	public  JCheckBox jCheckBox_ivaClear = new JCheckBox();
	private JPanel jPanel_Difere = null;
	private JLabel jLabel_RespNome = null;
	private JTextField jTextField_RespNome = null;
	private JLabel jLabel_RespFunc = null;
	private JTextField jTextField_RespFunc = null;
	private JLabel jLabel_RespMovel = null;
	private JTextField jTextField_RespMovel = null;
	private JLabel jLabel_RespEMail = null;
	private JTextField jTextField_RespEMail = null;
	private JPanel jPanel_Consultora = null;
	private JLabel jLabel_Consultora = null;
	private JLabel jLabel_ConsultSN = null;
	private JCheckBox jCheckBox_Consult_Sim = null;
	private JCheckBox jCheckBox_Consult_Nao = null;
	/**
	 * Hidden third member of the Pessoa group built in getJButtonGroup_Pessoa. Because a
	 * ButtonGroup allows at most one selected member, selecting this box deselects both Colectiva
	 * and Singular.
	 */
	public  JCheckBox jCheckBox_ConsultClear = new JCheckBox();
	public  JCheckBox jCheckBox_zifClear = new JCheckBox();
	public  JCheckBox jCheckBox_PessoaClear2 = new JCheckBox();
	private ButtonGroup jButtonGroup_Consult = null;
	private JPanel jPanel_Consult = null;
	private JLabel jLabel_ConsNIF = null;
	private JTextField jTextField_ConsNIF = null;
	private JLabel jLabel_ConsNome = null;
	private JTextField jTextField_ConsNome = null;
	private JLabel jLabel_ConsMorada = null;
	private JTextField jTextField_ConsMorada = null;
	private JLabel jLabel_ConsCodPostal = null;
	private JTextField jTextField_ConsCodPostal = null;
	private JTextField jTextField_ConsLocPostal = null;
	private JLabel jLabel_ConsContacto = null;
	private JTextField jTextField_ConsContacto = null;
	private JLabel jLabel_ConsTelefone = null;
	private JTextField jTextField_ConsTelefone = null;
	private JLabel jLabel_ConsEmail = null;
	private JTextField jTextField_ConsEmail = null;
	private JLabel jLabel_QualTecnico = null;
	private JLabel jLabel_NomeTecnico = null;
	private JTextField jTextField_NomeTecnico = null;
	private JLabel jLabel_HabTecnico = null;
	private JTextField jTextField_HabTecnico = null;
	private JPanel jPanel_EmpCaixa = null;
	private JPanel jPanel_EnquadramentoIva = null;
	private JLabel jLabel_EnquadramentoIva = null;
	private JLabel jLabel_Iva1 = null;
	private JLabel jLabel_Iva2 = null;
	private JCheckBox jCheckBox_RN = null;
	private JCheckBox jCheckBox_AR = null;
	private JCheckBox jCheckBox_PR = null;
	private JCheckBox jCheckBox_art9 = null;
	private JCheckBox jCheckBox_art2 = null;
	private JCheckBox jCheckBox_art53 = null;
	/**
	 * Hidden seventh member of the IVA group. Selecting it deselects all six visible IVA boxes,
	 * and it is never placed on a panel.
	 */
	public  JCheckBox jCheckBox_IvaClear = new JCheckBox();
	private ButtonGroup jButtonGroup_Iva = null;
	private JLabel jLabel_taxa = null;
	private JTextField jTextField_Taxa = null;
	private JLabel jLabel_Beneficiario = null;
	
	/**
	 * Changed only by set_individual, which stores the value and then calls refresh.
	 */
	public boolean individual = false;
	/**
	 * Both flags are rewritten by set_params. A missing key or the exact string "S" gives true,
	 * and any other string gives false. Before set_params runs, mostra_cae starts true and
	 * mostra_pessoa false.
	 */
	public boolean mostra_cae = true;
	public boolean mostra_pessoa = false;
	/**
	 * Filled by set_params. A missing key becomes the empty string, so once set_params has run
	 * this is never null.
	 */
	public String ambito = null;
	
	/**
	 * Height given to the frame by initialize. getPreferredSize does not use it; it reports the
	 * size reached by the stacked panels.
	 */
	private int my_height = 1058;
	private ButtonGroup jButtonGroup_Pessoa2 = null;

	/**
	 * Top-level panels in their on-screen vertical order. It stays null until positionPanels fills
	 * it, and getPreferredSize checks for that.
	 */
	private Vector<JPanel> panels = null;
	/**
	 * Layout metrics shared by positionPanels and getPreferredSize: the first row starts at y 50,
	 * the side margins are 15 px, panels are 10 px apart, and the content is 640 px wide.
	 */
	private int top=50;
	private int left=15;
	private int gap=10;
	private int width=640;
	private JPanel jPanel_CAE = null;
	private JLabel jLabel_titulo = null;
	private JScrollPane jScrollPane_CAE = null;
	/**
	 * Both tables are built with 18 px rows and auto-resize turned off, so their columns keep
	 * their own widths instead of stretching to the viewport.
	 */
	private JTable_Tip jTable_CAE = null;
	private JTable_Tip jTable_RegQualidade = null;
	private JLabel jLabel_NUTSII = null;
	private JLabel jLabel_NUTSIII = null;
	private JPanel jPanel_CandidaturaParc = null;
	private JLabel jLabel_Parceria = null;
	private JCheckBox jCheckBox_Parceria_Sim1 = null;
	private JCheckBox jCheckBox_Parceria_Nao1 = null;
	/**
	 * Hidden third member of the Parceria group. Selecting it clears both the Sim1 and Nao1 boxes.
	 */
	public  JCheckBox jCheckBox_Parceria_Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_Parceria = null;
	private JPanel jPanel_RegQualidade = null;
	private JLabel jLabel_tituloRegQualidade = null;
	
	private JScrollPane jScrollPane_RegQualidade = null;
	
	/**
	 * Static, so one value is shared by every instance of the page and can be read from other
	 * classes. The IVA box listeners set it true for AR, PR and art9 and false for RN, art2 and
	 * art53, and then call CBData.RegimeIva.setIva and CBData.Operacao1R.on_update("inv_init").
	 */
	public static boolean showIva = false;

	private JLabel jLabel_CAE = null;
	
	/**
	 * This is the default constructor
	 */
	public Frame_IdPromotor() 
	{
		// initialize builds every widget through the lazy getters. positionPanels must run after
		// it, because it fetches those same panels and overwrites the provisional bounds their
		// getters set; for example, the Promotor panel moves from y 140 to y 155.
		super();
		initialize();
		positionPanels();
	}
	
	public Dimension getPreferredSize()
	{
		// Width is both margins plus the content width: 15 + 640 + 15 = 670. Height is the bottom
		// of the last panel in the vector plus one gap. With the current panel heights the
		// Responsavel panel ends at 872, so the result is 670 x 882. Until positionPanels has
		// filled the vector, the fixed 670 x 100 is returned.
		if (panels!=null) 
			return new Dimension(left+width+left,panels.elementAt(panels.size()-1).getY()+panels.elementAt(panels.size()-1).getHeight()+gap);
		else
			return new Dimension(670,100);
	}
	
	/*****************************************************************/
	/* POSITIONPANELS                                                */
	/*****************************************************************/	
	public void positionPanels()
	{
		// The vector order decides the vertical order on screen, whatever order getJContentPane
		// used to add the panels. The getters only return panels that are already built.
		panels = new Vector<JPanel>();
		panels.add(getJPanel_AnoCand());
		panels.add(getJPanel_Aut());
		panels.add(getJPanel_Promotor());
		panels.add(getJPanel_CandidaturaParc());
		panels.add(getJPanel_EnquadramentoIva());
		panels.add(getJPanel_RegQualidade());
		panels.add(getJPanel_Responsavel());
		
		// The first two panels share the top row. The year box is 90 x 95 at the left margin, and
		// the Aut panel fills the rest of the 640 px width.
		panels.elementAt(0).setBounds(new Rectangle(left, top, 90, 95));
		// Aut starts at x 15 + 90 + 10 = 115 and is 640 - 90 - 10 = 540 wide, so both top panels
		// end at x 655. It reads the year panel's width after the previous statement has set it to
		// 90.
		panels.elementAt(1).setBounds(new Rectangle(left+this.getJPanel_AnoCand().getWidth()+gap, top, width-this.getJPanel_AnoCand().getWidth()-gap, 95));
		
		// Each later panel starts one gap below the bottom of the one before it, spans the full
		// 640 px and keeps the height its getter gave it. For example, Promotor ends at 155 + 272
		// = 427, so CandidaturaParc starts at 437. Changing one panel's height in its getter
		// therefore moves every panel below it.
		for (int i=2; i < panels.size(); i++)
			panels.elementAt(i).setBounds(new Rectangle(left, panels.elementAt(i-1).getY()+panels.elementAt(i-1).getHeight()+gap, width, panels.elementAt(i).getHeight()));

	}
	
	public void set_params(HashMap params)
	{
		// The superclass gets the map first, and then the three page fields are derived from it.
		// The values are cast to String, so a non-string value under one of these keys throws
		// ClassCastException.
		super.set_params(params);
		
		this.ambito = params.get("ambito")==null?"":(String) params.get("ambito");

		// Example: no "mostra_cae" key gives true, "S" gives true, and "N" gives false. The
		// comparison is case-sensitive, so "s" also gives false.
		this.mostra_cae = params.get("mostra_cae")==null||((String)params.get("mostra_cae")).equals("S");

		// Follows the same rule as mostra_cae. A missing key therefore turns the field's false
		// default into true.
		this.mostra_pessoa = params.get("mostra_pessoa")==null||((String)params.get("mostra_pessoa")).equals("S");
		
		this.refresh();
	}
	
	public void set_individual(boolean val)
	{
		this.individual = val;
		this.refresh();
	}
	
	private void refresh()
	{
	}
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() 
	{
		// The frame starts 670 wide and my_height tall. Because the content pane below uses a null
		// layout, resizing would not move anything, and every position comes from setBounds.
		this.setSize(new Dimension(670, my_height));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// jLabel_PAG gets its text inside getJContentPane, so copying that text into titulo must
		// come after the setContentPane(getJContentPane()) call.
		this.titulo = this.jLabel_PAG.getText();
	}
	
	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() 
	{
		// Built once. The page title label sits at (15,10) and spans the same 640 px as the panels
		// under it. The panels are added with their provisional bounds, and positionPanels moves
		// them afterwards.
		if (jContentPane == null) 
		{
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   CARACTERIZA\u00c7\u00c3O DO PROMOTOR");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new Dimension(655, 1293));
			// With a null layout, the add order affects only painting order. The vertical position
			// of each panel comes from positionPanels.
			jContentPane.add(getJPanel_AnoCand(), null);
			jContentPane.add(getJPanel_Aut(), null);
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_Promotor(), null);
			jContentPane.add(getJPanel_Responsavel(), null);
			jContentPane.add(getJPanel_CandidaturaParc(), null);
			jContentPane.add(getJPanel_RegQualidade(), null);
			jContentPane.add(getJPanel_EnquadramentoIva(), null);
		}
		return jContentPane;
	}
	
	/**
	 * This method initializes jPanel_AnoCand	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_AnoCand() 
	{
		// Inside the 90 px panel, the 35 px year field at x 28 sits centred under the two-line
		// HTML label, near the panel's middle at x 45.
		if (jPanel_AnoCand == null) 
		{
			jLabel_AnoCand = new JLabel();
			jLabel_AnoCand.setText("<html><div align='center'>Ano de<br>Candidatura</div></html>");
			jLabel_AnoCand.setBounds(new Rectangle(11, 10, 69, 32));
			jLabel_AnoCand.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_AnoCand.setHorizontalTextPosition(SwingConstants.CENTER);
			jLabel_AnoCand.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jLabel_AnoCand.setFont(fmeFrame.letra);
			jPanel_AnoCand = new JPanel();
			jPanel_AnoCand.setLayout(null);
			// Provisional bounds. positionPanels replaces them with (15,50,90,95).
			jPanel_AnoCand.setBounds(new Rectangle(15, 43, 90, 87));
			jPanel_AnoCand.setBorder(BorderFactory.createEtchedBorder());
			jPanel_AnoCand.add(jLabel_AnoCand, null);
			jPanel_AnoCand.add(getjTextField_AnoCand(), null);
		}
		return jPanel_AnoCand;
	}
	

	/**
	 * This method initializes jTextField_AnoCand	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getjTextField_AnoCand() 
	{
		if (jTextField_AnoCand == null) 
		{
			jTextField_AnoCand = new JTextField();
			jTextField_AnoCand.setBounds(new Rectangle(28, 50, 35, 18));
			jTextField_AnoCand.setFont(fmeFrame.letra);
			jTextField_AnoCand.setBorder(BorderFactory.createLineBorder(Color.black));

		}
		return jTextField_AnoCand;
	}
	
	/**
	 * This method initializes jPanel_Aut	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Aut() 
	{
		// Two HTML labels let Swing wrap the long texts within 521 px. The bold declaration sits
		// at y 5 and the smaller note at y 44, with the Autorizo checkbox at (404,23).
		if (jPanel_Aut == null) 
		{
			jLabel_Aut = new JLabel();
			jLabel_Aut.setText("<html>Os dados pessoais recolhidos destinam-se exclusivamente \u00e0 identifica\u00e7\u00e3o e an\u00e1lise do presente pedido de apoio para efeitos de eventual concess\u00e3o de financiamento. O promotor tem, nos termos legais, o direito de informa\u00e7\u00e3o, acesso e oposi\u00e7\u00e3o ao tratamento dos dados  recolhidos.</html>");
			jLabel_Aut.setBounds(new Rectangle(4, 44, 521, 37));
			jLabel_Aut.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jLabel_Aut.setFont(fmeFrame.letra_pequena);
			JLabel jLabel_Aut2 = new JLabel();
			jLabel_Aut2.setText("<html>Declaro que autorizo a transmiss\u00e3o dos dados pessoais constantes desta candidatura para efeitos de outorga do  contrato de financiamento respectivo.</html>");
			jLabel_Aut2.setBounds(new Rectangle(4, 5, 521, 38));
			jLabel_Aut2.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jLabel_Aut2.setFont(fmeFrame.letra_bold);
			jPanel_Aut = new JPanel();
			jPanel_Aut.setLayout(null);
			// Provisional bounds of (115,42,540,84). positionPanels changes them to
			// (115,50,540,95), so only the x position and width stay the same.
			jPanel_Aut.setBounds(new Rectangle(115, 42, 540, 84));
			jPanel_Aut.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Aut.add(jLabel_Aut, null);
			jPanel_Aut.add(getJCheckBox_AutSim(), null);
			
			jPanel_Aut.add(jLabel_Aut2, null);
		}
		return jPanel_Aut;
	}
	

	
	/**
	 * This method initializes jCheckBox_AutSim	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_AutSim() 
	{
		if (jCheckBox_AutSim == null) 
		{
			jCheckBox_AutSim = new JCheckBox();
			jCheckBox_AutSim.setBounds(new Rectangle(404, 23, 82, 21));
			jCheckBox_AutSim.setText("Autorizo");
			jCheckBox_AutSim.setFont(fmeFrame.letra);

		}
		return jCheckBox_AutSim;
	}	
	
	/**
	 * This method initializes jButtonGroup_Aut	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_Aut() 
	{
		// Groups the visible Autorizo box with the hidden jCheckBox_AutClear, so selecting the
		// hidden box clears the visible one. It reads the jCheckBox_AutSim field directly, so
		// getJCheckBox_AutSim must already have run.
		if(jButtonGroup_Aut == null) {
			jButtonGroup_Aut = new ButtonGroup();
			jButtonGroup_Aut.add(jCheckBox_AutSim); 
			jButtonGroup_Aut.add(jCheckBox_AutClear);

		}
		return jButtonGroup_Aut;
	}	
	

	/**
	 * This method initializes jPanel_Promotor	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Promotor() 
	{
		// Uses two columns. Left labels sit at x 17, with inputs from x 100 or x 181. Right labels
		// are right-aligned to end near x 410, with inputs at x 414. All inputs end near x 624
		// inside the 640 px panel. The rows sit at y 40, 65, 90, 115, 140, 165, 188, 213 and 240.
		if (jPanel_Promotor == null) 
		{	
			
			// jLabel_NUTSII labels the Regiao field on the left and jLabel_NUTSIII labels the
			// NutsIII field on the right, both on the y 165 row.
			jLabel_NUTSIII = new JLabel();
			jLabel_NUTSIII.setBounds(new Rectangle(327, 165, 84, 18));
			jLabel_NUTSIII.setText("NUTS III");
			jLabel_NUTSIII.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_NUTSIII.setFont(fmeFrame.letra);
			jLabel_NUTSII = new JLabel();
			jLabel_NUTSII.setBounds(new Rectangle(17, 165, 84, 18));
			jLabel_NUTSII.setText("NUTS II");
			jLabel_NUTSII.setFont(fmeFrame.letra);
			jLabel_Beneficiario = new JLabel();
			jLabel_Beneficiario.setBounds(new Rectangle(15, 240, 120, 18));
			jLabel_Beneficiario.setText("Caracteriza\u00e7\u00e3o Jur\u00eddica");
			jLabel_Beneficiario.setFont(fmeFrame.letra);
			jLabel_URL = new JLabel();
			jLabel_URL.setBounds(new Rectangle(353, 213, 53, 18));
			jLabel_URL.setText("URL");
			jLabel_URL.setFont(fmeFrame.letra);
			jLabel_URL.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_EMail = new JLabel();
			jLabel_EMail.setBounds(new Rectangle(345, 188, 61, 18));
			jLabel_EMail.setText("E-mail");
			jLabel_EMail.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_EMail.setFont(fmeFrame.letra);
			jLabel_Telefax = new JLabel();
			jLabel_Telefax.setBounds(new Rectangle(17, 213, 84, 18));
			jLabel_Telefax.setText("Telefax");
			jLabel_Telefax.setFont(fmeFrame.letra);
			jLabel_Telefax.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel_Telefone = new JLabel();
			jLabel_Telefone.setBounds(new Rectangle(17, 188, 85, 18));
			jLabel_Telefone.setText("Telefone(s)");
			jLabel_Telefone.setFont(fmeFrame.letra);
			jLabel_Concelho = new JLabel();
			jLabel_Concelho.setBounds(new Rectangle(17, 140, 84, 18));
			jLabel_Concelho.setText("Concelho");
			jLabel_Concelho.setFont(fmeFrame.letra);
			jLabel_Distrito = new JLabel();
			jLabel_Distrito.setBounds(new Rectangle(326, 140, 83, 18));
			jLabel_Distrito.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_Distrito.setText("Distrito");
			jLabel_Distrito.setFont(fmeFrame.letra);
			jLabel_CodPostal = new JLabel();
			jLabel_CodPostal.setBounds(new Rectangle(326, 115, 83, 18));
			jLabel_CodPostal.setText("C\u00f3digo Postal");
			jLabel_CodPostal.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_CodPostal.setFont(fmeFrame.letra);
			jLabel_Localidade = new JLabel();
			jLabel_Localidade.setBounds(new Rectangle(17, 115, 83, 18));
			jLabel_Localidade.setText("Localidade");
			jLabel_Localidade.setFont(fmeFrame.letra);
			jLabel_Morada = new JLabel();
			jLabel_Morada.setBounds(new Rectangle(17, 90, 166, 18));
			jLabel_Morada.setText("Morada (Sede Social)");
			jLabel_Morada.setFont(fmeFrame.letra);
			jLabel_Nome = new JLabel();
			jLabel_Nome.setBounds(new Rectangle(17, 65, 163, 18));
			jLabel_Nome.setText("Nome ou Designa\u00e7\u00e3o Social");
			jLabel_Nome.setFont(fmeFrame.letra);
			jLabel_NIF = new JLabel();
			jLabel_NIF.setBounds(new Rectangle(17, 40, 163, 18));
			jLabel_NIF.setText("N\u00ba de Identifica\u00e7\u00e3o Fiscal");
			jLabel_NIF.setFont(fmeFrame.letra);
			jLabel_Empresa = new JLabel();
			jLabel_Empresa.setText("Entidade");
			jLabel_Empresa.setBounds(new Rectangle(16, 6, 68, 16));
			jLabel_Empresa.setFont(fmeFrame.letra);
			jLabel_Colectiva = new JLabel();
			jLabel_Colectiva.setText("Publica");
			jLabel_Colectiva.setBounds(new Rectangle(119, 5, 70, 17));
			jLabel_Colectiva.setFont(fmeFrame.letra);
			jLabel_Singular = new JLabel();
			jLabel_Singular.setText("Privada");
			jLabel_Singular.setBounds(new Rectangle(119, 25, 70, 17));
			jLabel_Singular.setFont(fmeFrame.letra);
			jLabel_Promotor = new JLabel();
			jLabel_Promotor.setText("Identifica\u00e7\u00e3o do Promotor/ Identifica\u00e7\u00e3o do Promotor L\u00edder da Parceria");
			jLabel_Promotor.setBounds(new Rectangle(12, 10, 404, 18));
			jLabel_Promotor.setFont(fmeFrame.letra_titulo);
			jPanel_Promotor = new JPanel();
			jPanel_Promotor.setLayout(null);
			// x and width already match what positionPanels uses, so only y changes, from 140 to
			// 155. The 272 px height is kept and decides where every later panel goes.
			jPanel_Promotor.setBounds(new Rectangle(15, 140, 640, 272));
			jPanel_Promotor.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Promotor.add(jLabel_Promotor, null);
			jPanel_Promotor.add(jLabel_NIF, null);
			jPanel_Promotor.add(getJTextField_NIF(), null);
			jPanel_Promotor.add(jLabel_Nome, null);
			jPanel_Promotor.add(getJTextField_Nome(), null);
			jPanel_Promotor.add(jLabel_Morada, null);
			jPanel_Promotor.add(getJTextField_Morada(), null);
			jPanel_Promotor.add(jLabel_Localidade, null);
			jPanel_Promotor.add(getJTextField_Localidade(), null);
			jPanel_Promotor.add(jLabel_CodPostal, null);
			// The postal code and its locality share one row: a 60 px code field at x 414 and a
			// locality field running from x 479 to x 624.
			jPanel_Promotor.add(getJTextField_CodPostal(), null);
			jPanel_Promotor.add(getJTextField_LocPostal(), null);
			jPanel_Promotor.add(jLabel_Distrito, null);
			jPanel_Promotor.add(getJComboBox_Distrito(), null);
			jPanel_Promotor.add(jLabel_Concelho, null);
			jPanel_Promotor.add(getJComboBox_Concelho(), null);
			// Regiao and NutsIII are for display only. They can be neither typed into nor focused,
			// so their text has to be set by code.
			jPanel_Promotor.add(this.getJTextField_Regiao(), null);
			jPanel_Promotor.add(this.getJTextField_NutsIII(), null);
			jPanel_Promotor.add(jLabel_Telefone, null);
			jPanel_Promotor.add(getJTextField_Telefone(), null);
			jPanel_Promotor.add(jLabel_Telefax, null);
			jPanel_Promotor.add(getJTextField_Telefax(), null);
			jPanel_Promotor.add(jLabel_EMail, null);
			jPanel_Promotor.add(getJTextField_EMail(), null);
			jPanel_Promotor.add(jLabel_URL, null);
			jPanel_Promotor.add(getJTextField_URL(), null);
			jPanel_Promotor.add(getJComboBox_CaractJur(), null);
			
			jPanel_Promotor.add(jLabel_Beneficiario, null);
			jPanel_Promotor.add(jLabel_NUTSII, null);
			jPanel_Promotor.add(jLabel_NUTSIII, null);
		}
		return jPanel_Promotor;
	}
	
	/**
	 * This method initializes jCheckBox_Colectiva	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Colectiva() 
	{
		// Every click reruns the online validation of the "pessoa_sc" field in CBData.Promotor.
		// Any exception from the lookup or the validation is caught and ignored, so the click
		// handler never throws.
		if (jCheckBox_Colectiva == null) 
		{
			jCheckBox_Colectiva = new JCheckBox();
			jCheckBox_Colectiva.setFont(fmeFrame.letra);
			jCheckBox_Colectiva.setEnabled(true);
			// Colectiva at y 3 and Singular at y 23 sit just left of their labels, Publica and
			// Privada at x 119 in jPanel_EmpCaixa.
			jCheckBox_Colectiva.setBounds(new Rectangle(98, 3, 21, 21));
			jCheckBox_Colectiva.addActionListener(new java.awt.event.ActionListener() 
			{   
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{  
					try {
						CBData.Promotor.getByName("pessoa_sc").vldOnline();
					} catch (Exception e1) {
					}
				}
			});

		}
		return jCheckBox_Colectiva;
	}
	
	/**
	 * This method initializes jCheckBox_Singular	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Singular() 
	{
		// Uses the same handler as Colectiva, so either choice validates the same "pessoa_sc"
		// field.
		if (jCheckBox_Singular == null) 
		{
			jCheckBox_Singular = new JCheckBox();
			jCheckBox_Singular.setFont(fmeFrame.letra);
			jCheckBox_Singular.setEnabled(true);
			jCheckBox_Singular.setBounds(new Rectangle(98, 23, 21, 21));
			jCheckBox_Singular.addActionListener(new java.awt.event.ActionListener() 
			{   
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{  
					try {
						CBData.Promotor.getByName("pessoa_sc").vldOnline();
					} catch (Exception e1) {
					}
				}
			});
				
		}
		return jCheckBox_Singular;
	}
	
	/**
	 * This method initializes jButtonGroup_Pessoa	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_Pessoa() 
	{
		// Makes Colectiva and Singular mutually exclusive, with jCheckBox_ConsultClear as the
		// hidden third member. It reads the fields directly, so getJPanel_EmpCaixa creates both
		// boxes before calling this.
		if(jButtonGroup_Pessoa == null) 
		{
			jButtonGroup_Pessoa = new ButtonGroup();
			jButtonGroup_Pessoa.add(jCheckBox_Colectiva); 
			jButtonGroup_Pessoa.add(jCheckBox_Singular);
			jButtonGroup_Pessoa.add(this.jCheckBox_ConsultClear);
		}
		return jButtonGroup_Pessoa;
	}
	
	/**
	 * This method initializes jTextField_NIF	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_NIF() 
	{
		// Like the other text-field getters on this page, it creates the field once with a black
		// line border and fmeFrame.letra. Later calls return the same instance, so the panel
		// builders can call it while adding children.
		if (jTextField_NIF == null) 
		{
			jTextField_NIF = new JTextField();
			jTextField_NIF.setBounds(new Rectangle(181, 40, 95, 18));
			jTextField_NIF.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_NIF.setFont(fmeFrame.letra);

		}
		return jTextField_NIF;
	}
	
	/**
	 * This method initializes jTextField_Nome	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Nome() 
	{
		if (jTextField_Nome == null) 
		{
			jTextField_Nome = new JTextField();
			jTextField_Nome.setBounds(new Rectangle(181, 65, 442, 18));
			jTextField_Nome.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Nome.setFont(fmeFrame.letra);
		}
		return jTextField_Nome;
	}
	
	/**
	 * This method initializes jTextField_Morada	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Morada() 
	{
		if (jTextField_Morada == null) 
		{
			jTextField_Morada = new JTextField();
			jTextField_Morada.setBounds(new Rectangle(181, 90, 442, 18));
			jTextField_Morada.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Morada.setFont(fmeFrame.letra);
		}
		return jTextField_Morada;
	}
	
	/**
	 * This method initializes jTextField_Localidade	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Localidade() 
	{
		if (jTextField_Localidade == null) 
		{
			jTextField_Localidade = new JTextField();
			jTextField_Localidade.setBounds(new Rectangle(100, 115, 210, 18));
			jTextField_Localidade.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Localidade.setFont(fmeFrame.letra);
		}
		return jTextField_Localidade;
	}
	
	/**
	 * This method initializes jTextField_CodPostal	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_CodPostal() 
	{
		if (jTextField_CodPostal == null) 
		{
			jTextField_CodPostal = new JTextField();
			jTextField_CodPostal.setBounds(new Rectangle(414, 115, 60, 18));
			jTextField_CodPostal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_CodPostal.setFont(fmeFrame.letra);

			
		}
		return jTextField_CodPostal;
	}
	
	/**
	 * This method initializes jTextField_LocPostal	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_LocPostal() 
	{
		if (jTextField_LocPostal == null) 
		{
			jTextField_LocPostal = new JTextField();
			jTextField_LocPostal.setBounds(new Rectangle(479, 115, 145, 18));
			jTextField_LocPostal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_LocPostal.setFont(fmeFrame.letra);
		}
		return jTextField_LocPostal;
	}
	
	/**
	 * This method initializes jComboBox_Distrito	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	public JComboBox getJComboBox_Distrito() 
	{
		// Every action event runs online validation of the "distrito" field, and exceptions are
		// ignored. A JComboBox also fires action events for selections made through
		// setSelectedItem, so a selection set by code validates as well.
		if (jComboBox_Distrito == null) 
		{
			jComboBox_Distrito = new SteppedComboBox();
			jComboBox_Distrito.setBounds(new Rectangle(414, 140, 210, 18));
			jComboBox_Distrito.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_Distrito.setFont(fmeFrame.letra);
			jComboBox_Distrito.setBackground(Color.WHITE);
			jComboBox_Distrito.addActionListener(new java.awt.event.ActionListener() 
			{   
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{  
					try {
						CBData.Promotor.getByName("distrito").vldOnline();
					} catch (Exception e1) {
					}

				}
			});  
			
		}
		return jComboBox_Distrito;
	}
	
	/**
	 * This method initializes jComboBox_Concelho	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	public JComboBox getJComboBox_Concelho() 
	{
		// Sits left of Distrito on the same y 140 row. Its action events validate the "concelho"
		// field in the same way, and any exception is dropped.
		if (jComboBox_Concelho == null) 
		{
			jComboBox_Concelho = new SteppedComboBox();
			jComboBox_Concelho.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_Concelho.setBounds(new Rectangle(100, 140, 210, 18));
			jComboBox_Concelho.setFont(fmeFrame.letra);
			jComboBox_Concelho.setBackground(Color.WHITE);
			jComboBox_Concelho.addActionListener(new java.awt.event.ActionListener() 
			{	
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					try 
					{
						CBData.Promotor.getByName("concelho").vldOnline();
					} catch (Exception e1) {
					}//catch
				}//actionPerformed()
			});//addActionListener()
			
		}//if (jComboBox_Concelho == null)
		return jComboBox_Concelho;
	}
	
	/**
	 * This method initializes jTextField_Regiao	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Regiao() 
	{
		if (jTextField_Regiao == null) 
		{
			jTextField_Regiao = new JTextField();
			jTextField_Regiao.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Regiao.setBounds(new Rectangle(100, 165, 210, 18));
			jTextField_Regiao.setFont(fmeFrame.letra);
			// Users can neither type here nor tab into this field. The foreground is set to black
			// explicitly, like on the matching NutsIII field.
			jTextField_Regiao.setEditable(false);
			jTextField_Regiao.setFocusable(false);	
			jTextField_Regiao.setForeground(Color.BLACK);

		}
		return jTextField_Regiao;
	}
	
	/**
	 * This method initializes jTextField_NutsIII	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_NutsIII() 
	{
		if (jTextField_NutsIII == null) 
		{
			jTextField_NutsIII = new JTextField();
			jTextField_NutsIII.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_NutsIII.setBounds(new Rectangle(414, 165, 210, 18));
			jTextField_NutsIII.setFont(fmeFrame.letra);
			jTextField_NutsIII.setEditable(false);
			jTextField_NutsIII.setFocusable(false);
			jTextField_NutsIII.setForeground(Color.BLACK);
			
		}
		return jTextField_NutsIII;
	}
	
	/**
	 * This method initializes jTextField_Telefone	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Telefone() 
	{
		if (jTextField_Telefone == null) 
		{
			jTextField_Telefone = new JTextField();
			jTextField_Telefone.setBounds(new Rectangle(100, 188, 210, 18));
			jTextField_Telefone.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Telefone.setFont(fmeFrame.letra);
		}
		return jTextField_Telefone;
	}
	
	/**
	 * This method initializes jTextField_Telefax	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Telefax() 
	{
		if (jTextField_Telefax == null) 
		{
			jTextField_Telefax = new JTextField();
			jTextField_Telefax.setBounds(new Rectangle(100, 213, 210, 18));
			jTextField_Telefax.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Telefax.setFont(fmeFrame.letra);
		}
		return jTextField_Telefax;
	}
	
	/**
	 * This method initializes jTextField_EMail	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_EMail() 
	{
		if (jTextField_EMail == null) 
		{
			jTextField_EMail = new JTextField();
			jTextField_EMail.setBounds(new Rectangle(414, 188, 210, 18));
			jTextField_EMail.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_EMail.setFont(fmeFrame.letra);
		}
		return jTextField_EMail;
	}
	
	/**
	 * This method initializes jTextField_URL	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_URL() 
	{
		if (jTextField_URL == null) 
		{
			jTextField_URL = new JTextField();
			jTextField_URL.setBounds(new Rectangle(414, 213, 210, 18));
			jTextField_URL.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_URL.setFont(fmeFrame.letra);
		}
		return jTextField_URL;
	}
	
	/**
	 * This method initializes jComboBox_CaractJur	
	 * 	
	 * @return SteppedComboBox	
	 */
	public SteppedComboBox getJComboBox_CaractJur() {
		// Spans x 136 to x 625 beside jLabel_Beneficiario, on the bottom row of the promoter
		// panel. Its action events validate the "caractJur" field, and exceptions are ignored.
		if (jComboBox_CaractJur == null) {
			jComboBox_CaractJur = new SteppedComboBox();
			jComboBox_CaractJur.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_CaractJur.setBounds(new Rectangle(136, 240, 489, 18));
			jComboBox_CaractJur.setFont(fmeFrame.letra);
			jComboBox_CaractJur.setBackground(Color.WHITE);
			jComboBox_CaractJur.addActionListener(new java.awt.event.ActionListener() 
			{   
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{  
					try {
						CBData.Promotor.getByName("caractJur").vldOnline();
					} catch (Exception e1) {
					}
				}
			});  
		}
		return jComboBox_CaractJur;
	}
		
	
	/**
	 * This method initializes jPanel_Responsavel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	
	private JPanel getJPanel_Responsavel() 
	{

		// Holds only a title and the jPanel_Difere sub-panel, which carries the four contact
		// fields.
		if (jPanel_Responsavel == null) 
		{
			jLabel_Responsavel = new JLabel();
			jLabel_Responsavel.setText("Respons\u00e1vel pela Opera\u00e7\u00e3o");
			jLabel_Responsavel.setBounds(new Rectangle(12, 10, 612, 18));
			jLabel_Responsavel.setFont(fmeFrame.letra_titulo);
			jPanel_Responsavel = new JPanel();
			jPanel_Responsavel.setLayout(null);
			// positionPanels replaces these bounds with (15,769,640,103), so only the 103 px
			// height survives. That height sets the page's preferred height of 882.
			jPanel_Responsavel.setBounds(new Rectangle(7, 785, 638, 103));
			jPanel_Responsavel.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Responsavel.add(jLabel_Responsavel, null);
			jPanel_Responsavel.add(getJPanel_Difere(), null);
		}
		return jPanel_Responsavel;
	}
		
	/**
	 * This method initializes jPanel_Difere	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Difere() 
	{

		// Borderless sub-panel at (9,35) laid out in two columns. Name and function fields sit at
		// x 69 and are 256 px wide; phone and e-mail fields sit at x 412 and are 200 px wide. The
		// rows are at y 4 and y 30.
		if (jPanel_Difere == null) 
		{
			jLabel_RespNome = new JLabel();
			jLabel_RespNome.setBounds(new Rectangle(9, 4, 56, 18));
			jLabel_RespNome.setText("Nome");
			jLabel_RespNome.setFont(fmeFrame.letra);
			jLabel_RespFunc = new JLabel();
			jLabel_RespFunc.setBounds(new Rectangle(9, 30, 56, 18));
			jLabel_RespFunc.setText("Fun\u00e7\u00e3o");
			jLabel_RespFunc.setFont(fmeFrame.letra);
			jLabel_RespMovel = new JLabel();
			jLabel_RespMovel.setBounds(new Rectangle(352, 4, 56, 18));
			jLabel_RespMovel.setText("Telefone");
			jLabel_RespMovel.setFont(fmeFrame.letra);
			jLabel_RespEMail = new JLabel();
			jLabel_RespEMail.setBounds(new Rectangle(352, 30, 56, 18));
			jLabel_RespEMail.setText("E-mail");
			jLabel_RespEMail.setFont(fmeFrame.letra);
			jPanel_Difere = new JPanel();
			jPanel_Difere.setLayout(null);
			jPanel_Difere.setBounds(new Rectangle(9, 35, 624, 56));
			jPanel_Difere.add(jLabel_RespNome, null);
			jPanel_Difere.add(getJTextField_RespNome(), null);
			jPanel_Difere.add(jLabel_RespFunc, null);
			jPanel_Difere.add(getJTextField_RespFunc(), null);
			jPanel_Difere.add(jLabel_RespMovel, null);
			jPanel_Difere.add(getJTextField_RespMovel(), null);
			jPanel_Difere.add(jLabel_RespEMail, null);
			jPanel_Difere.add(getJTextField_RespEMail(), null);
		}
		return jPanel_Difere;
	}

	/**
	 * This method initializes jTextField_RespNome	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_RespNome() 
	{
		if (jTextField_RespNome == null) 
		{
			jTextField_RespNome = new JTextField();
			jTextField_RespNome.setBounds(new Rectangle(69, 4, 256, 18));
			jTextField_RespNome.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_RespNome.setFont(fmeFrame.letra);
		}
		return jTextField_RespNome;
	}

	/**
	 * This method initializes jTextField_RespFunc	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_RespFunc() 
	{
		if (jTextField_RespFunc == null) 
		{
			jTextField_RespFunc = new JTextField();
			jTextField_RespFunc.setBounds(new Rectangle(69, 30, 256, 18));
			jTextField_RespFunc.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_RespFunc.setFont(fmeFrame.letra);
		}
		return jTextField_RespFunc;
	}

	/**
	 * This method initializes jTextField_RespMovel	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_RespMovel() 
	{
		if (jTextField_RespMovel == null) 
		{
			jTextField_RespMovel = new JTextField();
			jTextField_RespMovel.setBounds(new Rectangle(412, 4, 200, 18));
			jTextField_RespMovel.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_RespMovel.setFont(fmeFrame.letra);
		}
		return jTextField_RespMovel;
	}

	

	/**
	 * This method initializes jTextField_RespEMail	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_RespEMail() 
	{
		if (jTextField_RespEMail == null) 
		{
			jTextField_RespEMail = new JTextField();
			jTextField_RespEMail.setBounds(new Rectangle(412, 30, 200, 18));
			jTextField_RespEMail.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_RespEMail.setFont(fmeFrame.letra);
		}
		return jTextField_RespEMail;
	}
		
	/**
	 * This method initializes jPanel_Consultora	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Consultora() 
	{

		// Builds a consultant section with its own labels and text fields. Its yes/no pair comes
		// from getJCheckBox_Parceria_Sim1 and getJCheckBox_Parceria_Nao1, and no bounds are set on
		// the panel itself.
		if (jPanel_Consultora == null) 
		{
			jLabel_Consultora = new JLabel();
			jLabel_Consultora.setBounds(new Rectangle(12, 10, 612, 18));
			jLabel_Consultora.setText("Entidade consultora respons\u00e1vel pela elabora\u00e7\u00e3o do pedido de apoio");
			jLabel_Consultora.setFont(fmeFrame.letra_titulo);
			jLabel_ConsultSN = new JLabel();
			jLabel_ConsultSN.setBounds(new Rectangle(12, 36, 310, 18));
			jLabel_ConsultSN.setText("O pedido de apoio foi elaborado por uma entidade consultora?");
			jLabel_ConsultSN.setFont(fmeFrame.letra);
			jLabel_QualTecnico = new JLabel();
			// The technician rows run from y 226 to y 332, below the consultant identity rows,
			// which run from y 70 to y 218.
			jLabel_QualTecnico.setBounds(new Rectangle(12, 226, 612, 18));
			jLabel_QualTecnico.setText("Qualifica\u00e7\u00e3o do respons\u00e1vel pela elabora\u00e7\u00e3o do pedido de apoio");
			jLabel_QualTecnico.setFont(fmeFrame.letra_titulo);
			jLabel_NomeTecnico = new JLabel();
			jLabel_NomeTecnico.setBounds(new Rectangle(12, 252, 612, 18));
			jLabel_NomeTecnico.setText("Nome do t\u00e9cnico respons\u00e1vel pela elabora\u00e7\u00e3o/acompanhamento");
			jLabel_NomeTecnico.setFont(fmeFrame.letra);
			jLabel_HabTecnico = new JLabel();
			jLabel_HabTecnico.setBounds(new Rectangle(12, 296, 612, 18));
			jLabel_HabTecnico.setText("Habilita\u00e7\u00f5es do respons\u00e1vel pela elabora\u00e7\u00e3o do pedido de apoio");
			jLabel_HabTecnico.setFont(fmeFrame.letra);
			jLabel_ConsEmail = new JLabel();
			jLabel_ConsEmail.setBounds(new Rectangle(325, 200, 76, 18));
			jLabel_ConsEmail.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_ConsEmail.setText("E-mail");
			jLabel_ConsEmail.setFont(fmeFrame.letra);
			jLabel_ConsTelefone = new JLabel();
			jLabel_ConsTelefone.setBounds(new Rectangle(12, 200, 85, 18));
			jLabel_ConsTelefone.setText("Telefone(s)");
			jLabel_ConsTelefone.setFont(fmeFrame.letra);
			jLabel_ConsContacto = new JLabel();
			jLabel_ConsContacto.setBounds(new Rectangle(12, 174, 85, 18));
			jLabel_ConsContacto.setText("Contacto");
			jLabel_ConsContacto.setFont(fmeFrame.letra);
			jLabel_ConsCodPostal = new JLabel();
			jLabel_ConsCodPostal.setBounds(new Rectangle(12, 148, 83, 18));
			jLabel_ConsCodPostal.setText("C\u00f3digo Postal");
			jLabel_ConsCodPostal.setFont(fmeFrame.letra);
			jLabel_ConsMorada = new JLabel();
			jLabel_ConsMorada.setBounds(new Rectangle(12, 122, 163, 18));
			jLabel_ConsMorada.setText("Morada (Sede Social)");
			jLabel_ConsMorada.setFont(fmeFrame.letra);
			jLabel_ConsNome = new JLabel();
			jLabel_ConsNome.setBounds(new Rectangle(12, 96, 163, 18));
			jLabel_ConsNome.setText("Nome ou Designa\u00e7\u00e3o Social");
			jLabel_ConsNome.setFont(fmeFrame.letra);
			jLabel_ConsNIF = new JLabel();
			jLabel_ConsNIF.setBounds(new Rectangle(12, 70, 163, 18));
			jLabel_ConsNIF.setText("N\u00ba de Identifica\u00e7\u00e3o Fiscal");
			jLabel_ConsNIF.setFont(fmeFrame.letra);
			jPanel_Consultora = new JPanel();
			jPanel_Consultora.setLayout(null);
			jPanel_Consultora.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Consultora.add(jLabel_Consultora, null);
			jPanel_Consultora.add(jLabel_ConsultSN, null);
			jPanel_Consultora.add(getJCheckBox_Parceria_Sim1(), null);
			jPanel_Consultora.add(getJCheckBox_Parceria_Nao1(), null);
			
			// Called only for its side effect. The lazy getter creates the group once, so calls
			// from several builders share the same group.
			this.getJButtonGroup_Parceria();	
			jPanel_Consultora.add(getJPanel_Consult(), null);
			jPanel_Consultora.add(jLabel_ConsNIF, null);
			jPanel_Consultora.add(getJTextField_ConsNIF(), null);
			jPanel_Consultora.add(jLabel_ConsNome, null);
			jPanel_Consultora.add(getJTextField_ConsNome(), null);
			jPanel_Consultora.add(jLabel_ConsMorada, null);
			jPanel_Consultora.add(getJTextField_ConsMorada(), null);
			jPanel_Consultora.add(jLabel_ConsCodPostal, null);
			jPanel_Consultora.add(getJTextField_ConsCodPostal(), null);
			jPanel_Consultora.add(getJTextField_ConsLocPostal(), null);
			jPanel_Consultora.add(jLabel_ConsContacto, null);
			jPanel_Consultora.add(getJTextField_ConsContacto(), null);
			jPanel_Consultora.add(jLabel_ConsTelefone, null);
			jPanel_Consultora.add(getJTextField_ConsTelefone(), null);
			jPanel_Consultora.add(jLabel_ConsEmail, null);
			jPanel_Consultora.add(getJTextField_ConsEmail(), null);
			jPanel_Consultora.add(jLabel_QualTecnico, null);
			jPanel_Consultora.add(jLabel_NomeTecnico, null);
			jPanel_Consultora.add(getJTextField_NomeTecnico(), null);
			jPanel_Consultora.add(jLabel_HabTecnico, null);
			jPanel_Consultora.add(getJTextField_HabTecnico(), null);
		}
		return jPanel_Consultora;
	}

	

	/**
	 * This method initializes jTextField_NomeTecnico	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_NomeTecnico() 
	{
		if (jTextField_NomeTecnico == null) 
		{
			jTextField_NomeTecnico = new JTextField();
			jTextField_NomeTecnico.setBounds(new Rectangle(12, 270, 612, 18));
			jTextField_NomeTecnico.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_NomeTecnico.setFont(fmeFrame.letra);
		}
		return jTextField_NomeTecnico;
	}

	/**
	 * This method initializes jTextField_HabTecnico	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_HabTecnico() 
	{
		if (jTextField_HabTecnico == null) 
		{
			jTextField_HabTecnico = new JTextField();
			jTextField_HabTecnico.setBounds(new Rectangle(12, 314, 612, 18));
			jTextField_HabTecnico.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_HabTecnico.setFont(fmeFrame.letra);
		}
		return jTextField_HabTecnico;
	}

	
	/**
	 * This method initializes jPanel_Consult	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Consult() 
	{

		// Created hidden and empty. It only takes up an area of 624 x 267 at (8,66) within its
		// parent.
		if (jPanel_Consult == null) 
		{
			jPanel_Consult = new JPanel();
			jPanel_Consult.setLayout(null);
			jPanel_Consult.setBounds(new Rectangle(8, 66, 624, 267));
			jPanel_Consult.setVisible(false);
		}
		return jPanel_Consult;
	}

	/**
	 * This method initializes jCheckBox_Consult_Sim	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Consult_Sim() 
	{
		if (jCheckBox_Consult_Sim == null) 
		{
			jCheckBox_Consult_Sim = new JCheckBox();
			jCheckBox_Consult_Sim.setBounds(new Rectangle(340, 36, 60, 18));
			jCheckBox_Consult_Sim.setText("Sim");
			jCheckBox_Consult_Sim.setFont(fmeFrame.letra);
			jCheckBox_Consult_Sim.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e)
				{
					refresh();
				}

			});
		}
		return jCheckBox_Consult_Sim;
	}

	/**
	 * This method initializes jCheckBox_Consult_Nao	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Consult_Nao() 
	{
		if (jCheckBox_Consult_Nao == null) 
		{
			jCheckBox_Consult_Nao = new JCheckBox();
			jCheckBox_Consult_Nao.setBounds(new Rectangle(400, 36, 60, 18));
			jCheckBox_Consult_Nao.setText("N\u00e3o");
			jCheckBox_Consult_Nao.setFont(fmeFrame.letra);
		}
		return jCheckBox_Consult_Nao;
	}

	/**
	 * This method initializes jButtonGroup_Parceria	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_Parceria() 
	{
		// Reads the Sim1 and Nao1 fields directly, so both getters must run first;
		// getJPanel_CandidaturaParc calls them before this. Selecting the hidden public
		// jCheckBox_Parceria_Clear deselects both visible boxes.
		if(jButtonGroup_Parceria == null) {
			jButtonGroup_Parceria = new ButtonGroup();
			jButtonGroup_Parceria.add(this.jCheckBox_Parceria_Sim1); 
			jButtonGroup_Parceria.add(this.jCheckBox_Parceria_Nao1);
			jButtonGroup_Parceria.add(this.jCheckBox_Parceria_Clear);
		}
		return jButtonGroup_Parceria;
	}

	/**
	 * This method initializes jTextField_ConsNIF	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_ConsNIF() 
	{
		if (jTextField_ConsNIF == null) 
		{
			jTextField_ConsNIF = new JTextField();
			jTextField_ConsNIF.setBounds(new Rectangle(175, 70, 95, 18));
			jTextField_ConsNIF.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsNIF.setFont(fmeFrame.letra);
		}
		return jTextField_ConsNIF;
	}

	/**
	 * This method initializes jTextField_ConsNome	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_ConsNome() 
	{
		if (jTextField_ConsNome == null) 
		{
			jTextField_ConsNome = new JTextField();
			jTextField_ConsNome.setBounds(new Rectangle(175, 96, 442, 18));
			jTextField_ConsNome.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsNome.setFont(fmeFrame.letra);
		}
		return jTextField_ConsNome;
	}

	/**
	 * This method initializes jTextField_ConsMorada	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_ConsMorada() 
	{
		if (jTextField_ConsMorada == null) 
		{
			jTextField_ConsMorada = new JTextField();
			jTextField_ConsMorada.setBounds(new Rectangle(175, 122, 442, 18));
			jTextField_ConsMorada.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsMorada.setFont(fmeFrame.letra);
		}
		return jTextField_ConsMorada;
	}

	/**
	 * This method initializes jTextField_ConsCodPostal	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_ConsCodPostal() 
	{
		if (jTextField_ConsCodPostal == null) 
		{
			jTextField_ConsCodPostal = new JTextField();
			jTextField_ConsCodPostal.setBounds(new Rectangle(109, 148, 60, 18));
			jTextField_ConsCodPostal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsCodPostal.setFont(fmeFrame.letra);
		}
		return jTextField_ConsCodPostal;
	}

	/**
	 * This method initializes jTextField_ConsLocPostal	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_ConsLocPostal() 
	{
		if (jTextField_ConsLocPostal == null) 
		{
			jTextField_ConsLocPostal = new JTextField();
			jTextField_ConsLocPostal.setBounds(new Rectangle(175, 148, 146, 18));
			jTextField_ConsLocPostal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsLocPostal.setFont(fmeFrame.letra);
		}
		return jTextField_ConsLocPostal;
	}

	/**
	 * This method initializes jTextField_ConsContacto	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_ConsContacto() 
	{
		if (jTextField_ConsContacto == null) 
		{
			jTextField_ConsContacto = new JTextField();
			jTextField_ConsContacto.setBounds(new Rectangle(109, 174, 507, 18));
			jTextField_ConsContacto.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsContacto.setFont(fmeFrame.letra);
		}
		return jTextField_ConsContacto;
	}

	/**
	 * This method initializes jTextField_ConsTelefone	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_ConsTelefone() 
	{
		if (jTextField_ConsTelefone == null) 
		{
			jTextField_ConsTelefone = new JTextField();
			jTextField_ConsTelefone.setBounds(new Rectangle(109, 200, 210, 18));
			jTextField_ConsTelefone.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsTelefone.setFont(fmeFrame.letra);
		}
		return jTextField_ConsTelefone;
	}

	/**
	 * This method initializes jTextField_ConsEmail	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_ConsEmail() 
	{
		if (jTextField_ConsEmail == null) 
		{
			jTextField_ConsEmail = new JTextField();
			jTextField_ConsEmail.setBounds(new Rectangle(405, 200, 211, 18));
			jTextField_ConsEmail.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsEmail.setFont(fmeFrame.letra);
		}
		return jTextField_ConsEmail;
	}
	
	public void print_page()
	{
		// The caption is read once and used later for both the header and the page footer.
		String caption = fmeFrame.Paginas.getCaption();
		// A new CHPrint is created for every print_page call and kept in print_handler, which
		// print uses afterwards.
		this.print_handler = new CHPrint(this);
		this.print_handler.start();
		
		// Widens the print area by however much the quality table is wider than its scroll pane. A
		// negative difference, where the table is narrower than the viewport, is clamped to 0, so
		// the scale width never drops below the panel width.
		if (jTable_RegQualidade.getWidth()-jScrollPane_RegQualidade.getWidth()>=0)
			this.print_handler.dx_expand = jTable_RegQualidade.getWidth()-jScrollPane_RegQualidade.getWidth();
		else
			this.print_handler.dx_expand = 0;
		
		// Example: a 700 px table in the 621 px scroll pane gives dx_expand 79 and w = 640 + 79 =
		// 719. A 500 px table gives dx_expand 0 and w = 640, the panel width after positionPanels.
		int w=jPanel_RegQualidade.getWidth()+this.print_handler.dx_expand;
		
		// Adds 5% before scaling, and the (int) cast truncates. So w 640 gives 672.0 and scales to
		// 672, while w 719 gives 754.95 and scales to 754.
		this.print_handler.scaleToWidth((int)(1.05*w));
		this.print_handler.margem_y=50;
		this.print_handler.margem_x=10;
		this.print_handler.header = _lib.get_titulo(caption);
		this.print_handler.footer_medida = "Formul\u00e1rio PRODER";
		this.print_handler.footer_pag = _lib.get_pagina(caption);
		// The promoter footer is the v value of the "nome" field in CBData.Promotor.
		this.print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		this.print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		// Depends on print_page having already set print_handler for this page. Each pageIndex is
		// passed straight to that handler.
		return this.print_handler.print(g, pf, pageIndex);
	}
	
	//////////////////////////////////////////////////////////////////////////////
	//CLEARING ROUTINES
	//////////////////////////////////////////////////////////////////////////////	

	public void clear_page()
	{
		// Empties the four data sets this page shows and then reruns DadosGerais.init. init comes
		// after every clear, so whatever it sets up is not wiped again.
		CBData.DadosGerais.clear();
		CBData.Promotor.clear();
		CBData.RegimeIva.clear();
		CBData.RegQualidade.clear();
		CBData.DadosGerais.init();
	}
	
	public CHValid_Grp validar_pg()
	{
		// The group is titled with the caption of the "IdPromotor" page. Each data set's result is
		// added as its own subgroup in this order, and Promotor is checked twice, first with
		// validar and then with validar3.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("IdPromotor"));
		
		grp.add_grp(CBData.DadosGerais.validar(null));
		grp.add_grp(CBData.Promotor.validar(null));
		grp.add_grp(CBData.RegimeIva.validar(null));
		grp.add_grp(CBData.RegQualidade.validar(null));
		grp.add_grp(CBData.Promotor.validar3(null));
		return grp;
	}
	
	/**
	 * This method initializes jPanel_EmpCaixa	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_EmpCaixa() 
	{
		// Lined box holding the Publica/Privada choice. It adds jLabel_Empresa, jLabel_Colectiva
		// and jLabel_Singular, which getJPanel_Promotor creates, so that getter must already have
		// run. The group is built only after both checkboxes exist.
		if (jPanel_EmpCaixa == null) 
		{
			jPanel_EmpCaixa = new JPanel();
			jPanel_EmpCaixa.setLayout(null);
			jPanel_EmpCaixa.setBorder(BorderFactory.createLineBorder(Color.black));
			jPanel_EmpCaixa.add(jLabel_Empresa, null);
			jPanel_EmpCaixa.add(jLabel_Colectiva, null);
			jPanel_EmpCaixa.add(jLabel_Singular, null);
			jPanel_EmpCaixa.add(this.getJCheckBox_Colectiva(), null);
			jPanel_EmpCaixa.add(this.getJCheckBox_Singular(), null);
			this.getJButtonGroup_Pessoa();

		}
		return jPanel_EmpCaixa;
	}		 		

	/**
	 * This method initializes jPanel_EnquadramentoIva	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_EnquadramentoIva() 
	{
		// Lays out two columns of three mutually exclusive boxes. RN, AR and PR sit under "Sujeito
		// Passivo de IVA" on the left, and art9, art2 and art53 sit under "Sujeito Isento de IVA"
		// on the right. The group is built after all six getters so its fields are set, and the
		// Taxa label and field are added last, hidden.
		if (jPanel_EnquadramentoIva == null) 
		{
			jLabel_Iva2 = new JLabel();
			jLabel_Iva2.setBounds(new Rectangle(365, 44, 107, 15));
			jLabel_Iva2.setText("Sujeito Isento de IVA");
			jLabel_Iva2.setFont(fmeFrame.letra);
			jLabel_Iva1 = new JLabel();
			jLabel_Iva1.setBounds(new Rectangle(28, 44, 116, 15));
			jLabel_Iva1.setText("Sujeito Passivo de IVA");
			jLabel_Iva1.setFont(fmeFrame.letra);
			jLabel_EnquadramentoIva = new JLabel();
			jLabel_EnquadramentoIva.setBounds(new Rectangle(12, 10, 210, 18));
			jLabel_EnquadramentoIva.setText("Enquadramento do Regime do IVA");
			jLabel_EnquadramentoIva.setFont(fmeFrame.letra_titulo);
			jPanel_EnquadramentoIva = new JPanel();
			jPanel_EnquadramentoIva.setLayout(null);
			jPanel_EnquadramentoIva.setBorder(BorderFactory.createEtchedBorder());
			// positionPanels replaces these bounds with (15,493,640,102). Only the 102 px height
			// survives, so boxes placed for a 547 px panel keep their x positions inside a 640 px
			// one.
			jPanel_EnquadramentoIva.setBounds(new Rectangle(48, 473, 547, 102));
			jPanel_EnquadramentoIva.add(jLabel_EnquadramentoIva, null);
			jPanel_EnquadramentoIva.add(jLabel_Iva1, null);
			jPanel_EnquadramentoIva.add(jLabel_Iva2, null);
			jPanel_EnquadramentoIva.add(getJCheckBox_RN(), null);
			jPanel_EnquadramentoIva.add(getJCheckBox_AR(), null);
			jPanel_EnquadramentoIva.add(getJCheckBox_PR(), null);
			jPanel_EnquadramentoIva.add(getJCheckBox_art9(), null);
			jPanel_EnquadramentoIva.add(getJCheckBox_art2(), null);
			jPanel_EnquadramentoIva.add(getJCheckBox_art53(), null);
			this.getJButtonGroup_Iva();
			jPanel_EnquadramentoIva.add(getJLabel_Taxa(), null);
			jPanel_EnquadramentoIva.add(getJTextField_Taxa(), null);
		}
		return jPanel_EnquadramentoIva;
	}

	/**
	 * This method initializes jLabel_Taxa	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	public JLabel getJLabel_Taxa() 
	{
		// Starts hidden. It is shown when PR is chosen, through setVisibleListener and PR's item
		// listener, and hidden again by PR's deselection or by the setNotVisibleListener on each
		// other visible IVA box.
		if (jLabel_taxa == null) 
		{
			jLabel_taxa = new JLabel();
			jLabel_taxa.setBounds(new Rectangle(252, 79, 31, 16));
			jLabel_taxa.setText("Taxa");
			jLabel_taxa.setFont(fmeFrame.letra);
			jLabel_taxa.setVisible(false);
		}
		return jLabel_taxa;
	}

	/**
	 * This method initializes jButtonGroup_Iva	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_Iva() 
	{
		// Has seven members: the six visible boxes and the hidden public jCheckBox_IvaClear.
		// Choosing a new box makes the group deselect the old one, which fires the old box's item
		// listener when that box is AR, PR or art9.
		if(jButtonGroup_Iva == null) {
			jButtonGroup_Iva = new ButtonGroup();
			jButtonGroup_Iva.add(this.jCheckBox_RN); 
			jButtonGroup_Iva.add(this.jCheckBox_AR);
			jButtonGroup_Iva.add(this.jCheckBox_PR);
			jButtonGroup_Iva.add(this.jCheckBox_art9);
			jButtonGroup_Iva.add(this.jCheckBox_art2);
			jButtonGroup_Iva.add(this.jCheckBox_art53);
			jButtonGroup_Iva.add(this.jCheckBox_IvaClear);
		}
		return jButtonGroup_Iva;
	}

	/**
	 * This method initializes jCheckBox_RN	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_RN() 
	{
		if (jCheckBox_RN == null) 
		{
			jCheckBox_RN = new JCheckBox();
			jCheckBox_RN.setBounds(new Rectangle(154, 44, 96, 14));
			jCheckBox_RN.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_RN.setText("Regime Normal");
			// Has two action listeners. dontShowIVA sets showIva to false and reruns the IVA
			// updates, and setNotVisibleListener hides the Taxa pair. RN has no item listener, so
			// being deselected by the group runs nothing here.
			jCheckBox_RN.addActionListener(new Frame_IdPromotor.dontShowIVA());
			jCheckBox_RN.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			jCheckBox_RN.addActionListener(new Frame_IdPromotor.setNotVisibleListener());
			jCheckBox_RN.setFont(fmeFrame.letra);
		}
		return jCheckBox_RN;
	}

	/**
	 * This method initializes jCheckBox_AR	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_AR() 
	{
		if (jCheckBox_AR == null) 
		{
			jCheckBox_AR = new JCheckBox();
			jCheckBox_AR.setBounds(new Rectangle(148, 58, 102, 22));
			jCheckBox_AR.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_AR.setText("Afectação Real");
			jCheckBox_AR.addActionListener(new Frame_IdPromotor.showIVA());
			jCheckBox_AR.setComponentOrientation(java.awt.ComponentOrientation.RIGHT_TO_LEFT);
			jCheckBox_AR.addActionListener(new Frame_IdPromotor.setNotVisibleListener());
			// Both branches call setIva and on_update("inv_init"); only the showIva value differs,
			// true on selection and false on deselection. Combined with the showIVA action
			// listener, one click on AR runs those updates at least twice.
			jCheckBox_AR.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e)
				{
					if (jCheckBox_AR.isSelected())
					{
						showIva=true;
						
						CBData.RegimeIva.setIva();
						CBData.Operacao1R.on_update("inv_init");
						
					}
					else
					{
						showIva=false;
						
						CBData.RegimeIva.setIva();
						CBData.Operacao1R.on_update("inv_init");
					}
				}
			});
			jCheckBox_AR.setFont(fmeFrame.letra);
		}
		return jCheckBox_AR;
	}

	/**
	 * This method initializes jCheckBox_PR	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_PR() 
	{
		if (jCheckBox_PR == null) 
		{
			jCheckBox_PR = new JCheckBox();
			jCheckBox_PR.setBounds(new Rectangle(186, 79, 65, 16));
			jCheckBox_PR.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_PR.setText("Pro-rata");
			jCheckBox_PR.addActionListener(new Frame_IdPromotor.showIVA());
			jCheckBox_PR.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			jCheckBox_PR.addActionListener(new Frame_IdPromotor.setVisibleListener());
			// Selection shows the Taxa label and field and sets showIva to true. Deselection,
			// which also happens when another box in the group is chosen, hides them and sets
			// showIva to false. The IVA updates run in both cases. The Taxa fields are read when
			// the event fires, so it does not matter that they are created after this box.
			jCheckBox_PR.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e)
				{
					if (jCheckBox_PR.isSelected())
					{
						jTextField_Taxa.setVisible(true);
						jLabel_taxa.setVisible(true);
						showIva=true;
						CBData.RegimeIva.setIva();
						CBData.Operacao1R.on_update("inv_init");
					}
					else
					{
						jTextField_Taxa.setVisible(false);
						jLabel_taxa.setVisible(false);
						showIva=false;
						CBData.RegimeIva.setIva();
						CBData.Operacao1R.on_update("inv_init");
					}
				}
			});
			jCheckBox_PR.setFont(fmeFrame.letra);
		}
		return jCheckBox_PR;
	}

	/**
	 * This method initializes jCheckBox_art9	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_art9() 
	{
		if (jCheckBox_art9 == null) 
		{
			jCheckBox_art9 = new JCheckBox();
			jCheckBox_art9.setBounds(new Rectangle(476, 44, 71, 14));
			jCheckBox_art9.setFont(fmeFrame.letra);
			jCheckBox_art9.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_art9.setText("Artº.9º");
			jCheckBox_art9.addActionListener(new Frame_IdPromotor.showIVA());
			jCheckBox_art9.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			jCheckBox_art9.addActionListener(new Frame_IdPromotor.setNotVisibleListener());
			// Follows the same pattern as AR: showIva tracks art9's selection state, and setIva
			// and on_update("inv_init") run on both selection and deselection.
			jCheckBox_art9.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e)
				{
					if (jCheckBox_art9.isSelected())
					{
						showIva=true;
							
						CBData.RegimeIva.setIva();
						CBData.Operacao1R.on_update("inv_init");
					}
					else
					{
						showIva=false;
						
						CBData.RegimeIva.setIva();
						CBData.Operacao1R.on_update("inv_init");
					}
				}
			});
		}
		return jCheckBox_art9;
	}

	/**
	 * This method initializes jCheckBox_art2	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_art2() 
	{
		if (jCheckBox_art2 == null) 
		{
			jCheckBox_art2 = new JCheckBox();
			jCheckBox_art2.setBounds(new Rectangle(476, 58, 71, 22));
			jCheckBox_art2.setFont(fmeFrame.letra);
			jCheckBox_art2.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_art2.setText("Artº.2º");
			// Has only action listeners and no item listener. The group deselecting art2 leaves
			// showIva alone, and showIva changes only when art2 itself is clicked.
			jCheckBox_art2.addActionListener(new Frame_IdPromotor.dontShowIVA());
			jCheckBox_art2.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			jCheckBox_art2.addActionListener(new Frame_IdPromotor.setNotVisibleListener());
		}
		return jCheckBox_art2;
	}

	/**
	 * This method initializes jCheckBox_art53	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_art53() 
	{
		if (jCheckBox_art53 == null) 
		{
			jCheckBox_art53 = new JCheckBox();
			jCheckBox_art53.setBounds(new Rectangle(470, 79, 71, 16));
			jCheckBox_art53.setFont(fmeFrame.letra);
			jCheckBox_art53.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_art53.setText("Artº.53º");
			// Like art2, this box changes showIva only through its own click, never when the group
			// deselects it.
			jCheckBox_art53.addActionListener(new Frame_IdPromotor.dontShowIVA());
			jCheckBox_art53.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			jCheckBox_art53.addActionListener(new Frame_IdPromotor.setNotVisibleListener());
		}
		return jCheckBox_art53;
	}

	/**
	 * This method initializes jTextField_Taxa	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Taxa() {
		if (jTextField_Taxa == null) {
			jTextField_Taxa = new JTextField();
			jTextField_Taxa.setBounds(new Rectangle(284, 79, 37, 16));
			jTextField_Taxa.setBorder(BorderFactory.createLineBorder(Color.black));
			// Starts hidden. getJLabel_Taxa describes when it appears, and the PR item listener
			// toggles it together with its label.
			jTextField_Taxa.setVisible(false);
		}
		return jTextField_Taxa;
	}
	/**
	 * Inner non-static class, so it hides this page's own jTextField_Taxa and jLabel_taxa. It is
	 * attached to every visible IVA box except PR.
	 */
	class setNotVisibleListener implements ActionListener 
	{
		public void actionPerformed(ActionEvent arg0)
		{
			jTextField_Taxa.setVisible(false);
			jLabel_taxa.setVisible(false);
		}//actionPerformed()
	}//actionListener
	
	
	/**
	 * Attached only to PR, in addition to PR's item listener, which also shows the pair on
	 * selection.
	 */
	class setVisibleListener implements ActionListener 
	{
		public void actionPerformed(ActionEvent arg0)
		{
			jTextField_Taxa.setVisible(true);
			jLabel_taxa.setVisible(true);
		}//actionPerformed()
	}//actionListener
	
	
	
	/**
	 * Attached to AR, PR and art9. The flag is written before setIva and on_update("inv_init") are
	 * called, so any read of showIva during those calls sees true.
	 */
	class showIVA implements ActionListener 
	{
		public void actionPerformed(ActionEvent arg0)
		{
			showIva=true;
			
			CBData.RegimeIva.setIva();
			CBData.Operacao1R.on_update("inv_init");
		}//actionPerformed()
	}//actionListener
	
	/**
	 * Attached to RN, art2 and art53. It mirrors showIVA, writing false before the same two calls.
	 */
	class dontShowIVA implements ActionListener 
	{
		public void actionPerformed(ActionEvent arg0)
		{
			showIva=false;
			
			CBData.RegimeIva.setIva();
			CBData.Operacao1R.on_update("inv_init");
		}//actionPerformed()
	}//actionListener
	
	/**
	 * This method initializes jPanel_CAE	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_CAE() 
	{
		// Self-contained section with a title, a table in a scroll pane, and a footnote at y 145
		// just under the 101 px tall scroll pane. jPanel_CAE is assigned before getJScrollPane_CAE
		// runs.
		if (jPanel_CAE == null) 
		{
			jLabel_CAE = new JLabel();
			jLabel_CAE.setBounds(new Rectangle(257, 145, 374, 14));
			jLabel_CAE.setText("A % é relativa ao volume de negócios do ano anterior ao do pedido de apoio");
			jLabel_CAE.setFont(fmeFrame.letra_pequena);
			jLabel_titulo = new JLabel();
			jLabel_titulo.setBounds(new Rectangle(12, 10, 216, 18));
			jLabel_titulo.setText("Actividades Económicas do Promotor");
			jLabel_titulo.setFont(fmeFrame.letra_titulo);
			jPanel_CAE = new JPanel();
			jPanel_CAE.setLayout(null);
			jPanel_CAE.setBorder(BorderFactory.createEtchedBorder());
			jPanel_CAE.add(jLabel_titulo, null);
			jPanel_CAE.add(getJScrollPane_CAE(), null);
			jPanel_CAE.add(jLabel_CAE, null);
		}
		return jPanel_CAE;
	}

	/**
	 * This method initializes jScrollPane_CAE	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_CAE() 
	{
		if (jScrollPane_CAE == null) 
		{
			jScrollPane_CAE = new JScrollPane();
			jScrollPane_CAE.setBounds(new Rectangle(98, 36, 471, 101));
			jScrollPane_CAE.setBorder(BorderFactory.createEtchedBorder());
			// Horizontal scrolling is turned off while the table has auto-resize off, so table
			// content wider than the 471 px scroll pane is clipped at the viewport edge.
			jScrollPane_CAE.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_CAE.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_CAE.setViewportView(getJTable_CAE());
		}
		return jScrollPane_CAE;
	}

	/**
	 * This method initializes jTable_CAE	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getJTable_CAE() 
	{
		if (jTable_CAE == null) 
		{
			// When this is reached from getJPanel_CAE, that method has already assigned
			// jPanel_CAE. So the nested getJPanel_CAE call returns the panel under construction
			// instead of starting another build.
			jTable_CAE = new JTable_Tip(40, 31, getJPanel_CAE());
			jTable_CAE.setRowHeight(18);
			jTable_CAE.setFont(fmeFrame.letra);
			jTable_CAE.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTable_CAE;
	}

	/**
	 * This method initializes jPanel_CandidaturaParc	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_CandidaturaParc() 
	{
		// Single-row yes/no question. The group is built after both getters so it picks up their
		// fields, and the hidden clear box gives a state with neither answer chosen.
		if (jPanel_CandidaturaParc == null) 
		{
			jLabel_Parceria = new JLabel();
			jLabel_Parceria.setBounds(new Rectangle(14, 14, 247, 18));
			jLabel_Parceria.setText("Trata-se de uma Candidatura em Parceria?");
			jLabel_Parceria.setFont(fmeFrame.letra);
			jPanel_CandidaturaParc = new JPanel();
			jPanel_CandidaturaParc.setLayout(null);
			// positionPanels changes these bounds to (15,437,640,46), keeping the 46 px height.
			jPanel_CandidaturaParc.setBounds(new Rectangle(15, 421, 639, 46));
			jPanel_CandidaturaParc.setBorder(BorderFactory.createEtchedBorder());
			jPanel_CandidaturaParc.add(jLabel_Parceria, null);
			jPanel_CandidaturaParc.add(getJCheckBox_Parceria_Sim1(), null);
			jPanel_CandidaturaParc.add(getJCheckBox_Parceria_Nao1(), null);
			this.getJButtonGroup_Parceria();
		}
		return jPanel_CandidaturaParc;
	}

	/**
	 * This method initializes jCheckBox_Parceria_Sim1	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Parceria_Sim1() {
		if (jCheckBox_Parceria_Sim1 == null) {
			jCheckBox_Parceria_Sim1 = new JCheckBox();
			jCheckBox_Parceria_Sim1.setBounds(new Rectangle(283, 14, 62, 20));
			jCheckBox_Parceria_Sim1.setText("Sim");
			jCheckBox_Parceria_Sim1.setFont(fmeFrame.letra);
		}
		return jCheckBox_Parceria_Sim1;
	}

	/**
	 * This method initializes jCheckBox_Parceria_Nao1	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Parceria_Nao1() {
		if (jCheckBox_Parceria_Nao1 == null) {
			jCheckBox_Parceria_Nao1 = new JCheckBox();
			jCheckBox_Parceria_Nao1.setBounds(new Rectangle(343, 14, 62, 20));
			jCheckBox_Parceria_Nao1.setText("Não");
			jCheckBox_Parceria_Nao1.setFont(fmeFrame.letra);
		}
		return jCheckBox_Parceria_Nao1;
	}

	/**
	 * This method initializes jPanel_RegQualidade	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_RegQualidade() 
	{
		if (jPanel_RegQualidade == null) 
		{
			jLabel_tituloRegQualidade = new JLabel();
			jLabel_tituloRegQualidade.setBounds(new Rectangle(12, 10, 230, 18));
			jLabel_tituloRegQualidade.setText("Caracteriza\u00e7\u00e3o do Regime de Qualidade");
			jLabel_tituloRegQualidade.setFont(fmeFrame.letra_titulo);
			
			// The panel field is assigned before getJScrollPane_RegQualidade is called.
			// getJTable_RegQualidade hands the jPanel_RegQualidade field straight to its
			// JTable_Tip constructor, so reversing these steps would pass it null.
			jPanel_RegQualidade = new JPanel();
			jPanel_RegQualidade.setLayout(null);
			// positionPanels changes these bounds to (15,605,640,154). The 640 px width after
			// repositioning is the panel width that print_page adds dx_expand to.
			jPanel_RegQualidade.setBounds(new Rectangle(8, 902, 645, 154));
			jPanel_RegQualidade.setBorder(BorderFactory.createEtchedBorder());
			jPanel_RegQualidade.add(jLabel_tituloRegQualidade, null);
			jPanel_RegQualidade.add(this.getJScrollPane_RegQualidade(), null);
		}
		return jPanel_RegQualidade;
	}

	/**
	 * This method initializes jScrollPane_RegQualidade	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_RegQualidade() {
		if (jScrollPane_RegQualidade == null) {
			jScrollPane_RegQualidade = new JScrollPane();
			jScrollPane_RegQualidade.setBounds(new Rectangle(11, 36, 621, 109));
			// Unlike the CAE table, this one can scroll horizontally. print_page compares the
			// table's width with this scroll pane's 621 px width to decide how much extra width to
			// print.
			jScrollPane_RegQualidade.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_RegQualidade.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_RegQualidade.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_RegQualidade.setViewportView(this.getJTable_RegQualidade());
		}
		return jScrollPane_RegQualidade;
	}

	/**
	 * This method initializes jTable_RegQualidade	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getJTable_RegQualidade() {
		if (jTable_RegQualidade == null) {
			// Uses the jPanel_RegQualidade field, not its getter. It receives a panel only when
			// getJPanel_RegQualidade has already assigned that field, as it does before building
			// the scroll pane.
			jTable_RegQualidade = new JTable_Tip(25, 31, jPanel_RegQualidade);
			jTable_RegQualidade.setRowHeight(18);
			jTable_RegQualidade.setFont(fmeFrame.letra);
			jTable_RegQualidade.setName("RegQualidade_Tabela");
			jTable_RegQualidade.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTable_RegQualidade;
	}
	
	

}
