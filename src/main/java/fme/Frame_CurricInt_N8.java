/*
 * Shows one tab per entry of CBData.Organizacao.Lista_Curricula9, each tab holding a Frame_Eleg1
 * page that nova_pagina wraps in a null-layout panel. Printing, clearing and validation cover
 * every list entry unless fmeFrame.contexto is "toolbar", in which case they touch only the
 * selected tab's entry. Tab position i is treated as list index i, so tabs must be inserted in
 * list order. Selecting a tab tells CBData.Organizacao which row is current through on_row.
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
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicInternalFrameUI;

public class Frame_CurricInt_N8  extends DefaultFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_QREN = null;
	public JTabbedPane jTabbedPane = null;
	String tag = "";
	
	public Frame_CurricInt_N8() {
	     super();
	     initialize();		  
	}
	
	/**
	 * The tabbed pane is sized from this fixed value, not from the frame's 670 width: its bounds
	 * come out as (0, 50, 670, 450).
	 */
	public Dimension getSize() {
		return new Dimension(630,500);
	}

	/**
	 * The params map is ignored. Only the tag is kept, and it is later handed to each page before
	 * printing and used to look up the caption in validar_pg.
	 */
	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}
	
	private void initialize() {
	    setSize(670, 500);
	    setContentPane(getJContentPane());
	    setResizable(false);
	    setBorder(null);
	    getContentPane().setLayout( null );
	    setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
	    setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	    // The title is read from the header label, so setContentPane must run first, because it
	    // builds that label.
	    titulo = jLabel_PAG.getText();
	}
	

		
	private JPanel getJContentPane() {
	    if (jContentPane == null) {
		
	        jLabel_PAG = new JLabel();
	        jLabel_PAG.setBounds(new Rectangle(15,10,555,30));
		  jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
		  jLabel_PAG.setText("   Caracterização da Operação");
		  jLabel_PAG.setFont(fmeFrame.letra_titulo);

	        jLabel_QREN = new JLabel();
	        jLabel_QREN.setBounds(new Rectangle(578,5,76,35));
	        
		  jContentPane = new JPanel();
		  jContentPane.setLayout( null );
		  jContentPane.setBorder(BorderFactory.createEmptyBorder());
	        jContentPane.add(getJTabbedPane(), null);
	        jContentPane.add(jLabel_PAG, null);
	        jContentPane.add(jLabel_QREN, null);
	    }
	    return jContentPane;
	}

	public void print_page() {
		// Any context other than "toolbar" walks the whole list and assumes a tab exists at each
		// of its indices.
		if (!fmeFrame.contexto.equals("toolbar")){
			for (int i = 0; i < CBData.Organizacao.Lista_Curricula9 .size(); i++){
		    		// the page frame is the component found inside the tab's panel
		    		Component p = getJTabbedPane().getComponentAt(i);
		    		// The page sits at (0,0) and is 680x500 inside the tab panel, so the point
		    		// (100,100) lands on the Frame_Eleg1 itself.
		    		p = p.getComponentAt(100, 100);
		    		Frame_Eleg1 frame = (Frame_Eleg1)p;
		    		frame.tag = tag;
					frame.print_page();
		    	}	
			return;
		}
		
		int i = getJTabbedPane().getSelectedIndex();
		Component p = getJTabbedPane().getComponentAt(i);
		p = p.getComponentAt(100, 100);
		Frame_Eleg1 frame = (Frame_Eleg1)p;
		frame.tag = tag;
		frame.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex){
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page(){
		if (!fmeFrame.contexto.equals("toolbar")){
			for (int i = 0; i < CBData.Organizacao.Lista_Curricula9 .size(); i++){
		    		((CBRegisto_ElegProm1)CBData.Organizacao.Lista_Curricula9 .elementAt(i)).clear();
		    	}
			return;
		}
		
		// Only the entry matching the selected tab is cleared.
		int i = getJTabbedPane().getSelectedIndex();
		((CBRegisto_ElegProm1)CBData.Organizacao.Lista_Curricula9.elementAt(i)).clear();
	}

	public CHValid_Grp validar_pg(){		
	    CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		
	    if (!fmeFrame.contexto.equals("toolbar")){
			for (int i = 0; i < CBData.Organizacao.Lista_Curricula9 .size(); i++){
				// Empty rows are skipped. The label is 1-based, so index 2 yields " n.º 3".
				if (!CBData.Organizacao.isRowEmpty(i)){
					String na = " n.º " + (i+1);
					grp.add_grp(((CBRegisto_ElegProm1)CBData.Organizacao.Lista_Curricula9 .elementAt(i)).validar(null, na));
				}
			}
			return grp;
	    }
		
	    int i = getJTabbedPane().getSelectedIndex();
		
	    if (!CBData.Organizacao.isRowEmpty(i)){
			String na = " n.º " + (i+1);	    		
			grp.add_grp(((CBRegisto_ElegProm1)CBData.Organizacao.Lista_Curricula9 .elementAt(i)).validar(null, na));
	    }
	    
	    return grp;
	}

	public JTabbedPane getJTabbedPane(){
	    if(jTabbedPane == null){
			  jTabbedPane = new JTabbedPane();
			  jTabbedPane.setBounds(new Rectangle(0, 50, getSize().width+40, getSize().height-50));
			  jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
			  jTabbedPane.setFont(fmeFrame.letra);
			  jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
			  jTabbedPane.addChangeListener(new ChangeListener(){
				  public void stateChanged(ChangeEvent evt) {
					  JTabbedPane tabbedPane = (JTabbedPane)evt.getSource();
					  int sel = tabbedPane.getSelectedIndex();
					  // Any exception from on_row is discarded, so the tab change still stands
					  // even if the row switch fails.
					  try	{ CBData.Organizacao.on_row(sel); } catch (Exception erro){}
				  }
			  });
	    }
	    
	    return jTabbedPane;
	}
	
	public Frame_Eleg1 nova_pagina(String title, int index){
		Frame_Eleg1 pg = new Frame_Eleg1();
		Dimension d = pg.getSize();
		pg.setPreferredSize(d);
		pg.setBounds(new Rectangle(0, 0, 680, 500));
		((BasicInternalFrameUI)pg.getUI()).setNorthPane(null);
		pg.setVisible(true);
		JPanel jp = new JPanel();
		jp.setLayout(null);
		jp.setBounds(new Rectangle(0, 0, 680, 900));
		jp.add(pg, null);
		jp.setBorder(BorderFactory.createEmptyBorder());
		// This uses the field directly, so getJTabbedPane must already have run, as it does during
		// construction. Inserting at index shifts any later tabs one place right.
		jTabbedPane.insertTab(title, null, jp, null,index);
		jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);		
		return pg;
	}
	
	}
