/*
 * Shows the opening page of the form: a header panel with logos, a fixed programme title and two
 * configuration lines, plus a lower panel that can display the current selection. set_params fills
 * the configuration lines and decides whether the lower panel is shown. The accessors expose
 * fields of the shared CBData model, clear_page and validar_pg act on CBData.Params, and
 * print_page prepares the CHPrint handler that print then delegates to.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class Frame_Params extends DefaultFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_Inicio = null;
	private JLabel jLabel_Europa = null;
	private JLabel jLabel_Proder = null;
	private JLabel jLabel_Versao = null;
	private JLabel jLabel_Programa = null;
	private JLabel jLabel_Config1 = null;
	private JLabel jLabel_Config2 = null;
	private JPanel jPanel_Selected = null;
	private JLabel jLabel_Selected = null;

	/**
	 * getPreferredSize reports this height instead of the 670 x 890 size set in initialize; the
	 * lower panel ends at y 240 + 200 = 440, inside it.
	 */
	private int my_height = 470;
	private int my_width = 670;
	private JLabel jLabel_agro = null;

	/**
	 * This is the default constructor
	 */
	public Frame_Params() {
		initialize();
	}

	/**
	 * Preenche a janela com os parâmetros recebidos.
	 */
	@Override
	public void set_params(HashMap params){	// Recebe os campos a mostrar
		// CONFIG1 and CONFIG2 are cast to String; a missing key gives null, which the label shows
		// as no text.
		jLabel_Config1.setText((String)params.get("CONFIG1"));
		jLabel_Config2.setText((String)params.get("CONFIG2"));
		// The panel is hidden first, so it stays hidden whenever the params contain a SELECT
		// entry.
		jPanel_Selected.setVisible(false);
		if(params.get("SELECT")==null){
			// When SELECT is absent, SELECTED must be present, or replace is called on null. Each
			// literal backslash-n pair becomes an HTML line break, e.g. the text A\nB becomes
			// <html><center>A<br>B</center></html>.
			jLabel_Selected.setText("<html><center>"+((String)params.get("SELECTED")).replace("\\n", "<br>")+"</center></html>");
			jPanel_Selected.setBounds (new Rectangle(15, 240, 640, 200));
			jPanel_Selected.setVisible(true);
		}
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(my_width, my_height);
	}
	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {
		this.setSize(670, 890);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE , Integer.MAX_VALUE));
	}

	/**
	 * This method initializes jContentPane
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getJPanel_Inicio(), null);
			jContentPane.add(getJPanel_Selected(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_Inicio
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Inicio() {
		if (jPanel_Inicio == null) {
			jLabel_agro = new JLabel();
			jLabel_agro.setBounds(new Rectangle(480, 158, 146, 50));
			// The image name is resolved relative to fmeFrame's package, so the image files must
			// be packaged alongside that class.
			jLabel_agro.setIcon(new ImageIcon(fmeFrame.class.getResource("logo_MADRP.gif")));
			jLabel_agro.setText("");
			jLabel_agro.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Europa = new JLabel();
			jLabel_Europa.setBounds(new Rectangle(11, 153, 170, 56));
			jLabel_Europa.setIcon(new ImageIcon(fmeFrame.class.getResource("logo_UE.JPG")));
			jLabel_Europa.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Proder = new JLabel();
			jLabel_Proder.setBounds(new Rectangle(12, 2, 177, 122));
			jLabel_Proder.setIcon(new ImageIcon(fmeFrame.class.getResource("logo_PRODER.png")));
			jLabel_Proder.setHorizontalAlignment(SwingConstants.CENTER);
			// jLabel_Versao gets a font and a position but no text here.
			jLabel_Versao = new JLabel();
			jLabel_Versao.setBounds(new Rectangle(185, 147, 284, 66));
			jLabel_Versao.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Versao.setVerticalAlignment(SwingConstants.CENTER);
			jLabel_Versao.setFont(fmeFrame.letra_grande);
			jLabel_Programa = new JLabel();
			// The HTML div centres the two-line title within the label's 410-pixel width.
			jLabel_Programa.setText("<html><div style=\"text-align:center\">Programa de Desenvolvimento Rural<br>Promoção da Competitividade</div></html>");
			jLabel_Programa.setBounds(new Rectangle(203, 16, 410, 47));
			jLabel_Programa.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Programa.setVerticalAlignment(SwingConstants.CENTER);
			jLabel_Programa.setFont(fmeFrame.letra_grande);
			jLabel_Config1 = new JLabel();
			jLabel_Config1.setBounds(new Rectangle(203, 71, 410, 32));
			jLabel_Config1.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Config1.setVerticalAlignment(SwingConstants.CENTER);
			jLabel_Config1.setFont(fmeFrame.letra_grande);
			jLabel_Config2 = new JLabel();
			jLabel_Config2.setBounds(new Rectangle(203, 106, 410, 38));
			jLabel_Config2.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Config2.setVerticalAlignment(SwingConstants.CENTER);
			jLabel_Config2.setFont(fmeFrame.letra_grande);
			jPanel_Inicio = new JPanel();
			jPanel_Inicio.setBounds(new Rectangle(15, 10, 640, 220));
			jPanel_Inicio.setLayout(null);
			jPanel_Inicio.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Inicio.add(jLabel_Europa, null);
			jPanel_Inicio.add(jLabel_Proder, null);
			jPanel_Inicio.add(jLabel_Versao, null);
			jPanel_Inicio.add(jLabel_Programa, null);
			jPanel_Inicio.add(jLabel_Config1, null);
			jPanel_Inicio.add(jLabel_Config2, null);
			jPanel_Inicio.add(jLabel_agro, null);
		}
		return jPanel_Inicio;
	}

	/**
	 * This method initializes jPanel_Selected
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Selected() {
		if (jPanel_Selected == null) {
			jLabel_Selected = new JLabel();
			jLabel_Selected.setBounds(new Rectangle(26, 27, 582, 139));
			jLabel_Selected.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Selected.setVerticalAlignment(SwingConstants.CENTER);
			jLabel_Selected.setFont(fmeFrame.letra_grande);
			jPanel_Selected = new JPanel();
			jPanel_Selected.setLayout(null);
			// Visible with empty text until set_params hides it and shows it again only when
			// SELECT is absent.
			jPanel_Selected.setBounds(new Rectangle(15, 240, 640, 200));
			jPanel_Selected.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Selected.add(jLabel_Selected, null);
		}
		return jPanel_Selected;
	}

	/**
	 * These accessors read the shared CBData fields at call time; accao returns CBData.extensao
	 * and tipo returns CBData.isolada.
	 */
	public String medida(){
		return CBData.medida;
	}
	public String accao(){
		return CBData.extensao;
	}
	public String aviso(){
		return CBData.aviso;
	}
	public String tipo(){
		return CBData.isolada;
	}
	@Override
	public void print_page(){
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		// 1.05 * 640 = 672 sizes the printout to the header panel plus a small margin; margem_x is
		// left as the handler sets it.
		print_handler.scaleToWidth((int)(1.05*jPanel_Inicio.getWidth()));
		print_handler.margem_y=50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// No promoter footer is printed for this page.
		print_handler.footer_promotor = null;
		print_handler.print_page();
	}

	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		// Uses the handler built by the latest print_page call.
		return print_handler.print(g, pf, pageIndex);
	}

	@Override
	public void clear_page() {
		// Apaga os parâmetros
		CBData.Params.clear();
	}

	@Override
	public CHValid_Grp validar_pg(){
 		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Params"));
 		// Passes null to validar and merges the resulting group under this page's caption.
 		grp.add_grp(CBData.Params.validar(null));	// Valida os parâmetros
 		return grp;
 	}
}
