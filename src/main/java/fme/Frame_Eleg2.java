/*
 * Builds and lays out the eligibility-declaration page: a bordered panel with a declaration box, a
 * two-column Sim/Não header, blank column cells under it and a notes label below, all at absolute
 * positions. The row data lives in CBData.ElegProm2. This page refreshes it when parameters
 * arrive, clears it in clear_page and validates it in validar_pg. A caller uses get_promotor_top
 * to place rows under the header, then set_promotor_size to stretch the columns, notes and panel
 * to fit; the resulting height is what getPreferredSize reports. print_page creates a CHPrint
 * handler, and print then delegates to it.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Frame_Eleg2 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_Promotor = null;
	private JLabel jLabel_Promotor = null;
	private JLabel jLabel_PmDeclara = null;
	private JLabel jLabel_PmTitulo = null;
	private JLabel jLabel_PmCumpre = null;
	private JLabel jLabel_PmSim = null;
	private JLabel jLabel_PmNao = null;
	private JLabel jLabel_PmColSim = null;
	private JLabel jLabel_PmColNao = null;
	public JLabel jLabel_Notas = null;
	public static final int box_left = 15;
	/** Width of the declaration box and the notes label: 600+2+8 = 610. */
	public static final int box_width = 600+2+8;
	public static final int one_width = 63;
	/**
	 * Combined width of the Sim and Não cells: 63*2-1 = 125, because the two cells overlap by one
	 * pixel so their borders share a line. Since 500+125 = 625 equals box_left+box_width, the
	 * header ends flush with the declaration box.
	 */
	public static final int all_width = one_width*2-1;
	
	public String ambito = null;
	

	public Frame_Eleg2() {
		super();
		initialize();
	}

	public void set_params(String tag, HashMap params){
		super.set_params( params);
		// A missing "ambito" entry becomes an empty string, so ambito is not null after this call;
		// a present value that is not a String fails the cast.
		ambito = (params.get("ambito")==null? "" : (String) params.get("ambito"));
		

		// Refresh runs only once the shared data object exists and is flagged started.
		if(CBData.ElegProm2 != null && CBData.ElegProm2.started) CBData.ElegProm2.refresh();
	}

	public int get_promotor_top(){
		// Bottom edge of the declaration box less one: 31+48-1 = 78, which is the y where the
		// Sim/Não column cells start.
		return jLabel_PmDeclara.getY() + jLabel_PmDeclara.getHeight() - 1;
	}
	
	public void set_promotor_size(int col_height, int notes){
		// The column cells keep their top at 78 and grow downward, and each following step chains
		// from the new bottom. For example, col_height 100 and notes 2 put the notes at y 78+100+6
		// = 184 with height 26, give a panel height of 184+26+8 = 218, and set my_height to
		// 50+218+30 = 298.
		jLabel_PmColSim.setSize(one_width, col_height);
		jLabel_PmColNao.setSize(one_width, col_height);
		jLabel_Notas.setLocation(box_left, jLabel_PmColNao.getY()+jLabel_PmColNao.getHeight()+6);
		// Each note line gets 13 pixels of height.
		jLabel_Notas.setSize(box_width, 13*notes);
		jPanel_Promotor.setSize( box_width+30,jLabel_Notas.getY() + jLabel_Notas.getHeight()+8);
		// my_height is what getPreferredSize returns, so the preferred size follows the resized
		// panel; revalidate then asks Swing to lay the page out again.
		my_height = jPanel_Promotor.getY() + jPanel_Promotor.getHeight() + 30;		
		
		revalidate();
	}
	
	/**
	 * These start at 470 and 670, and set_promotor_size replaces my_height. As instance
	 * initializers they are assigned after super() returns and before initialize runs, so
	 * initialize already sees my_width 670.
	 */
	private int my_height = 470;
	private int my_width = 470+200;
	@Override
	public Dimension getPreferredSize(){
		return new Dimension(my_width, my_height);
	}

	private void initialize() {
		this.setSize(my_width, 600);
		// getJContentPane creates jLabel_PAG, so it must run before the title text is read below.
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));     	
		this.titulo = jLabel_PAG.getText();
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new Dimension(655,600));
			jContentPane.add(getjPanel_Promotor(), null);
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 470+200-30, 30));
			jLabel_PAG.setText("\tCaracterização da Operação ");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());    
			jContentPane.add(jLabel_PAG,null);
		}
		return jContentPane;
	}


	/**
	 * This method initializes jPanel_Promotor	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getjPanel_Promotor() {
		if (jPanel_Promotor == null) {
			jLabel_Promotor = new JLabel();
			jLabel_Promotor.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_Promotor.setText(" Condições de Elegibilidade da Operação");
			jLabel_Promotor.setFont(fmeFrame.letra_titulo);  
			jLabel_PmDeclara = new JLabel();
			// The declaration box spans x 15 to 625 and y 31 to 79; the Cumpre header and the
			// Sim/Não cells are drawn over its right end.
			jLabel_PmDeclara.setBounds(new Rectangle(box_left, 31, box_width, 48));
			jLabel_PmDeclara.setBorder(BorderFactory.createLineBorder(Color.black,1));
			jLabel_PmTitulo = new JLabel();
			jLabel_PmTitulo.setBounds(new Rectangle(20, 53, 467, 18));
			jLabel_PmTitulo.setText("O Promotor declara:");
			jLabel_PmTitulo.setFont(fmeFrame.letra_bold);   
			jLabel_PmCumpre = new JLabel();
			jLabel_PmCumpre.setBounds(new Rectangle(500, 31, all_width, 32));
			jLabel_PmCumpre.setHorizontalAlignment(JLabel.CENTER);	
			jLabel_PmCumpre.setText("<html>Cumprir ou estar em<br>condições de cumprir</html>");
			jLabel_PmCumpre.setFont(fmeFrame.letra_bold);  
			jLabel_PmCumpre.setBorder(BorderFactory.createLineBorder(Color.black,1));
			jLabel_PmSim = new JLabel();
			jLabel_PmSim.setBounds(new Rectangle(500, 62, one_width, 17));
			jLabel_PmSim.setText("Sim");
			jLabel_PmSim.setBorder(BorderFactory.createLineBorder(Color.black,1));    
			jLabel_PmSim.setHorizontalAlignment(JLabel.CENTER);	  
			jLabel_PmSim.setFont(fmeFrame.letra_bold);
			jLabel_PmNao = new JLabel();
			// Starts one pixel left of the right edge of Sim (500+63-1 = 562), so the adjacent
			// borders merge into one line; the column cell below uses the same offset.
			jLabel_PmNao.setBounds(new Rectangle(500+one_width-1, 62, one_width, 17));
			jLabel_PmNao.setText("Não");  
			jLabel_PmNao.setBorder(BorderFactory.createLineBorder(Color.black,1));
			jLabel_PmNao.setHorizontalAlignment(JLabel.CENTER);	 
			jLabel_PmNao.setFont(fmeFrame.letra_bold);
			jLabel_PmColSim = new JLabel();
			jLabel_PmColSim.setBounds(new Rectangle(500, 78, one_width, 33));
			jLabel_PmColSim.setBorder(BorderFactory.createLineBorder(Color.black,1));
			jLabel_PmColNao = new JLabel();
			jLabel_PmColNao.setBounds(new Rectangle(500+one_width-1, 78, one_width, 33));	
			jLabel_PmColNao.setBorder(BorderFactory.createLineBorder(Color.black,1));
			jLabel_Notas = new JLabel();
			// These are initial bounds only; set_promotor_size moves the label to box_left and
			// sizes it from the number of notes.
			jLabel_Notas.setBounds(new Rectangle(9, 248, 610, 26));
			jLabel_Notas.setFont(fmeFrame.letra_pequena);
			jPanel_Promotor = new JPanel();
			jPanel_Promotor.setLayout(null);
			// Width is box_width+30 = 640; the 350 height is a starting value that
			// set_promotor_size replaces.
			jPanel_Promotor.setBounds(new Rectangle(15, 50, box_width+30, 350));
			jPanel_Promotor.setBorder(BorderFactory.createEtchedBorder());    
			jPanel_Promotor.add(jLabel_Promotor, null);
			jPanel_Promotor.add(jLabel_PmDeclara, null);
			jPanel_Promotor.add(jLabel_PmTitulo, null);
			jPanel_Promotor.add(jLabel_PmCumpre, null);
			jPanel_Promotor.add(jLabel_PmSim, null);
			jPanel_Promotor.add(jLabel_PmNao, null);
			jPanel_Promotor.add(jLabel_PmColSim, null);
			jPanel_Promotor.add(jLabel_PmColNao, null);
			jPanel_Promotor.add(jLabel_Notas, null);
		}
		return jPanel_Promotor;
	}
	
	public void print_page(){
		String caption = fmeFrame.Paginas.getCaption();

		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales to 5% above the panel width, e.g. (int)(1.05*640) = 672.
		print_handler.scaleToWidth((int) ( 1.05* jPanel_Promotor.getWidth() ) );
		print_handler.margem_y = 50;
    
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
    
		// The footer shows the "nome" value of the shared CBData.Promotor record.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;    
		print_handler.print_page();    
	}
 
	 public int print(Graphics g, PageFormat pf, int pageIndex) {
		// Relies on print_handler having been created by print_page.
		return print_handler.print(g, pf, pageIndex);		
	}
	
	public void clear_page(){
		CBData.ElegProm2.clear();
    }
	
	public CHValid_Grp validar_pg() {
		// Validation results of the shared eligibility data are grouped under the caption looked
		// up with the "Eleg2" key.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Eleg2"));
		grp.add_grp( CBData.ElegProm2.validar(null) );
	
		return grp;
	}
}
