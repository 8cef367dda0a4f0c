/*
 * Diagnosis grid for the RQualidade page, with three rows labelled Produto(s), Sector and Mercado.
 * Each row has six free-text columns shown as multi-line text areas. One constructor looks the
 * page up and stops if it is missing, while the other takes the frame directly. Both go through
 * initialize, which sets the tag and started, builds the columns and seeds the labels. validar
 * checks every required cell of every row, or reports an empty table.
 */
package fme;

class CBTabela_RQualidade1 extends CBTabela {
	
	Frame_RQualidade PAG;
	
	@Override
	public String getPagina() {
		return "RQualidade";
	}

	
	CBTabela_RQualidade1() {
		PAG = (Frame_RQualidade) fmeFrame.Paginas.getPage("RQualidade");
		// When the page is missing, initialize never runs, so tag and started stay unset.
		if (PAG == null) return;
		
		initialize();
	}

	/**
	 * p is dereferenced in initialize, so a null frame fails there.
	 */
	CBTabela_RQualidade1(Frame_RQualidade p) {
		PAG = p;
		initialize();
	}
	
	
	void initialize() {
		this.tag = "RQualidade1";
		started = true;
		
		cols = new CHTabColModel[7];
		cols[0] = new CHTabColModel("dominios",      "Domínios",      3, false, true, null);
		cols[1] = new CHTabColModel("desc",          "Descrição",     3, true, true, null);
		cols[2] = new CHTabColModel("pfortes",     "<html>Pontos<br>Fortes</html>",  3, true, true, null);
		cols[3] = new CHTabColModel("pfracos",     "<html>Pontos<br>Fracos</html>",  3, true, true, null);
		cols[4] = new CHTabColModel("necessidades",   "Necessidades",  3, true, true, null);
		cols[5] = new CHTabColModel("oportunidades", "Oportunidades",  3, true, true, null);
		cols[6] = new CHTabColModel("objectivos",    "<html>Objectivos<br>Estratégicos</html>",  3, true, true, null);
		init_dados(3);
		init_handler(PAG.getJTable_Indicadores());
		PAG.getJTable_Indicadores().tab = this;
		PAG.getJTable_Indicadores().addKeyListener(new TableKeyListener(this));
		
		handler.width = PAG.getJScrollPane_Indicadores().getWidth() - 2;
		// A single multi-line support object is shared by all six text-area columns.
		JTableMultiLineSupport mls = new JTableMultiLineSupport();
		handler.set_col_text(0, 0.25, "C");
		handler.set_col_text_area(1, 0.47, mls);
		handler.set_col_text_area(2, 0.47, mls);
		handler.set_col_text_area(3, 0.47, mls);
		handler.set_col_text_area(4, 0.47, mls);
		handler.set_col_text_area(5, 0.47, mls);
		handler.set_col_text_area(6, 0.47, mls);
		
		// The labels are written after init_handler, so the table and handler already exist when
		// rows 0 to 2 are filled.
		setColValue("dominios", 0, "Produto(s)");
		setColValue("dominios", 1, "Sector");
		setColValue("dominios", 2, "Mercado");
	}
	
	
	/**
	 * No column here is derived from another, so edits need no follow-up.
	 */
	@Override
	void on_update(String tag, int row, String v) {
	}

	
	/**
	 * An empty suffix leaves the group title as the base text alone.
	 */
	CHValid_Grp validar(CHValid_Grp err_list) {
		return validar(err_list, "");
	}
	
	/**
	 * nt is appended to the group title, which lets callers tell the messages of separate
	 * instances apart.
	 */
	CHValid_Grp validar(CHValid_Grp err_list, String nt) {
		
		if (err_list==null)
			err_list = new CHValid_Grp(this, "Diagnóstico e definição de objectivos" + nt);
		
		// An empty table yields only the "Tabela encontra-se vazia" message; otherwise each row's
		// list of incomplete cells is added, and a null result adds nothing.
		if (!isEmpty()) {
			for(int i = 0; i < dados.size(); i++) {
				String mask = getMask(i);
				TabError[] e = isIncompletAll2(i, mask);
				for(int ii = 0; e!=null && ii < e.length; ii++)
					err_list.add_msg(new CHValid_Msg(e[ii]));
			}
		} else err_list.add_msg(new CHValid_Msg("", "Tabela encontra-se vazia"));
		
		return err_list;
	}
	
	
	/**
	 * The mask is the same for every row, with R on all six columns after dominios.
	 */
	private String getMask(int nRow) {
		StringBuffer mask = new StringBuffer("-RRRRRR");
		
		return mask.toString();
	}
	
}
