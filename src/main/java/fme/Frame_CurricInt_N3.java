package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Page that shows one tab per entry of Lista_Curricula3, each tab holding a Frame_Calendarizacao; tab
 * index i matches list index i and the row of CBData.Organizacao.
 */
public class Frame_CurricInt_N3 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	public JTabbedPane jTabbedPane = null;
	String tag = "";

	public Frame_CurricInt_N3() {
		super();
		initialize();
	}

	/**
	 * This fixed 630 x 450 is what the tab pane bounds are computed from. It holds even though the
	 * frame itself is sized 670 x 450.
	 */
	public Dimension getSize() {
		return new Dimension(630, 450);
	}

	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}

	private void initialize() {
		this.setSize(670, 450);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// The title is read from the label, so the content pane must be built before this line.
		titulo = jLabel_PAG.getText();
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jLabel_PAG.setText("   Calendarização e Orçamentação");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder());
			jContentPane.add(getJTabbedPane(), null);
			jContentPane.add(jLabel_PAG, null);
		}
		return jContentPane;
	}

	/** The inner page of tab i: its panel holds the page at 0,0. */
	private Frame_Calendarizacao pagina(int i) {
		// Point 100,100 falls inside the page, which covers 0,0 to 680 x 450 of the tab panel.
		// Nothing else is placed there.
		return (Frame_Calendarizacao) getJTabbedPane().getComponentAt(i).getComponentAt(100, 100);
	}

	public void print_page() {
		// fora da toolbar imprime todas as paginas; na toolbar apenas a que está a ser vista
		if (!fmeFrame.contexto.equals("toolbar")) {
			for (int i = 0; i < CBData.Organizacao.Lista_Curricula3.size(); i++) {
				pagina(i).tag = tag;
				pagina(i).print_page();
			}
		} else {
			// The toolbar branch uses the selected tab, so a tab must be selected.
			int i = getJTabbedPane().getSelectedIndex();
			pagina(i).tag = tag;
			pagina(i).print_page();
		}
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page() {
		// fora da toolbar limpa todas as paginas; na toolbar apenas a que está a ser vista
		if (!fmeFrame.contexto.equals("toolbar")) {
			for (int i = 0; i < CBData.Organizacao.Lista_Curricula3.size(); i++)
				((CBTabela_Calendarizacao) CBData.Organizacao.Lista_Curricula3.elementAt(i)).clear();
		} else {
			int i = getJTabbedPane().getSelectedIndex();
			((CBTabela_Calendarizacao) CBData.Organizacao.Lista_Curricula3.elementAt(i)).clear();
		}
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		// fora da toolbar valida todas as paginas; na toolbar apenas a que está a ser vista
		for (int i = 0; i < CBData.Organizacao.Lista_Curricula3.size(); i++) {
			// The selected index is read again on every pass, and only that one row passes.
			if (fmeFrame.contexto.equals("toolbar") && i != getJTabbedPane().getSelectedIndex()) continue;
			// Empty partner rows add no messages; the label is 1-based.
			if (!CBData.Organizacao.isRowEmpty(i))
				grp.add_grp(((CBTabela_Calendarizacao) CBData.Organizacao.Lista_Curricula3.elementAt(i)).validar(null, " n.º " + (i + 1)));
		}
		return grp;
	}

	public JTabbedPane getJTabbedPane() {
		if (jTabbedPane == null) {
			jTabbedPane = new JTabbedPane();
			// The tab pane starts under the 50-pixel title strip and is 630 + 40 = 670 wide and
			// 450 - 50 = 400 high. Its width comes from getSize(), not from the frame size.
			jTabbedPane.setBounds(new Rectangle(0, 50, getSize().width + 40, getSize().height - 50));
			jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
			jTabbedPane.setFont(fmeFrame.letra);
			jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
			jTabbedPane.addChangeListener(new javax.swing.event.ChangeListener() {
				public void stateChanged(javax.swing.event.ChangeEvent evt) {
					int sel = ((JTabbedPane) evt.getSource()).getSelectedIndex();
					// Keeps the partner row and the other pages' tabs in step with this one;
					// failures (a tab not yet made on another page) are ignored.
					try { CBData.Organizacao.on_row(sel); } catch (Exception e) { }
				}
			});
		}
		return jTabbedPane;
	}

	public Frame_Calendarizacao nova_pagina(String s, int n) {
		Frame_Calendarizacao pg = new Frame_Calendarizacao();
		pg.setBounds(new Rectangle(0, 0, 680, 450));
		((javax.swing.plaf.basic.BasicInternalFrameUI) pg.getUI()).setNorthPane(null);
		pg.setVisible(true);
		pg.tirar_titulo();
		// cria um painel onde esta frame é colocada
		JPanel jp = new JPanel();
		jp.setLayout(null);
		jp.setBounds(new Rectangle(0, 0, 680, 450));
		jp.add(pg, null);
		jp.setBorder(BorderFactory.createEmptyBorder());
		// Inserting at n shifts later tabs up by one. n must be between 0 and the tab count, and
		// the lists must be shifted the same way to keep tab i matching list entry i.
		getJTabbedPane().insertTab(s, null, jp, null, n);
		return pg;
	}
}
