/*
 * Shows a fixed 20-row profit-and-loss table, with one label column and three year columns, on the
 * Historico page's indicator table under a grouped header. The labels are written once in
 * initialize. Rows 4, 11, 12, 17 and 19 are made read-only because calcValores2 refills them from
 * the other rows whenever a year cell changes through on_update. Both constructors lead to
 * initialize, but the no-argument one skips it when the page is not registered, which leaves the
 * table unset.
 */
package fme;

class CBTabela_Historico extends CBTabela {
	@Override
	public String getPagina() {
		return "Historico";
	}

	/**
	 * This page supplies the table and scroll pane that initialize uses, so it must be non-null
	 * before initialize runs.
	 */
	Frame_Historico PAG = null;

	CBTabela_Historico() {
		PAG = (Frame_Historico) fmeFrame.Paginas.getPage("Historico");
		if (PAG == null)
			return;
		initialize();
	}

	CBTabela_Historico(Frame_Historico p) {
		PAG = p;
		initialize();
	}

	void initialize() {

		tag = "Historico";
		started = true;
		cols = new CHTabColModel[4];
		cols[0] = new CHTabColModel("rubricas", "Rubricas", 3, false, true,
				null);
		cols[1] = new CHTabColModel("ano1", "Ano__", 3, true, true,
				CFLib.VLD_VALOR_S0);
		cols[2] = new CHTabColModel("ano2", "Ano__", 3, true, true,
				CFLib.VLD_VALOR_S0);
		cols[3] = new CHTabColModel("ano3", "Ano__", 3, true, true,
				CFLib.VLD_VALOR_S0);

		keyCol = 0;
		init_dados(20);
		ui = new GroupableTableHeaderUI();
		ui.setH(5, PAG.getJTable_Indicadores5());
		ui.add_col(0, 0, 1, 5, "Rubricas");
		ui.add_col(1, 0, 1, 5, "Ano__");
		ui.add_col(2, 0, 1, 5, "Ano__");
		ui.add_col(3, 0, 1, 5, "Ano__");
		PAG.getJTable_Indicadores5().getTableHeader().setUI(ui);
		init_handler(new CHTabQuadro(), PAG.getJTable_Indicadores5());
		PAG.getJTable_Indicadores5().tab = this;
		PAG.getJTable_Indicadores5().addKeyListener(new TableKeyListener(this));
		// Column widths are fractions of the scroll pane width less 2: 0.42 for the labels and
		// 0.19 for each year, 0.99 in all.
		handler.width = PAG.getJScrollPane_Indicadores5().getWidth() - 2;
		handler.set_col_text(0, 0.42, null);
		handler.set_col_text(1, 0.19, "R");
		handler.set_col_text(2, 0.19, "R");
		handler.set_col_text(3, 0.19, "R");

		setColValue("rubricas", 0, "Vendas");
		setColValue("rubricas", 1, "Prestações de Serviços");
		setColValue("rubricas", 2, "Variação da Produção");
		setColValue("rubricas", 3, "Outros Proveitos de Exploração (Não Financeiros)");
		setColValue("rubricas", 4, "\tTOTAL DOS PROVEITOS DE EXPLORAÇÃO");
		setColValue("rubricas", 5, "Custo de Mercadorias e das Matérias-Primas Subs.");
		setColValue("rubricas", 6, "Fornecimentos e Serviços Externos");
		setColValue("rubricas", 7, "Custos com o Pessoal");
		setColValue("rubricas", 8, "Amortizações e Provisões do Exercício");
		setColValue("rubricas", 9, "Impostos");
		setColValue("rubricas", 10, "Outros Custos de Exploração (Não Financeiros)");
		setColValue("rubricas", 11, "\tTOTAL DOS CUSTOS DE EXPLORAÇÃO");
		setColValue("rubricas", 12, "\tRESULTADOS DE EXPLORAÇÃO");
		setColValue("rubricas", 13, "Proveitos e Ganhos Extraordinários");
		setColValue("rubricas", 14, "Custos e Perdas Extraordinárias");
		setColValue("rubricas", 15, "Proveitos e Ganhos Financeiros");
		setColValue("rubricas", 16, "Custos e Perdas Financeiras");
		setColValue("rubricas", 17, "RESULTADOS ANTES DE IMPOSTOS");
		setColValue("rubricas", 18, "Imposto sobre o Rendimento do Exercício");
		setColValue("rubricas", 19, "\tRESULTADOS LÍQUIDOS");
		((CHTabQuadro) handler).start_rows();

		((CHTabQuadro) handler).row_editable[4] = false;
		((CHTabQuadro) handler).row_editable[11] = false;
		((CHTabQuadro) handler).row_editable[12] = false;
		((CHTabQuadro) handler).row_editable[17] = false;
		((CHTabQuadro) handler).row_editable[19] = false;

	}

