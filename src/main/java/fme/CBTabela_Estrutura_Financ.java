/*
 * Builds a fixed seven-row financing-structure table with one value column per investment year,
 * read from the Operacao1 page, plus a total and a percentage. initialize() creates the columns
 * and a grouped header, binds a CHTabQuadro handler to the host page's table, labels the rows and
 * locks the derived ones. Each edit of a year cell runs calcValores(), which derives the subtotal,
 * the financing total and the row totals in place. on_update() then sets each row's share of the
 * investment total. validar() requires the financing total to equal the investment total in every
 * year column.
 */
package fme;

class CBTabela_Estrutura_Financ extends CBTabela {

    public String getPagina() { return "Estrutura_Financ";}
    Frame_Estrutura_Financ PAG = null;
    /**
     * Kept as a field because calcValores() and validar() loop over columns 1..n_anos and index
     * the total column as 1 + n_anos.
     */
    int n_anos;
    CBTabela_Estrutura_Financ() {
        PAG = (Frame_Estrutura_Financ) fmeFrame.Paginas.getPage("Estrutura_Financ");
        // Without a registered page the table is left with no columns or rows.
        if (PAG == null) return;
        initialize();
    }

    CBTabela_Estrutura_Financ(Frame_Estrutura_Financ pag) {
        PAG = pag;
        initialize();
    }

