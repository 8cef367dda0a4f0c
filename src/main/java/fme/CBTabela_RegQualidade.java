/*
 * Quality-regime grid on the promoter identification page. Each row pairs hidden codes (tipo,
 * desc) with visible designations picked from combos. on_update turns a picked designation back
 * into its code, and _filter_populate_produtos limits the product combo to the row's type. validar
 * checks each row for the type and product designations. It also requires the new-product text
 * whenever the product code is 110.
 */
package fme;

class CBTabela_RegQualidade extends CBTabela {
	@Override
	public String getPagina() {
		return "IdPromotor";
	}
	
	Frame_IdPromotor PAG = null;
	
	CBTabela_RegQualidade() {
		this.tag = "RegQualidade";
		PAG = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
		if (PAG == null) return;
		started = true;
		
		cols = new CHTabColModel[5];
		cols[0] = new CHTabColModel("tipo",   "Tipo",                 3, false, false, null);
		cols[1] = new CHTabColModel("tipo_d", "Tipo",                 3, true, true, null);
		cols[2] = new CHTabColModel("desc",   "Designação",           3, true, false, null);
		cols[3] = new CHTabColModel("desc_d", "Designação",           3, true, true, null);
		cols[4] = new CHTabColModel("novo_desc", "Designação (Novo Produto)", 3, true, true, null);
		init_dados(4);
		init_handler(PAG.getJTable_RegQualidade());
		PAG.getJTable_RegQualidade().addKeyListener(new TableKeyListener(this));
		
		PAG.getJTable_RegQualidade().tab = this;
		
		// The column fractions 0.10 + 0.40 + 0.5 add up to 1.0 of this width.
		handler.width = PAG.getJScrollPane_RegQualidade().getWidth() - 2;
		handler.set_col_comboS(1, 0.10, null, CTabelas.Tipos,  1, 70);
		handler.set_col_comboF(3, 0.40, null, CTabelas.ProdutosF1,  1, 290);
		handler.set_col_text(4, 0.5, "L");
	}
	
	void _filter_populate_produtos(SteppedComboBox cboFiltered, int row) {
		
		String produto = getColValue("desc", row);
		
		String tipo = getColValue("tipo", row);
		
		// With no type chosen, the product list is cleared, so no product can be picked until the
		// row has a tipo code.
		if (tipo.length() == 0) {
			CTabelas.ProdutosF1.clear_combo();
		}
		else {
			CTabelas.ProdutosF1.set_filter(2, tipo);
			// acrescenta sempre à lista filtrada o produto na posição 109 da tabela de produtos
			CTabelas.ProdutosF1.data_table.addElement(CTabelas.Produtos.data_table.elementAt(109));
		}
		// The row's stored product code is passed along with the combo being filled.
		CTabelas.ProdutosF1._populateComboBox(cboFiltered, produto);
	}
	

	@Override
	void on_update(String tag, int row, String v) {
		if (tag.equals("tipo_d")) {
			// This lookup runs the other way from the display: it maps designation column 1 back
			// to code column 0, because the combo holds designations while tipo and desc keep
			// codes.
			String codigo = CTabelas.Tipos.lookup(1, v, 0);
			setColValue("tipo", row, codigo);
		}
		
		// The two checks are independent; a single edit matches at most one tag.
		if (tag.equals("desc_d")) {
			String codigo = CTabelas.Produtos.lookup(1, v, 0);
			setColValue("desc", row, codigo);
		}

	}

	/*	<Produto novo="110">Outra</Produto>*/
	
	CHValid_Grp validar(CHValid_Grp err_list) {
		
		if (err_list==null)
			err_list = new CHValid_Grp(this, "Caracterização do Regime de Qualidade");
	
		// completo 
		if (isEmpty())
			err_list.add_msg(new CHValid_Msg("", "Tabela encontra-se vazia"));
		
		// For an empty table this loop does nothing, so the empty message is the only one.
		for(int i = 0; i < dados.size(); i++) {
			String mask = getMask(i);
			TabError[] e = isIncompletAll(i, mask);
			for(int ii = 0; e!=null && ii < e.length; ii++)
				err_list.add_msg(new CHValid_Msg(e[ii]));
			
			// Product code 110 makes novo_desc required for that row, and the error points to that
			// cell.
			if (getColValue("desc", i).equalsIgnoreCase("110") && getColValue("novo_desc", i).isEmpty())
				err_list.add_msg(new CHValid_Msg(new TabError(i, getColIndex("novo_desc"), "Novo Produto")));
		}
		
		return err_list;
	}

	
	private String getMask(int nRow) {
		// The R marks fall on tipo_d and desc_d; novo_desc is only required conditionally.
		StringBuffer mask = new StringBuffer("-R-R-");
		
		return mask.toString();
	}

}
