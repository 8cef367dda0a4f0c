/*
 * Economic activity (CAE) grid on the promoter identification page. The constructor ties four
 * column models to that page's CAE table and sets up a CAE code combo, a designation combo and a
 * right-aligned percentage field. on_update fills the designation from the CAE table whenever a
 * code is edited. validar then checks for repeated codes, incomplete rows, a total that is not
 * 100, and percentages that are not in decreasing order.
 */
package fme;

class CBTabela_PromCae extends CBTabela {
	@Override
	public String getPagina() {
		return "IdPromotor";
	}
	
	Frame_IdPromotor PAG = null;
	
	CBTabela_PromCae() {
		this.tag = "CAEs";
		
		PAG = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
		// If the page is not registered, the constructor stops here, before started is set and
		// before the columns or handler are created.
		if (PAG == null) return;
		started = true;
		
		cols = new CHTabColModel[4];
		cols[0] = new CHTabColModel("n_ordem",  null, 3, false, false, null);
		cols[1] = new CHTabColModel("cae",      "CAE", 3, true, true, null);
		cols[2] = new CHTabColModel("cae_d",    " Designação", 3, false, true, null);
		cols[3] = new CHTabColModel("perc",     "% ", 3, true, true, CFLib.VLD_PERC);
		init_dados(3);
		init_handler(PAG.getJTable_CAE());
		PAG.getJTable_CAE().addKeyListener(new TableKeyListener(this));
		PAG.getJTable_CAE().tab = this;
		
		// The column fractions 0.16 + 0.70 + 0.14 add up to 1.0 of this width.
		handler.width = PAG.getJScrollPane_CAE().getWidth() - 2;
		handler.set_col_comboD(1, 0.16, null, CTabelas.Cae,  0, 450);
		handler.set_col_comboS(2, 0.70, null, null, 1, 250);
		handler.set_col_text(3, 0.14, "R");
	}
	
	@Override
	void on_update(String tag, int row, String v) {
		if (tag.equals("cae")) {
			// Only an edit to the cae column refreshes the designation, but numerar(0) runs after
			// an edit to any column.
			String design = CTabelas.Cae.lookup(0, v, 1);
			setColValue("cae_d", row, design);
		}
		numerar(0);
	}

	
	CHValid_Grp validar(CHValid_Grp err_list) {
		
		if (err_list==null)
			err_list = new CHValid_Grp(this, "Actividades Económicas do Promotor");
		
		// unique
		if (!isUnique("cae")) 
			err_list.add_msg(new CHValid_Msg("unique", "Não podem existir CAE's repetidas"));
		
		// completo 
		TabError e = isIncomplet("-R-R");
		// The mask "-R-R" has one character per column, with R at cae and perc; e carries the row
		// and column that the message points to.
		if (e!=null)
			err_list.add_msg(new CHValid_Msg("incomplet", e.msg("Linha %L incompleta: %T - %o", ""), e.row, e.col));
		
		// 100%
		if (_lib.round(getSum("perc")) != 100.0)
			err_list.add_msg(new CHValid_Msg("100%", "Deve indicar as CAE's correspondentes a 100% da actividade"));

		// ordem decrescente
		double v = 0, v_anterior = Double.POSITIVE_INFINITY;
		String s;
		int nRows = dados.size();
		for(int i = 0; i < nRows; i++) {
			s = ((String[]) dados.elementAt(i))[this.getColIndex("perc")];
			// Blank perc cells are skipped and do not replace v_anterior, so the next filled value
			// is compared with the last filled one.
			if (!s.isEmpty()) {
				// A perc string that is not numeric makes parseDouble throw NumberFormatException
				// here.
				v = Double.parseDouble(s);
				if (i == 0) v_anterior = v;
				else {
					// Values are compared after rounding, so equal percentages pass; for 60, 30,
					// 40 the check stops at 40 with "(30 < 40)" and reports only that first
					// inversion.
					if (_lib.round(v) > _lib.round(v_anterior)) {
						err_list.add_msg(new CHValid_Msg("ordem", 
								"Deve indicar as CAE's por ordem decrescente de % - (" + _lib.to_format(v_anterior) + " < " + _lib.to_format(v) + ")" ));
						return err_list;
					}
					v_anterior = v;
				}
			}	
		}
		
		return err_list;
	}
	
}

/*

PARTE I - IDENTIFICAÇÃO DO PROMOTOR

Actividade Exercida pelo Promotor

								CAE	Designação		%	
							    	
*/
