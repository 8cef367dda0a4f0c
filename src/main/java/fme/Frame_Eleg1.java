/*
 * Builds a fixed-layout Swing page with a title and a bordered grid where the promoter marks each
 * eligibility condition as Sim, Não or NA, followed by a notes label. The panel is created lazily
 * and reused. The data layer can ask get_promotor_top for the y where the answer columns begin,
 * and set_promotor_size stretches the three columns, moves the notes below them and recomputes the
 * preferred height. Refreshing, clearing and validating go to CBData.ElegProm1, and printing to a
 * CHPrint built by print_page.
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
import javax.swing.SwingConstants;

public class Frame_Eleg1 extends DefaultFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;

	private JPanel jPanel_Promotor = null;
	private JLabel jLabel_Promotor = null;
	private JLabel jLabel_PmDeclara = null;
	private JLabel jLabel_PmTitulo = null;
	private JLabel jLabel_PmCumpre = null;
	private JLabel jLabel_PmSim = null;
	private JLabel jLabel_PmNao = null;
	private JLabel jLabel_PmNA = null;
	private JLabel jLabel_PmColSim = null;
	private JLabel jLabel_PmColNao = null;
	private JLabel jLabel_PmColNA = null;
	public JLabel jLabel_Notas = null;

	/**
	 * The grid geometry is built from these values: one_width is a single answer column, and
	 * all_width - 1 = 187 is the header spanning the three columns from x 438 to 625.
	 */
	public static final int box_left  = 15;
	public static final int box_width = 610;
	public static final int one_width = 63;
	public static final int all_width = 188;

	public String ambito = null;
	String tag="";

	/**
	 * Recomputed by set_promotor_size and returned by getPreferredSize, so the preferred height
	 * follows the content and not the 670 x 600 frame size.
	 */
	private int my_height = 470;
	private int my_width = 670;

    public Frame_Eleg1() {
    	super();
    	initialize();
    }

    public void set_params( String tag,HashMap params){
    	super.set_params(params);
    	// A missing "ambito" becomes the empty string. The refresh below runs only once
    	// CBData.ElegProm1 exists and its started flag is set.
    	ambito = (params.get("ambito")==null) ? ("") : ((String) params.get("ambito"));
    	if (CBData.ElegProm1 != null && CBData.ElegProm1.started) {
    		CBData.ElegProm1.refresh();
    	}
    }

    /**
     * The declaration box starts at y 31 and is 48 high, so this returns 31 + 48 - 1 = 78. That is
     * the same y the three answer columns start at, so content placed from it begins right under
     * the header border.
     */
    public int get_promotor_top() {
    	return jLabel_PmDeclara.getY() + jLabel_PmDeclara.getHeight() - 1;
    }

    /**
     * With col_height 100 and notes 2, the columns become 100 high and the notes move to 78 + 100
     * + 6 = 184 with height 26. The panel grows to 184 + 26 + 8 = 218, and my_height becomes 50 +
     * 218 + 30 = 298. The notes follow the Não column, but all three columns share the same y and
     * height.
     */
    public void set_promotor_size(int col_height, int notes) {
    	jLabel_PmColSim.setSize(one_width, col_height);
    	jLabel_PmColNao.setSize(one_width, col_height);
    	jLabel_PmColNA.setSize(one_width, col_height);

    	jLabel_Notas.setLocation(box_left, jLabel_PmColNao.getY() + jLabel_PmColNao.getHeight() + 6);
    	jLabel_Notas.setSize(box_width, 13 * notes);

    	jPanel_Promotor.setSize(640, jLabel_Notas.getY() + jLabel_Notas.getHeight() + 8);
    	my_height = jPanel_Promotor.getY() + jPanel_Promotor.getHeight() + 30;

    	// Makes the container lay itself out again so that the new preferred size takes effect.
    	this.revalidate();
    }

    public Dimension getPreferredSize() {
    	return new Dimension(my_width, my_height);
    }

	private void initialize() {
        this.setSize(670, 600);
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));

        // Reads jLabel_PAG, which getJContentPane has just created; calling this step earlier
        // would hit a null label.
        titulo= jLabel_PAG.getText();
	}

    private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new Dimension(655, 600));
			jContentPane.add(getjPanel_Promotor(), null);
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("\tCaracterização do Promotor ");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane.add(jLabel_PAG, null);
		}
		return jContentPane;
	}

	public JPanel getjPanel_Promotor() {
		if (jPanel_Promotor == null) {

			jLabel_Promotor = new JLabel();
			jLabel_Promotor.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_Promotor.setText(" Condições de Elegibilidade do Promotor");
			jLabel_Promotor.setFont(fmeFrame.letra_titulo);

			jLabel_PmDeclara = new JLabel();
			jLabel_PmDeclara.setBounds(new Rectangle(box_left, 31, box_width, 48));
			jLabel_PmDeclara.setBorder(BorderFactory.createLineBorder(Color.black,1));

			jLabel_PmTitulo = new JLabel();
			jLabel_PmTitulo.setBounds(new Rectangle(20, 53, 381, 18));
			jLabel_PmTitulo.setText("O Promotor declara:");
			jLabel_PmTitulo.setFont(fmeFrame.letra_bold);

			jLabel_PmCumpre = new JLabel();
			// Spans the three answer columns; the -1 keeps its right border on the last column's
			// edge at 562 + 63 = 625.
			jLabel_PmCumpre.setBounds(new Rectangle(438, 31, all_width-1, 33));
			jLabel_PmCumpre.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_PmCumpre.setText("<html>Cumprir ou estar em<br>condições de cumprir</html>");
			jLabel_PmCumpre.setFont(fmeFrame.letra_bold);
			jLabel_PmCumpre.setBorder(BorderFactory.createLineBorder(Color.black,1));

			jLabel_PmSim = new JLabel();
			// Columns start every 62 px (438, 500, 562) but are 63 wide, so neighbouring borders
			// overlap into a single line. The header row's bottom at 63 + 16 = 79 likewise
			// overlaps the column tops at 78.
			jLabel_PmSim.setBounds(new Rectangle(438, 63, one_width, 16));
			jLabel_PmSim.setText("Sim");
			jLabel_PmSim.setBorder(BorderFactory.createLineBorder(Color.black,1));
			jLabel_PmSim.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_PmSim.setFont(fmeFrame.letra_bold);

			jLabel_PmNao = new JLabel();
			jLabel_PmNao.setBounds(new Rectangle(500, 63, one_width, 16));
			jLabel_PmNao.setText("Não");
			jLabel_PmNao.setBorder(BorderFactory.createLineBorder(Color.black,1));
			jLabel_PmNao.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_PmNao.setFont(fmeFrame.letra_bold);

			jLabel_PmNA = new JLabel();
			jLabel_PmNA.setBounds(new Rectangle(562, 63, one_width, 16));
			jLabel_PmNA.setText("NA");
			jLabel_PmNA.setBorder(BorderFactory.createLineBorder(Color.black,1));
			jLabel_PmNA.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_PmNA.setFont(fmeFrame.letra_bold);

			jLabel_PmColSim = new JLabel();
			jLabel_PmColSim.setBounds(new Rectangle(438, 78, one_width, 34));
			jLabel_PmColSim.setBorder(BorderFactory.createLineBorder(Color.black,1));

			jLabel_PmColNao = new JLabel();
			jLabel_PmColNao.setBounds(new Rectangle(500, 78, one_width, 34));
			jLabel_PmColNao.setBorder(BorderFactory.createLineBorder(Color.black,1));

			jLabel_PmColNA = new JLabel();
			jLabel_PmColNA.setBounds(new Rectangle(562, 78, one_width, 34));
			jLabel_PmColNA.setBorder(BorderFactory.createLineBorder(Color.black,1));

			jLabel_Notas = new JLabel();
			// These bounds and the panel's 323 height hold only until set_promotor_size restacks
			// them from the real column height.
			jLabel_Notas.setBounds(new Rectangle(9, 248, 610, 26));
			jLabel_Notas.setFont(fmeFrame.letra_pequena);

			jPanel_Promotor = new JPanel();
			jPanel_Promotor.setLayout(null);
			jPanel_Promotor.setBounds(new Rectangle(15, 50, 640, 323));
			jPanel_Promotor.setBorder(BorderFactory.createEtchedBorder());

			jPanel_Promotor.add(jLabel_Promotor, null);
			jPanel_Promotor.add(jLabel_PmDeclara, null);
			jPanel_Promotor.add(jLabel_PmTitulo, null);
			jPanel_Promotor.add(jLabel_PmCumpre, null);
			jPanel_Promotor.add(jLabel_PmSim, null);
			jPanel_Promotor.add(jLabel_PmNao, null);
			jPanel_Promotor.add(jLabel_PmNA, null);
			jPanel_Promotor.add(jLabel_PmColSim, null);
			jPanel_Promotor.add(jLabel_PmColNao, null);
			jPanel_Promotor.add(jLabel_PmColNA, null);
			jPanel_Promotor.add(jLabel_Notas, null);
		}
		return jPanel_Promotor;
	}

    public void print_page() {
    	String caption = fmeFrame.Paginas.getCaption();

    	print_handler = new CHPrint(this);
    	print_handler.start();
    	// Scales to 1.05 x 640 = 672 px. Only the vertical margin is set here, unlike the 1.1
    	// scale and both margins used on the document page.
    	print_handler.scaleToWidth((int) (1.05 * jPanel_Promotor.getWidth()));
    	print_handler.margem_y = 50;
    	print_handler.header = _lib.get_titulo(caption);
    	print_handler.footer_medida = "Formulário PRODER";
    	print_handler.footer_pag = _lib.get_pagina(caption);
    	print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
    	print_handler.print_page();
    }

	/**
	 * Relies on print_handler as assigned by the latest print_page.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page() {
		CBData.ElegProm1.clear();
	}

	/**
	 * Puts CBData.ElegProm1's own validation result under the caption stored for "ElegProm".
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("ElegProm"));
		grp.add_grp(CBData.ElegProm1.validar(null));

		return grp;
	}
}