	// Recalcula, para cada ano, as linhas de totais e resultados
	public void calcValores2() {
		double total, total2, total3;
		total = total2 = total3 = 0;

		// Columns 1 to 3 hold the years; column 0 holds the labels.
		for (int ii = 1; ii <= 3; ii++) {
			// Row 4 sums the revenue rows 0 to 3.
			total = _lib.to_double(((String[]) dados.elementAt(0))[ii]);
			total += _lib.to_double(((String[]) dados.elementAt(1))[ii]);
			total += _lib.to_double(((String[]) dados.elementAt(2))[ii]);
			total += _lib.to_double(((String[]) dados.elementAt(3))[ii]);
			((String[]) dados.elementAt(4))[ii] = _lib.to_string(total);
			// Row 11 sums the cost rows 5 to 10, and row 12 is row 4 minus row 11.
			total2 = _lib.to_double(((String[]) dados.elementAt(5))[ii]);
			total2 += _lib.to_double(((String[]) dados.elementAt(6))[ii]);
			total2 += _lib.to_double(((String[]) dados.elementAt(7))[ii]);
			total2 += _lib.to_double(((String[]) dados.elementAt(8))[ii]);
			total2 += _lib.to_double(((String[]) dados.elementAt(9))[ii]);
			total2 += _lib.to_double(((String[]) dados.elementAt(10))[ii]);
			((String[]) dados.elementAt(11))[ii] = _lib.to_string(total2);
			((String[]) dados.elementAt(12))[ii] = _lib
					.to_string(total - total2);
			// total3 nets the extraordinary and financial rows as 13 minus 14 plus 15 minus 16.
			// For example, revenue 100 and costs 60 give row 12 = 40. Adding row 13 = 10 and row
			// 16 = 5 gives row 17 = 45, and with 9 in row 18, row 19 = 36.
			total3 = _lib.to_double(((String[]) dados.elementAt(13))[ii]);
			total3 -= _lib.to_double(((String[]) dados.elementAt(14))[ii]);
			total3 += _lib.to_double(((String[]) dados.elementAt(15))[ii]);
			total3 -= _lib.to_double(((String[]) dados.elementAt(16))[ii]);
			((String[]) dados.elementAt(17))[ii] = _lib.to_string(total
					- total2 + total3);
			((String[]) dados.elementAt(19))[ii] = _lib.to_string(total
					- total2 + total3
					- _lib.to_double(((String[]) dados.elementAt(18))[ii]));
		}
		// The cells were changed directly in dados, so a repaint is needed to show the new totals.
		handler.j.repaint();
	}

	@Override
	void on_update(String tag, int row, String v) {
		// Only year-column edits trigger a recalculation; label edits do not.
		if (tag.startsWith("ano")) {
			calcValores2();
		}
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		return validar(err_list, "");
	}

	/**
	 * Adds no checks; it only creates the group when none is given, appending nt to its title.
	 */
	CHValid_Grp validar(CHValid_Grp err_list, String nt) {
		if (err_list == null)
			err_list = new CHValid_Grp(this, "Curricula dos Técnicos do Promotor"+nt);
		return err_list;
	}
}
