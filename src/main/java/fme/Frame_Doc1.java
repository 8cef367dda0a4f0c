/*
 * Builds a fixed-layout Swing page that shows a commitment statement with a check box, a section
 * title, a bordered column and a notes label, all placed at absolute pixel positions. Each panel
 * and check box is created lazily by its getter and then reused. setComponentSize takes a column
 * height and a count of note lines, restacks the column, the notes and the enclosing panel, and
 * updates the height that getPreferredSize reports. Refreshing, clearing and validating are handed
 * to CBData.Doc1, and printing to a CHPrint that print_page creates and print then uses.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class Frame_Doc1 extends DefaultFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;

	private JPanel jPanel_Docs = null;
	private JLabel jLabel_Visto = null;
	private JLabel jLabel_VistoFrame = null;
	private JCheckBox jCheckBox_Visto = null;
	public JCheckBox jCheckBox_VistoClear=new JCheckBox ();
	public JCheckBox jCheckBox_VistoClear1=new JCheckBox ();
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_TituloFrame = null;
	public  JLabel jLabel_ColunaFrame = null;
	public JLabel jLabel_Notas = null;

	/**
	 * Shared horizontal geometry: bordered boxes run from x 12 to 12 + 616 = 628. col_width is
	 * both the column frame's width and its starting height, so the frame starts as a 49 x 49
	 * square.
	 */
	public static final int box_left  = 12;
	public static final int box_width = 616;
	public static final int col_width = 49;

	public String ambito = null;

	/**
	 * Starts at 470 and is recomputed by setComponentSize. getPreferredSize reports it, so the
	 * preferred height follows the content and not the 670 x 516 frame size set in initialize.
	 */
	private int my_height = 470;
	private int my_width = 670;
	private JPanel jPanel_Visto = null;
	private JLabel jLabel_Visto1 = null;
	private JCheckBox jCheckBox_Visto1 = null;
	private JLabel jLabel_VistoFrame1 = null;

    public Frame_Doc1() {
    	super();
    	initialize();
    }

    public void set_params(HashMap params){
    	super.set_params(params);
    	// A missing "ambito" key becomes the empty string. A value that is not a String throws
    	// ClassCastException at this cast.
    	ambito = (params.get("ambito")==null) ? ("") : ((String) params.get("ambito"));
    	// The refresh runs only once CBData.Doc1 exists and its started flag is set, so calls made
    	// before the data is ready only store parameters.
    	if (CBData.Doc1 != null && CBData.Doc1.started) {
    		CBData.Doc1.refresh();
    	}
    }

    /**
     * Restacks the page from the column's top down, with the notes at 13 px per line. With the
     * column at y 95 and a call of (200, 3), the notes go to y 95 + 200 + 6 = 301 with height 39.
     * The panel height becomes 301 + 39 + 8 = 348, and my_height becomes 50 + 348 + 20 = 418.
     */
    public void setComponentSize(int col_height, int notes) {
    	jLabel_ColunaFrame.setSize(col_width, col_height);
    	jLabel_Notas.setLocation(box_left, jLabel_ColunaFrame.getY() + jLabel_ColunaFrame.getHeight() + 6);
    	jLabel_Notas.setSize(box_width, 13 * notes);

    	jPanel_Docs.setSize(640, jLabel_Notas.getY() + jLabel_Notas.getHeight() + 8);
    	my_height = jPanel_Docs.getY() + jPanel_Docs.getHeight() + 20;

    	// Makes the container lay itself out again so that the new preferred size takes effect.
    	this.revalidate();
    }

    public Dimension getPreferredSize() {
    	return new Dimension(my_width, my_height);
    }

	private void initialize() {
        this.setSize(670, 516);
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));

        // jLabel_PAG exists here only because getJContentPane, called two lines up, created it;
        // reading it before that call would hit a null label.
        titulo= jLabel_PAG.getText();
	}

    private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   Elementos a Remeter à Entidade Gestora");
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jLabel_PAG.setFont(fmeFrame.letra_titulo);

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new Dimension(655, 530));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getjPanel_Docs(), null);
		}
		return jContentPane;
	}

	/**
	 * Each element's y is derived from the one above it. The title frame is at y 70, height 26;
	 * the column frame starts at 70 + 26 - 1 = 95, so the two borders share one line. The notes
	 * then sit at 95 + 49 + 6 = 150, which gives a starting panel height of 150 + 13 + 8 = 171.
	 */
	public JPanel getjPanel_Docs() {
		if (jPanel_Docs == null) {


			jLabel_VistoFrame = new JLabel();
			jLabel_VistoFrame.setBorder(BorderFactory.createLineBorder(SystemColor.inactiveCaption,1));
			jLabel_VistoFrame.setBounds(new Rectangle(box_left, 12, box_width, 43));

			jLabel_Visto = new JLabel();
			jLabel_Visto.setText("<html>O promotor compromete-se a apresentar junto da entidade gestora os documentos abaixo referenciados, no caso de o seu pedido de apoio ser seleccionado.</html>");
			jLabel_Visto.setBounds(new Rectangle(18, 16, 564, 35));
			jLabel_Visto.setFont(fmeFrame.letra_bold);

			jLabel_TituloFrame = new JLabel();
			jLabel_TituloFrame.setBounds(new Rectangle(box_left, 70, box_width, 26));
			jLabel_TituloFrame.setBorder(BorderFactory.createLineBorder(SystemColor.inactiveCaption,1));

			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(16, jLabel_TituloFrame.getY()+4, 608, 18));
			jLabel_Titulo.setText("DOCUMENTAÇÃO PARA CARACTERIZAÇÃO DO PROPONENTE E DA OPERAÇÃO:");
			jLabel_Titulo.setFont(fmeFrame.letra_bold);

			jLabel_ColunaFrame = new JLabel();
			// x 579 + 49 = 628, so the column's right border lines up with the right edge of the
			// boxes.
			jLabel_ColunaFrame.setBounds(new Rectangle(579, jLabel_TituloFrame.getY()+jLabel_TituloFrame.getHeight()-1, col_width, col_width));
			jLabel_ColunaFrame.setBorder(BorderFactory.createLineBorder(SystemColor.inactiveCaption,1));

			jLabel_Notas = new JLabel();
			jLabel_Notas.setBounds(new Rectangle(box_left, jLabel_ColunaFrame.getY()+jLabel_ColunaFrame.getHeight()+6, box_width, 13));
			jLabel_Notas.setFont(fmeFrame.letra_pequena);

			jPanel_Docs = new JPanel();
			jPanel_Docs.setLayout(null);
			jPanel_Docs.setBounds(new Rectangle(15, 50, 640, jLabel_Notas.getY()+jLabel_Notas.getHeight()+8));
			jPanel_Docs.setBorder(BorderFactory.createEtchedBorder());

			jPanel_Docs.add(jLabel_VistoFrame, null);
			jPanel_Docs.add(jLabel_Visto, null);
			jPanel_Docs.add(getJCheckBox_Visto(), null);
			jPanel_Docs.add(jLabel_TituloFrame, null);
			jPanel_Docs.add(jLabel_Titulo, null);
			jPanel_Docs.add(jLabel_ColunaFrame, null);
			jPanel_Docs.add(jLabel_Notas, null);
		}
		return jPanel_Docs;
	}

	public JCheckBox getJCheckBox_Visto() {
		if (jCheckBox_Visto == null) {
			jCheckBox_Visto = new JCheckBox();
			// Placed at the right end of the statement frame, whose inner text label ends at x 18
			// + 564 = 582.
			jCheckBox_Visto.setBounds(new Rectangle(587, 16, 35, 35));
			jCheckBox_Visto.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return jCheckBox_Visto;
	}

    public void print_page() {
    	String caption = fmeFrame.Paginas.getCaption();

    	print_handler = new CHPrint(this);
    	print_handler.start();
    	// The panel is 640 px wide, so the print width is scaled to 704, leaving some room around
    	// the panel.
    	print_handler.scaleToWidth((int) (1.1 * getjPanel_Docs().getWidth()));
    	print_handler.margem_x = 20;
    	print_handler.margem_y = 50;
    	print_handler.header = _lib.get_titulo(caption);
    	print_handler.footer_medida = "Formulário PRODER";
    	print_handler.footer_pag = _lib.get_pagina(caption);
    	print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
    	print_handler.print_page();
    }

	/**
	 * Uses the handler built by the latest print_page; before any print_page call, print_handler
	 * has not been assigned here.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page() {
		CBData.Doc1.clear();
	}

	/**
	 * Groups the messages from CBData.Doc1's own validation under the caption stored for the
	 * "Doc1" page.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Doc1"));
		grp.add_grp(CBData.Doc1.validar(null));
		return grp;
	}
	/**
	 * Builds a second statement panel in the same style, with a taller text area for a longer
	 * commitment and a check box beside it; the frame label's y of 835 is in this panel's own
	 * coordinates.
	 */
	private JPanel getJPanel_Visto() {
		if (jPanel_Visto == null) {
			jLabel_VistoFrame1 = new JLabel();
			jLabel_VistoFrame1.setBounds(new Rectangle(15, 835, 638, 77));
			jLabel_VistoFrame1.setBorder(BorderFactory.createLineBorder(SystemColor.inactiveCaption,1));
			jLabel_Visto1 = new JLabel();
			jLabel_Visto1.setBounds(new Rectangle(13, 11, 564, 63));
			jLabel_Visto1.setText("<html>O Promotor compromete-se a manter, devidamente organizado em dossier, toda a documentação relativa ao pedido de apoio, devendo ser sempre actualizado de acordo com o desenvolvimento da operação, de forma a reunir toda a informação necessária à fundamentação e execução da operação</html>");
			jLabel_Visto1.setFont(fmeFrame.letra_bold);
			jPanel_Visto = new JPanel();
			jPanel_Visto.setLayout(null);
			jPanel_Visto.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Visto.add(jLabel_Visto1, null);
			jPanel_Visto.add(getJCheckBox_Visto1(), null);
			jPanel_Visto.add(jLabel_VistoFrame1, null);
		}
		return jPanel_Visto;
	}

	public JCheckBox getJCheckBox_Visto1() {
		if (jCheckBox_Visto1 == null) {
			jCheckBox_Visto1 = new JCheckBox();
			jCheckBox_Visto1.setBounds(new Rectangle(580, 11, 49, 59));
			jCheckBox_Visto1.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return jCheckBox_Visto1;
	}
}
