/*
 * Backs the Indicadores page's 12-row table of action number, indicator and target, and registers
 * itself on the page so the page can reach it. Clearing an indicator also clears its action
 * number. validar reports an empty list and each row's errors against a fixed mask.
 */
package fme;

class CBTabela_Indicadores extends CBTabela {
	@Override
	public String getPagina() {
		return pag;
	}

	Frame_RQualidade PAG = null;
	String pag = null;

	CBTabela_Indicadores() {

		pag = "Indicadores";

		tag = "Indicadores";
		// Without the page, the constructor returns early and the table stays unset.
		PAG = (Frame_RQualidade) fmeFrame.Paginas.getPage(pag);
		if (PAG == null)
			return;
		PAG.CBData_Indicadores = this;

		started = true;

		cols = new CHTabColModel[3];

		cols[0] = new CHTabColModel("num_Indicador", "<html>Nº da<br>Acção</html>", 3,
				true, true, null);
		cols[1] = new CHTabColModel("indicador_d", "Indicador", 3, true, true,
				null);
		cols[2] = new CHTabColModel("meta_d", "Meta", 3, true, true, null);

		init_dados(12);
		init_handler(PAG.getJTable_Indicadores());
		PAG.getJTable_Indicadores().tab = this;
		PAG.getJTable_Indicadores().setName("Indicadores_Tabela");
		PAG.getJTable_Indicadores().addKeyListener(new TableKeyListener(this));
		handler.width = PAG.getJScrollPane_Indicadores().getWidth() - 21;
		handler.set_col_comboF(0, 0.10, "C", null, 1, 50);
		handler.set_col_text(1, 0.60, "L");
		handler.set_col_text(2, 0.30, "L");

	}

	void on_update(String colname, int nRow, String v,
			String x) {
		if (colname.equalsIgnoreCase("indicador_d")) {
			if (v.equalsIgnoreCase(""))
				setColValue("num_Indicador", nRow, "");
		}
	}

	CHValid_Grp validar(CHValid_Grp err_list, String err_text) {

		handler.stop_editing();

		if (err_list == null)
			err_list = new CHValid_Grp(this, err_text);

		// An empty list is reported once, and then each row is checked against the mask.
		// isIncompletAll may return null, which adds nothing.
		if (isEmpty()) {
			err_list.add_msg(new CHValid_Msg("Lista Indicadores",
					"Lista vazia"));
		}
		for (int i = 0; i < dados.size(); i++) {

			String mask = getMask(i);

			TabError e[] = isIncompletAll(i, mask);

			for (int ii = 0; e != null && ii < e.length; ii++)
				err_list.add_msg(new CHValid_Msg(e[ii]));
		}

		return err_list;
	}

	private String getMask(int nRow) {

		// The mask has one R per column and is the same for every row; nRow is not used.
		StringBuffer mask = new StringBuffer("RRR");

		return mask.toString();
	}

	/**
	 * Only ensures that a group exists, without running any checks.
	 */
	CHValid_Grp validar1(CHValid_Grp err_list, String err_text) {

		handler.stop_editing();

		if (err_list == null)
			err_list = new CHValid_Grp(this, err_text);

		return err_list;
	}

}
