/*
 * Shows a set of Frame_Historico pages as tabs in one fixed-size internal frame and routes print,
 * clear and validate requests to them. The constructor builds the content pane, which creates the
 * tab pane; nova_pagina then inserts one wrapped page per tab. Tab i is taken to match element i
 * of CBData.Organizacao.Lista_Curricula5. In the "toolbar" context each request acts only on the
 * selected tab; otherwise it covers every list entry.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class Frame_CurricInt_N5 extends DefaultFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;
	
	// handler da impressao
	CHPrint print_handler;

//	Declarations
	private JPanel jContentPane = null;  
	private JLabel jLabel_QREN = null;
	public JTabbedPane jTabbedPane = null;
	/**
	 * Page key from set_params; validar_pg looks up its caption and print_page copies it onto each
	 * child page before printing.
	 */
	String tag = "";
	

	public Frame_CurricInt_N5() {
		super();
		initialize();
	}

	/**
	 * Fixed 630x560, not the real 670x560 frame size; getJTabbedPane sizes the tabs from it,
	 * giving 670x510 at y=50.
	 */
	public Dimension getSize() {
		return new Dimension(630,560);
	}
	
	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}
	
	private void initialize() {
		this.setSize(670, 560);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// Must come after getJContentPane, the only place that creates the inherited jLabel_PAG.
		titulo = jLabel_PAG.getText();
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			
//	     geracao dos labels
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jLabel_PAG.setText("   Caracterização da Operação");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			
			jLabel_QREN = new JLabel();
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder());
			
			// Creating the tab pane here, during construction, is what lets nova_pagina use the
			// jTabbedPane field directly.
			jContentPane.add(getJTabbedPane(), null);
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(jLabel_QREN, null);
		}
		return jContentPane;
	}

	public void print_page(){
		// fora da toolbar imprime todas as paginas; na toolbar apenas a que está a ser vista
		if(!fmeFrame.contexto.equals("toolbar")) {
			Component p;
			Frame_Historico frame;
			for(int i = 0; i < CBData.Organizacao.Lista_Curricula5.size(); i++) {
				// Each tab holds the wrapper panel from nova_pagina, and point (100,100) lies
				// inside the child frame placed at (0,0). The loop needs at least as many tabs as
				// list entries, or getComponentAt throws IndexOutOfBoundsException.
				p = getJTabbedPane().getComponentAt(i);
				p = p.getComponentAt(100, 100);
				frame = (Frame_Historico) p;
				frame.tag = tag;
				frame.print_page();
			}
		}else {
			// With no tabs the selected index is -1 and getComponentAt throws.
			int i = getJTabbedPane().getSelectedIndex();
			Component p = getJTabbedPane().getComponentAt(i);
			p = p.getComponentAt(100, 100);
			Frame_Historico frame = (Frame_Historico) p;
			frame.tag = tag;
			frame.print_page();
		}
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}
	
	public void clear_page(){
		// fora da toolbar limpa todas as paginas; na toolbar apenas a que está a ser vista
		if(!fmeFrame.contexto.equals("toolbar")) {
			for(int i = 0; i < CBData.Organizacao.Lista_Curricula5.size(); i++) 
				((CBTabela_Historico)CBData.Organizacao.Lista_Curricula5.elementAt(i)).clear();
		}else {
			int i = getJTabbedPane().getSelectedIndex();
			((CBTabela_Historico)CBData.Organizacao.Lista_Curricula5.elementAt(i)).clear();
		}
	}
	
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		String na;
		// fora da toolbar valida todas as paginas; na toolbar apenas a que está a ser vista
		if(!fmeFrame.contexto.equals("toolbar")) {
			for(int i = 0; i < CBData.Organizacao.Lista_Curricula5.size(); i++) {
				// Empty rows add nothing; other rows are labelled by 1-based position, so index 0
				// gives " n.º 1".
				if(!CBData.Organizacao.isRowEmpty(i)) {
					na = " n.º " + (i+1);
					grp.add_grp(((CBTabela_Historico)CBData.Organizacao.Lista_Curricula5.elementAt(i)).validar(null, na));
				}
			}
		}else {
			int i = getJTabbedPane().getSelectedIndex();
			if(!CBData.Organizacao.isRowEmpty(i)) {
				na = " n.º " + (i+1);
				grp.add_grp(((CBTabela_Historico)CBData.Organizacao.Lista_Curricula5.elementAt(i)).validar(null, na));
			}
		}
		return grp;
	}
	
	public javax.swing.JTabbedPane getJTabbedPane() {
		if(jTabbedPane == null) {
			jTabbedPane = new javax.swing.JTabbedPane();
			jTabbedPane.setBounds(new Rectangle(0, 50, getSize().width+40 , getSize().height - 50));
			jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
	        jTabbedPane.setFont(fmeFrame.letra);
	        jTabbedPane.setTabLayoutPolicy(javax.swing.JTabbedPane.SCROLL_TAB_LAYOUT);
	        jTabbedPane.addChangeListener(new javax.swing.event.ChangeListener() {    
	            public void stateChanged(javax.swing.event.ChangeEvent evt) {
	            	// Moves the data model to the row of the newly selected tab; exceptions from
	            	// on_row are swallowed so they never leave the listener.
	            	int sel = ((javax.swing.JTabbedPane)evt.getSource()).getSelectedIndex();
        			try {CBData.Organizacao.on_row(sel);}catch(Exception e){}
	            }
	        });
	        
		}
		return jTabbedPane;
	}
	
	public Frame_Historico nova_pagina(String s, int n) {
		Frame_Historico pg = new Frame_Historico();
		Dimension d = pg.getSize();
		pg.setPreferredSize(d);
		// The next statement hides the title bar by casting the UI to BasicInternalFrameUI, which
		// throws ClassCastException if the installed UI is another type.
		pg.setBounds(new Rectangle(0,0,680,560));
		
		((javax.swing.plaf.basic.BasicInternalFrameUI) pg.getUI()).setNorthPane(null);
    	
		pg.setVisible(true);
		pg.tirar_titulo();
		// cria um painel onde esta frame é colocada
        JPanel jp = new JPanel();
        jp.setLayout(null);
        jp.setBounds(new Rectangle(0,0,680,560));
        // The null layout keeps the page at (0,0), which print_page relies on when it finds it at
        // (100,100).
        jp.add(pg, null);
        jp.setBorder(BorderFactory.createEmptyBorder());

        // duas linhas seguintes acrescentam uma nova pagina de um assunto
        jTabbedPane.insertTab(s, null, jp, null, n);
        // insertTab above puts the wrapper at index n, shifting later tabs, so n must be between 0
        // and the current tab count.
        jTabbedPane.setTabLayoutPolicy(javax.swing.JTabbedPane.SCROLL_TAB_LAYOUT);
		
		return pg;
	}

}