    void initialize() {

        tag = "Estrutura_Financ";

        //Alterar o número de anos consoante o definido na Frame_Operação 1
        //Alterar para definir o número de colunas ano__ e o num. de colunas que vão ser guardadas

        Frame_Operacao1 page = (Frame_Operacao1) fmeFrame.Paginas.getPage("Operacao1");
        n_anos = page.dif;

        started = true;

        // Column layout: rubricas at 0, ano1..anoN at 1..n_anos, total at n_anos + 1 and perc at
        // n_anos + 2. For two years that is 5 columns, with total at index 3.
        this.cols     = new CHTabColModel[3 + n_anos];

        int col = 0;
        keyCol   = 0;

        // Repete-se o para cada coluna que se tem na tabela Ex. Ano__, Total, %
        cols[col++] = new CHTabColModel("rubricas"   , "Rubricas"    , 3   , false, true , null);
        cols[col++] = new CHTabColModel("ano1"       , "Ano__"       , 3   , true , true , CFLib.VLD_VALOR_S0);

        if (n_anos > 1){

            cols[col++] = new CHTabColModel("ano2"   , "Ano__"       , 3   , true , true , CFLib.VLD_VALOR_S0);
            if (n_anos > 2){

                cols[col++] = new CHTabColModel("ano3"   , "Ano__"       , 3   , true , true , CFLib.VLD_VALOR_S0);
                cols[col++] = new CHTabColModel("total"  , "Total"       , 3   , false, true , CFLib.VLD_VALOR_S0);
                cols[col++] = new CHTabColModel("perc"   , "%"           , 3   , false, true , null);

            }else {

                cols[col++] = new CHTabColModel("total"  , "Total"       , 3   , false, true , CFLib.VLD_VALOR_S0);
                cols[col++] = new CHTabColModel("perc"   , "%"           , 3   , false, true , null);

            }
        }else {

                cols[col++] = new CHTabColModel("total"  , "Total"       , 3   , false, true , CFLib.VLD_VALOR_S0);
                cols[col++] = new CHTabColModel("perc"   , "%"           , 3   , false, true , null);
        }

        // Seven rows, one for each rubric labelled below.
        init_dados(7);

        ui = new GroupableTableHeaderUI();
        ui.setH(5,PAG.getJTable_Indicadores4());
        ui.add_col(0,0,1,5,"Rubricas");
        // "Plano de Financiamento" spans all n_anos year columns, with one Ano__ sub-header per
        // year beneath it.
        ui.add_col(1,0,n_anos,2,"Plano de Financiamento");
        ui.add_col(1,2,1,3,"Ano__");

        if (n_anos > 1){
            
            ui.add_col(2,2,1,3,"Ano__");
            if (n_anos > 2){

                ui.add_col(3,2,1,3,"Ano__");
                ui.add_col(4,0,1,5,"Total");
                ui.add_col(5,0,1,5,"%");

            }else{

                ui.add_col(3,0,1,5,"Total");
                ui.add_col(4,0,1,5,"%");

            }

        }else{

                ui.add_col(2,0,1,5,"Total");
                ui.add_col(3,0,1,5,"%");

        }
        
        
        PAG.getJTable_Indicadores4().getTableHeader().setUI(ui  );

        // CHTabQuadro is the handler that carries the row_editable flags set at the end of this
        // method.
        init_handler(new CHTabQuadro(),PAG.getJTable_Indicadores4());
        PAG.getJTable_Indicadores4().tab=this;
        PAG.getJTable_Indicadores4().addKeyListener(new TableKeyListener(this));

        handler.width = PAG.getJScrollPane_Indicadores4().getWidth() - 2;
        // The rubric column takes 0.40 of the width, each year and the total take 0.25, and the
        // percentage takes 0.1.
        handler.set_col_text(0, 0.40 , null);
        handler.set_col_text(1, 0.25 , "R");


	if (n_anos > 2){
            handler.set_col_text(2, 0.25 , "R");
            handler.set_col_text(3, 0.25 , "R");
            handler.set_col_text(4, 0.25 , "R");
            handler.set_col_text(5, 0.1 , "R");
        }else if (n_anos > 1){
            handler.set_col_text(2, 0.25 , "R");
            handler.set_col_text(3, 0.25 , "R");
            handler.set_col_text(4, 0.1 , "R");
        }else{

            handler.set_col_text(2, 0.25 , "R");
            handler.set_col_text(3, 0.1 , "R");
        }
        
         // Definir as linhas da tabela
        setColValue("rubricas", 0, "Capitais próprios");
        setColValue("rubricas", 1, "Capitais Alheios");
        setColValue("rubricas", 2, "	Dívidas a Instituições de Crédito");
        setColValue("rubricas", 3, "	Outros");
        setColValue("rubricas", 4, "Incentivo Não Reembolsável (INR)");
	setColValue("rubricas", 5, "FINANCIAMENTO TOTAL");
	// After start_rows(), rows 1, 5 and 6 are locked. Row 1 (the sum of rows 2 and 3) and row 5
	// (the financing total) are computed by calcValores(), and row 6 is not typed into this table
	// either.
	setColValue("rubricas", 6, "INVESTIMENTO TOTAL");
        ((CHTabQuadro) handler).start_rows();
        ((CHTabQuadro) handler).row_editable[1]=false;
	((CHTabQuadro) handler).row_editable[5]=false;
	((CHTabQuadro) handler).row_editable[6]=false;

    }

