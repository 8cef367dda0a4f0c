/*
 * Builds a Swing page whose shown content is a title label plus one bordered section holding a
 * labelled table in an always-vertically-scrolling pane. The constructor runs initialize, which
 * builds the content pane through lazy getters and copies the title text into titulo. It then runs
 * positionPanels, which puts that section in the panels list and moves it to the left, top and
 * width layout values. getPreferredSize derives the page size from the last panel in that list.
 * print_page prints in landscape and widens the scale by however far the table is wider than its
 * scroll pane.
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
import javax.swing.ScrollPaneConstants;

public class Frame_Calendarizacao extends DefaultFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private Vector<JPanel> panels = null;
	/**
	 * Layout values in pixels: positionPanels places a section at (left, top) with this width, and
	 * getPreferredSize adds left on both sides and gap below the last section.
	 */
	private int top = 50;
	private int left = 15;
	private int gap = 10;
	private int width = 640;
	public boolean mostra_cae = true;
	public boolean mostra_pessoa = false;
	public String ambito = null;

	String tag = "";
	private JPanel jPanel_Indicadores = null;
	private JScrollPane jScrollPane_Indicadores = null;
	private JTable_Tip jTable_Indicadores = null;
	public CBTabela_Indicadores CBData_Indicadores = null;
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

	public Frame_Calendarizacao()
	{
		super();
		this.initialize();
		// Must follow initialize, because it reads the section panel's height, which initialize's
		// getter chain has already set to 274.
		this.positionPanels();
	}

	public Dimension getPreferredSize()
	{
		if (panels != null)
		{
			// With the section at y 50 and height 274, the result is 15+640+15 = 670 wide and
			// 50+274+10 = 334 high.
			return new Dimension( left+width+left, panels.elementAt(panels.size() - 1).getY()
			        + panels.elementAt(panels.size() - 1).getHeight() + gap);
		}
		else
		{
			// Fallback size used while panels is still null, before positionPanels has run.
			return new Dimension(670, 100);
		}
	}

	public void tirar_titulo()
	{
		// Hides the page title label; the section's own label inside the panel stays visible.
		jLabel_PAG.setVisible(false);
	}

	public void positionPanels()
	{
		// A new list is made on each call, so calling again replaces the list instead of adding
		// duplicates; getPreferredSize measures its last element.
		panels = new Vector<JPanel>();
		panels.add(getJPanel_Indicadores3());
		// Keeps the panel's current height of 274 and moves it from (14,30) at 633 wide to (15,50)
		// at 640 wide, below the 30-high title that starts at y 10.
		panels.elementAt(0).setBounds(new Rectangle(left, top, width, panels.elementAt(0).getHeight()));
	}

	private void initialize()
	{
		this.setSize(new Dimension(630, 500));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// Must come after getJContentPane, which creates jLabel_PAG. The saved title is the label
		// text exactly, leading spaces and tab included.
		titulo = jLabel_PAG.getText();
	}

	/**
	 * Stores only the tag; the params map is not read here.
	 */
	public void set_params(String _tag, HashMap params)
	{
		tag = _tag;

	}
	
	private JPanel getJContentPane()
	{
		if (jContentPane == null)
		{
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   	Regimes de Qualidade");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new Dimension(655, 343));
			jContentPane.add(getJPanel_Indicadores3(), null);
			jContentPane.add(jLabel_PAG, null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Indicadores()
	{
		if (jPanel_Indicadores == null)
		{
			// No bounds are set on this panel, so its size and position stay at zero until some
			// caller places it.
			jPanel_Indicadores = new JPanel();
			jPanel_Indicadores.setLayout(null);
			jPanel_Indicadores.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores.setName("RQualidade1_Quadro");
			jPanel_Indicadores.add(getJScrollPane_Indicadores(), null);
		}
		return jPanel_Indicadores;
	}

	public JScrollPane getJScrollPane_Indicadores()
	{
		if (jScrollPane_Indicadores == null)
		{
			jScrollPane_Indicadores = new JScrollPane();
			jScrollPane_Indicadores.setBounds(new java.awt.Rectangle(14, 29, 619, 262));
			jScrollPane_Indicadores.setName("RQualidade1_ScrollPane");
			jScrollPane_Indicadores.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Indicadores.setViewportView(getJTable_Indicadores());
			jScrollPane_Indicadores.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Indicadores;
	}

	public JTable_Tip getJTable_Indicadores()
	{
		if (jTable_Indicadores == null)
		{
			// The one-argument constructor is used here, and rows are 60 pixels high instead of
			// 18.
			jTable_Indicadores = new JTable_Tip(60);
			jTable_Indicadores.setRowHeight(60);
			jTable_Indicadores.setName("RQualidade1_tabela");
		}
		return jTable_Indicadores;
	}

	public void clear_page()
	{
	}

	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.setOrientation(PageFormat.LANDSCAPE);

		// dx_expand is how far the table is wider than its visible scroll pane, never negative.
		// For example, a 700-wide table in the 619-wide pane gives 81, so w = 633 + 81 = 714 and
		// the scaled width is (int)(1.05*714) = 749.
		if (jTable_Indicadores3.getWidth() - jScrollPane_Indicadores3.getWidth() >= 0)
		{
			print_handler.dx_expand = jTable_Indicadores3.getWidth() - jScrollPane_Indicadores3.getWidth();
		}
		else
			print_handler.dx_expand = 0;

		int w = jPanel_Indicadores3.getWidth() + print_handler.dx_expand;
		print_handler.scaleToWidth((int) (1.05 * w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	public CHValid_Grp validar_pg()
	{
		// Returns a group captioned with the current page and no entries added, so this page
		// contributes no validation messages.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption());

		return grp;
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException
	{
		// Forwards to the handler created by the latest print_page call.
		return print_handler.print(g, pf, pageIndex);
	}

	private JPanel getJPanel_Indicadores2()
	{
		if (jPanel_Indicadores2 == null)
		{
			jPanel_Indicadores2 = new JPanel();
			jPanel_Indicadores2.setLayout(null);
			jPanel_Indicadores2.setName("RQualidade2_Quadro");
			jPanel_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores2.add(getJScrollPane_Indicadores2(), null);
		}
		return jPanel_Indicadores2;
	}

	public JScrollPane getJScrollPane_Indicadores2()
	{
		if (jScrollPane_Indicadores2 == null)
		{
			jScrollPane_Indicadores2 = new JScrollPane();
			jScrollPane_Indicadores2.setBounds(new java.awt.Rectangle(14, 29, 619, 155));
			jScrollPane_Indicadores2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores2.setViewportView(getJTable_Indicadores2());
			jScrollPane_Indicadores2.setName("RQualidade2_ScrollPane");
		}
		return jScrollPane_Indicadores2;
	}

	public JTable_Tip getJTable_Indicadores2()
	{
		if (jTable_Indicadores2 == null)
		{
			// Reads the field instead of calling the getter. When this is reached through
			// getJPanel_Indicadores2, that getter has already assigned the field before adding the
			// scroll pane.
			jTable_Indicadores2 = new JTable_Tip(60, 31, jPanel_Indicadores2);
			jTable_Indicadores2.setRowHeight(18);
			jTable_Indicadores2.setName("RQualidade2_Tabela");
		}
		return jTable_Indicadores2;
	}

	private JPanel getJPanel_Indicadores3()
	{
		if (jPanel_Indicadores3 == null)
		{
			jPanel_Indicadores3 = new JPanel();
			jPanel_Indicadores3.setLayout(null);
			jPanel_Indicadores3.setBorder(BorderFactory.createEtchedBorder());
			// Initial bounds only: positionPanels later moves and widens the panel but keeps the
			// 274 height set here.
			jPanel_Indicadores3.setBounds(new java.awt.Rectangle(14, 30, 633, 274));
			jPanel_Indicadores3.add(getJScrollPane_Indicadores3(), null);
			jPanel_Indicadores3.add(getJLabel(), null);
		}
		return jPanel_Indicadores3;
	}

	public JScrollPane getJScrollPane_Indicadores3()
	{
		if (jScrollPane_Indicadores3 == null)
		{
			jScrollPane_Indicadores3 = new JScrollPane();
			// The scroll pane starts at y 29, just below the section label, which sits at y 6 and
			// is 18 high.
			jScrollPane_Indicadores3.setBounds(new java.awt.Rectangle(14, 29, 619, 227));
			jScrollPane_Indicadores3.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Indicadores3.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores3.setViewportView(getJTable_Indicadores3());
			jScrollPane_Indicadores3.setName("Calendarizacao_ScrollPane");
		}
		return jScrollPane_Indicadores3;
	}

	public JTable_Tip getJTable_Indicadores3()
	{
		if (jTable_Indicadores3 == null)
		{
			// Calling the panel getter here does not recurse. getJPanel_Indicadores3 assigns its
			// field before adding the scroll pane, so this call returns the panel that is still
			// being built.
			jTable_Indicadores3 = new JTable_Tip(60, 31, getJPanel_Indicadores3());
			jTable_Indicadores3.setName("Calendarizacao_Tabela");
			// With 18-pixel rows, the 227-high scroll pane shows at most 12 full rows before the
			// always-present vertical bar is needed.
			jTable_Indicadores3.setRowHeight(18);
		}
		return jTable_Indicadores3;
	}
	private JPanel getJPanel_Indicadores4()
	{
		if (jPanel_Indicadores4 == null)
		{
			jPanel_Indicadores4 = new JPanel();
			jPanel_Indicadores4.setLayout(null);
			jPanel_Indicadores4.setName("RQualidade4_Quadro");
			jPanel_Indicadores4.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores4.add(getJScrollPane_Indicadores4(), null);
		}
		return jPanel_Indicadores4;
	}

	public JScrollPane getJScrollPane_Indicadores4()
	{
		if (jScrollPane_Indicadores4 == null)
		{
			jScrollPane_Indicadores4 = new JScrollPane();
			jScrollPane_Indicadores4.setBounds(new java.awt.Rectangle(14, 29, 619, 155));
			jScrollPane_Indicadores4.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Indicadores4.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores4.setViewportView(getJTable_Indicadores4());
			jScrollPane_Indicadores4.setName("RQualidade4_ScrollPane");
		}
		return jScrollPane_Indicadores4;
	}

	public JTable_Tip getJTable_Indicadores4()
	{
		if (jTable_Indicadores4 == null)
		{
			// Unlike the second section's table, this one calls the panel getter, so the panel is
			// created here if no earlier call has made it.
			jTable_Indicadores4 = new JTable_Tip(60, 31, getJPanel_Indicadores4());
			jTable_Indicadores4.setName("RQualidade4_tabela");
			jTable_Indicadores4.setRowHeight(18);
		}
		return jTable_Indicadores4;
	}

	private JLabel getJLabel()
	{
		if (jLabel == null)
		{
			jLabel = new JLabel();
			jLabel.setText("Calendarização e Orçamentação");
			// Placed at the section's top left, above the scroll pane, which begins at y 29.
			jLabel.setBounds(new java.awt.Rectangle(13, 6, 191, 18));
		}
		return jLabel;
	}
}
