/*
 * Builds the page holding the financing-structure table: a title label and one bordered panel with
 * a labelled scroll pane around a JTable_Tip, all placed at absolute coordinates. The constructor
 * first builds the components in initialize, then calls positionPanels, which records the panel
 * list that getPreferredSize measures and fixes the panel's bounds. More panels, scroll panes and
 * tables follow the same pattern: each getter builds its component once and caches it in a field.
 * print_page sizes a CHPrint handler from the table, scroll pane and panel widths. Validation
 * returns an empty group, and clearing does nothing.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class Frame_Estrutura_Financ extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;

	private Vector<JPanel> panels = null;
	/**
	 * Layout values shared by positionPanels and getPreferredSize. Panels sit 15 from the left and
	 * 50 from the top and are 640 wide, with a 10-pixel gap below the last one.
	 */
	private int top = 50;
	private int left = 15;
	private int gap = 10;
	private int width = 470+200-30;
	public boolean mostra_cae = true;

	public boolean mostra_pessoa = false;
	
	public String ambito = null;
	
	public Frame_Estrutura_Financ() {
		super();
		initialize();
		positionPanels();
	}
	
	public Dimension getPreferredSize(){
		// Height is the bottom of the last panel plus gap. With the single panel at y 50 and
		// height 261 this gives 670 by 321. Before positionPanels has run, a fixed 670 by 100 is
		// returned.
		if(panels != null)
			return new Dimension(left+width+left,
				panels.elementAt(panels.size()-1).getY()+
				panels.elementAt(panels.size()-1).getHeight()+
				gap);
		else
			return new Dimension(470+200, 100);
	}

	String tag = "";
	
	public void tirar_titulo(){
		// Only hides the label; titulo keeps the text read in initialize.
		jLabel_PAG.setVisible(false);
	}
	
	public void positionPanels(){
		// The list is rebuilt on each call, so it holds exactly the panels added here.
		panels = new Vector<JPanel>();
		
		panels.add(getJPanel_Indicadores4());

		// Moves the panel from its initial x 10, y 46, width 633 to x 15, y 50, width 640, keeping
		// the 261 height set when it was built.
		panels.elementAt(0).setBounds(new Rectangle(left,top,width,panels.elementAt(0).getHeight()));
	}

	private void initialize() {
		this.setSize(new Dimension(630, 500));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));		
		// jLabel_PAG exists here because getJContentPane, called on the line above, created it.
		this.titulo = jLabel_PAG.getText();    
	}

	public void set_params(String _tag, HashMap params){
		// Only the tag is kept; the parameter map is not read.
		tag = _tag;
	}
	
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 470+200-30, 30));
			jLabel_PAG.setText("   \tRegimes de Qualidade");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);      
			
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());  
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new Dimension(655,343));
			// Adds the same cached panel instance that positionPanels later repositions.
			jContentPane.add(getJPanel_Indicadores4(), null);
			jContentPane.add(jLabel_PAG,null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Indicadores() {
		if (jPanel_Indicadores == null) {
			jPanel_Indicadores = new JPanel();
			jPanel_Indicadores.setLayout(null);
			jPanel_Indicadores.setBorder(BorderFactory.createEtchedBorder());   
			jPanel_Indicadores.setName("RQualidade1_Quadro");  

		}
		return jPanel_Indicadores;
	}

	public JScrollPane getJScrollPane_Indicadores() {
		if (jScrollPane_Indicadores == null) {
			jScrollPane_Indicadores = new JScrollPane();
			jScrollPane_Indicadores.setName("RQualidade1_ScrollPane");
			jScrollPane_Indicadores.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Indicadores.setViewportView(getJTable_Indicadores());    
			jScrollPane_Indicadores.setBorder(BorderFactory.createEtchedBorder());  
		}
		return jScrollPane_Indicadores;
	}

	private JScrollPane jScrollPane_Indicadores = null;

	private JTable_Tip jTable_Indicadores = null;

	public CBTabela_Indicadores CBData_Indicadores = null;

	// Inicializa jTable_Indicadores
	public JTable_Tip getJTable_Indicadores() {
		if (jTable_Indicadores == null) {   
			// Rows are 60 pixels high, unlike the 18-pixel rows of the other tables.
			jTable_Indicadores = new JTable_Tip(60 );
			jTable_Indicadores.setRowHeight(60);
			jTable_Indicadores.setName("RQualidade1_tabela");

		}
		return jTable_Indicadores;
	}

	public void clear_page() {
	}

	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();

		print_handler = new CHPrint(this);
		print_handler.start();
		// dx_expand is how much wider the table is than its scroll pane, or zero when the table is
		// narrower.
		if(jTable_Indicadores4.getWidth() - jScrollPane_Indicadores4.getWidth() >= 0)
			print_handler.dx_expand = jTable_Indicadores4.getWidth() - jScrollPane_Indicadores4.getWidth();
		else
			print_handler.dx_expand = 0;
		// Example: an 800-pixel table in the 619-pixel scroll pane gives dx_expand 181. With the
		// 640-pixel panel that makes w = 821, and the page is scaled to (int)(1.07*821) = 878.
		int w = jPanel_Indicadores4.getWidth() + print_handler.dx_expand;
		print_handler.scaleToWidth( (int) (1.07* w ) );
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;    
		print_handler.print_page();
	}

	public CHValid_Grp validar_pg() {	
		// No checks are added, so the returned group is always empty.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption());
		
		return grp;
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
		// Delegates to the handler set up by print_page.
		return print_handler.print(g, pf, pageIndex);		
	}

	private JPanel jPanel_Indicadores = null;

	private JPanel jPanel_Indicadores2 = null;

	private JScrollPane jScrollPane_Indicadores2 = null;

	private JTable_Tip jTable_Indicadores2;
	private JPanel jPanel_Indicadores3 = null;

	private JScrollPane jScrollPane_Indicadores3 = null;

	private JTable_Tip jTable_Indicadores3 = null;
	private JPanel jPanel_Indicadores4 = null;

	private JScrollPane jScrollPane_Indicadores4 = null;

	private JTable_Tip jTable_Indicadores4 = null;
	private JLabel jLabel = null;

	/**
	 * This method initializes jPanel_Indicadores2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Indicadores2() {
		if (jPanel_Indicadores2 == null) {
			jPanel_Indicadores2 = new JPanel();
			jPanel_Indicadores2.setLayout(null);
			jPanel_Indicadores2.setName("RQualidade2_Quadro");
			jPanel_Indicadores2.setBorder(BorderFactory.createEtchedBorder());   
			// jPanel_Indicadores2 is assigned before this call, so the table built through
			// getJScrollPane_Indicadores2 receives this panel instance.
			jPanel_Indicadores2.add(getJScrollPane_Indicadores2(), null);
		}
		return jPanel_Indicadores2;
	}

	/**
	 * This method initializes jScrollPane_Indicadores2	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Indicadores2() {
		if (jScrollPane_Indicadores2 == null) {
			jScrollPane_Indicadores2 = new JScrollPane();
			// Width is 470+200-20-31 = 619 at x 14 inside the panel.
			jScrollPane_Indicadores2.setBounds(new Rectangle(14, 29, 470+200-20-31, 155)); 
			jScrollPane_Indicadores2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores2.setViewportView(getJTable_Indicadores2());    
			jScrollPane_Indicadores2.setName("RQualidade2_ScrollPane");
		}
		return jScrollPane_Indicadores2;
	}

	/**
	 * This method initializes jTable_Indicadores2	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getJTable_Indicadores2() {
		if (jTable_Indicadores2 == null) {

			// Receives jPanel_Indicadores2, which is still null if this getter runs before
			// getJPanel_Indicadores2.
			jTable_Indicadores2 = new JTable_Tip(60,31,jPanel_Indicadores2);
			jTable_Indicadores2.setRowHeight(18);
			jTable_Indicadores2.setName("RQualidade2_Tabela");
		}
		return jTable_Indicadores2;
	}

	/**
	 * This method initializes jPanel_Indicadores4	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Indicadores4() {
		if (jPanel_Indicadores4 == null) {
			jLabel = new JLabel();
			// The caption sits at the top of the panel, above the scroll pane that starts at y 29.
			jLabel.setBounds(new Rectangle(15, 4, 295, 18));
			jLabel.setText("Estrutura de Financiamento (Recursos Financeiros)");
			jPanel_Indicadores4 = new JPanel();
			jPanel_Indicadores4.setLayout(null);
			jPanel_Indicadores4.setName("Estrutura_Financ_Quadro");
			jPanel_Indicadores4.setBorder(BorderFactory.createEtchedBorder()); 
			// positionPanels overwrites these bounds, keeping only the 261 height.
			jPanel_Indicadores4.setBounds(new Rectangle(10, 46, 633, 261));
			jPanel_Indicadores4.add(getJScrollPane_Indicadores4(), null);
			jPanel_Indicadores4.add(jLabel, null);
		}
		return jPanel_Indicadores4;
	}

	/**
	 * This method initializes jScrollPane_Indicadores4	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Indicadores4() {
		if (jScrollPane_Indicadores4 == null) {
			jScrollPane_Indicadores4 = new JScrollPane();
			// Same 619 width as the second scroll pane but 57 taller: 155+57 = 212, so it ends at
			// y 241 inside the 261-high panel.
			jScrollPane_Indicadores4.setBounds(new Rectangle(14, 29, 470+200-20-31, 155+57));
			jScrollPane_Indicadores4.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Indicadores4.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores4.setViewportView(getJTable_Indicadores4());
			jScrollPane_Indicadores4.setName("Estrutura_Financ_ScrollPane");
		}
		return jScrollPane_Indicadores4;
	}

	/**
	 * This method initializes jTable_Indicadores4	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getJTable_Indicadores4() {
		if (jTable_Indicadores4 == null) {
			jTable_Indicadores4 = new JTable_Tip(60);
			jTable_Indicadores4.setName("Estrutura_Financ_Tabela");
			// Rows are 18 pixels high.
			jTable_Indicadores4.setRowHeight(18);
		}
		return jTable_Indicadores4;
	}

}