    /**
     * Recomputes the derived cells by writing straight into the row arrays of dados, then repaints
     * the table so the new values show.
     */
    public void calcValores(){

        double t1= 0,t2=0,t3=0,t4=0,t5=0, t6=0, total=0;

	
	// For each year column, row 1 = row 2 + row 3 and row 5 = row 1 + row 0 + row 4. For example,
	// 50 and 30 in rows 2 and 3, 100 in row 0 and 20 in row 4 give 80 in row 1 and 200 in row 5.
	for(int i=1; i<= n_anos; i++){

	    total = _lib.to_double(((String[]) dados.elementAt(2))[i]);
	    total += _lib.to_double(((String[]) dados.elementAt(3))[i]);

	    //Capitais Alheios
	    ((String[]) dados.elementAt(1))[i]=_lib.to_string(total);

	    total += _lib.to_double(((String[]) dados.elementAt(0))[i]);

	    total += _lib.to_double(((String[]) dados.elementAt(4))[i]);

	    //Financiamento total
	    ((String[]) dados.elementAt(5))[i]=_lib.to_string(total);
	}

        // t1..t6 hold the sums across years of rows 0..5, which are written into the total column
        // at index 1 + n_anos.
        for(int i=1;i<= n_anos;i++){
            
	    t1 +=_lib.to_double(((String[]) dados.elementAt(0))[i]);
	    t2 +=_lib.to_double(((String[]) dados.elementAt(1))[i]);
	    t3 +=_lib.to_double(((String[]) dados.elementAt(2))[i]);
            t4 +=_lib.to_double(((String[]) dados.elementAt(3))[i]);
	    t5 +=_lib.to_double(((String[]) dados.elementAt(4))[i]);
            t6 +=_lib.to_double(((String[]) dados.elementAt(5))[i]);
        }

        ((String[]) dados.elementAt(0))[1 + n_anos]=_lib.to_string(t1);
	((String[]) dados.elementAt(1))[1 + n_anos]=_lib.to_string(t2);
	((String[]) dados.elementAt(2))[1 + n_anos]=_lib.to_string(t3);
	((String[]) dados.elementAt(3))[1 + n_anos]=_lib.to_string(t4);
        ((String[]) dados.elementAt(4))[1 + n_anos]=_lib.to_string(t5);
        ((String[]) dados.elementAt(5))[1 + n_anos]=_lib.to_string(t6);

        // Row 6 gets its total here as well; each branch adds its year cells 1..n_anos, for up to
        // three years.
        if (n_anos > 2){

             ((String[]) dados.elementAt(6))[1+n_anos]=_lib.to_string(_lib.to_double(((String[]) dados.elementAt(6))[1]) +
                                                                _lib.to_double(((String[]) dados.elementAt(6))[2]) +
                                                                _lib.to_double(((String[]) dados.elementAt(6))[3]));
        }
        else if (n_anos > 1){

            ((String[]) dados.elementAt(6))[1+n_anos]=_lib.to_string(_lib.to_double(((String[]) dados.elementAt(6))[1]) +
                                                                _lib.to_double(((String[]) dados.elementAt(6))[2]));
        }else {

            ((String[]) dados.elementAt(6))[1+n_anos]=_lib.to_string(_lib.to_double(((String[]) dados.elementAt(6))[1]));
        }
        handler.j.repaint();
    }

    void on_update(String tag,int row,String v){


    // Only edits in year columns trigger a recomputation; edits elsewhere change nothing derived.
    if(tag.startsWith("ano")){

        calcValores();
        double perc = 0.0;
        double total = _lib.to_double(getColValue("total", 6));

        // The percentage for each of rows 0..4 is that row's total over the investment total in
        // row 6, times 100; for example, 100 over 400 gives 25. With a zero investment total the
        // loop does not run and the old percentages stay, and rows 5 and 6 never get a percentage.
        for (int i=0;total != 0 && i < 5;i++){

            perc = (_lib.to_double(getColValue("total", i))/total)*100;
            setColValue("perc", i, _lib.to_string(perc));
        }
        
      }
    }

    CHValid_Grp validar(CHValid_Grp err_list)          {return validar(err_list,"");}
    CHValid_Grp validar(CHValid_Grp err_list,String nt){
        if (err_list==null) err_list = new CHValid_Grp(this,"Estrutura de Financiamento (Recursos Financeiros)" + nt);


        if (!isEmpty())
        {

            for (int i=0; i< n_anos; i++){

                // Compares the stored text of row 6 against row 5 for each year. A mismatch is
                // reported on row 6, in that year's column.
                if (!((String[]) dados.elementAt(6))[i+1].equalsIgnoreCase(((String[]) dados.elementAt(5))[i+1]))
		{

                                err_list.add_msg(new CHValid_Msg(new TabError(6,i+1,
                                'R', cols[i+1].col_tag, cols[i+1].col_name),"Financiamento Total é diferente do Investimento Total na coluna do " + (i+1) + "º ano de Investimento"));
		}
            }
            return err_list;
        }
        // An empty table yields a single message instead.
        err_list.add_msg(new CHValid_Msg("","Tabela encontra-se vazia"));
        return err_list;
    }
}
