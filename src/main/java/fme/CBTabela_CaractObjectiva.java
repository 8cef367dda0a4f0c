/*
 * Builds and drives an editable table of product characterisation rows. Each row holds a product
 * category, a product or new product, a market and a physical unit, a quantity and unit price for
 * three reference years, their averages, and one quantity/price pair per investment year read from
 * the Operacao1 page. initialize() sizes the columns from that year count, attaches a grouped
 * header and combo editors to the host page's table, and registers this object on it. on_update()
 * reacts to cell edits by recomputing the averages and copying the code behind each chosen display
 * value into a hidden column. validar() then checks the rows through those columns.
 */
package fme;

class CBTabela_CaractObjectiva extends CBTabela {

    public String getPagina() { return "CaractObjectiva";}
    /**
     * Host page whose JTable_Indicadores2 and scroll pane receive the header, handler and key
     * listener. It stays null, and initialize() never runs, when the no-argument constructor finds
     * no registered page.
     */
    Frame_CaractObjectiva PAG = null;
    
    CBTabela_CaractObjectiva(){
        PAG = (Frame_CaractObjectiva) fmeFrame.Paginas.getPage("CaractObjectiva");
        if (PAG == null) return;
        initialize();
    }

    CBTabela_CaractObjectiva(Frame_CaractObjectiva pag){
        PAG = pag;
        initialize();
    }

    void initialize() {

        tag = "CaractObjectiva";

        Frame_Operacao1 page = (Frame_Operacao1) fmeFrame.Paginas.getPage("Operacao1");
        // The year count from the Operacao1 page drives both the array size below and the per-year
        // header loop, so that page must already be registered and set up.
        int n_anos = page.dif;

        started = true;

        // Size example: 18 + 2*(n_anos-1) + 1 gives 19 entries for one year (last index 18), 21
        // for two and 23 for three, matching the last index each branch below writes.
        cols = new CHTabColModel[18 + 2*(n_anos-1) + 1]; // ((3+3)+12)+ (n_anos-1)*2 +1
        
        cols[ 0] = new CHTabColModel( "categoria_d"   , "<html>Categoria<br>de<br>Produto</html>", 3 , true ,true  , null);
        cols[ 1] = new CHTabColModel( "produto_d"     , "Produto"          , 3, true ,true  , null);
        cols[ 2] = new CHTabColModel( "novo_produto"  , "<html>Novo<br>Produto</html>"    , 3, true ,true  , null);
        // The plain mercado, uni_f, categoria and produto columns hold the codes that on_update()
        // fills from the matching _d column. They are the entries with a false fifth argument, and
        // the header indices below skip them.
        cols[ 3] = new CHTabColModel( "mercado"       , "Mercado"          , 3, true ,false , null);
        cols[ 4] = new CHTabColModel( "mercado_d"     , "Mercado"          , 3, true ,true  , null);
        cols[ 5] = new CHTabColModel( "uni_f_d"       , "<html>Unidade<br>Física</html>", 3, true ,true  , null);
        cols[ 6] = new CHTabColModel( "uni_f"         , "<html>Unidade<br>Física</html>", 3, true ,false , null);
        cols[ 7] = new CHTabColModel( "quant_1"       , "quantidade"       , 3, true ,true  , null);
        cols[ 8] = new CHTabColModel( "preco_1"       , "preço"            , 3, true ,true  , CFLib.VLD_VALOR_S0);
        cols[ 9] = new CHTabColModel( "quant_2"       , "quantidade"       , 3, true ,true  , null);
        cols[10] = new CHTabColModel( "preco_2"       , "preço"            , 3, true ,true  , CFLib.VLD_VALOR_S0);
        cols[11] = new CHTabColModel( "quant_3"       , "quantidade"       , 3, true ,true  , null);
        cols[12] = new CHTabColModel( "preco_3"       , "preço"            , 3, true ,true  , CFLib.VLD_VALOR_S0);
        cols[13] = new CHTabColModel( "media_quant"   , "Média quantidade" , 3, false, true , CFLib.VLD_VALOR_S0);
        cols[14] = new CHTabColModel( "media_preco"   , "Média preço"      , 3, false, true , CFLib.VLD_VALOR_S0);
        cols[15] = new CHTabColModel( "quant4"        , "quantidade"       , 3, true , true , null);
        cols[16] = new CHTabColModel( "preco4"        , "preço"            , 3, true , true , CFLib.VLD_VALOR_S0);

        // The extra year pairs shift where the trailing categoria/produto columns land, so each
        // branch places them right after the last preco column it creates.
        if (n_anos > 1){
            cols[17] = new CHTabColModel( "quant5"        , "quantidade"       , 3, true , true , null);
            cols[18] = new CHTabColModel( "preco5"        , "preço"            , 3, true , true , CFLib.VLD_VALOR_S0);

            if (n_anos > 2){
                cols[19] = new CHTabColModel( "quant6"        , "quantidade"       , 3, true , true , null);
                cols[20] = new CHTabColModel( "preco6"        , "preço"            , 3, true , true , CFLib.VLD_VALOR_S0);

                cols[21] = new CHTabColModel( "categoria"     , "<html>Categoria<br>de<br>Produto</html>", 3, true ,false , null);
                cols[22] = new CHTabColModel( "produto"       , "Produto"          , 3, true ,false , null);

            } else{

                cols[19] = new CHTabColModel( "categoria"     , "<html>Categoria<br>de<br>Produto</html>", 3, true ,false , null);
                cols[20] = new CHTabColModel( "produto"       , "Produto"          , 3, true ,false , null);

            }       
        }else {

                cols[17] = new CHTabColModel( "categoria"     , "<html>Categoria<br>de<br>Produto</html>", 3, true ,false , null);
                cols[18] = new CHTabColModel( "produto"       , "Produto"          , 3, true ,false , null);
        }


        // Starts the table with five rows.
        init_dados(5);

        // setH(5, ...) gives five header rows. Single fields are added with height 5, while each
        // year block adds a two-wide label of height 2 over two height-3 sub-headers, filling the
        // same five rows.
        ui = new GroupableTableHeaderUI();
        ui.setH(5, PAG.getJTable_Indicadores2());
        ui.add_col(0,0,1,5,"<html>Categoria<br>de<br>Produto</html>");
        ui.add_col(1,0,1,5,"Produto");
        ui.add_col(2,0,1,5,"<html>Novo<br>Produto</html>");
        ui.add_col(3,0,1,5,"Mercado");
        ui.add_col(4,0,1,5,"<html>Unidade<br>Física</html>");
        ui.add_col(5,0,2,2,"20__");
        ui.add_col(5,2,1,3,"Quant.");
        ui.add_col(6,2,1,3,"Valor Uni.");
        ui.add_col(7,0,2,2,"20__");
        ui.add_col(7,2,1,3,"Quant.");
        ui.add_col(8,2,1,3,"Valor Uni.");
        ui.add_col(9,0,2,2,"20__");
        ui.add_col(9,2,1,3,"Quant.");
        ui.add_col(10,2,1,3,"Valor Uni.");
        ui.add_col(11,0,2,2,"<html>Média<br>representativa</html>");
        ui.add_col(11,2,1,3,"Quant.");
        ui.add_col(12,2,1,3,"Valor Uni.");

               
        // Header position 13 + 2*i opens the block of investment year i. For two years that gives
        // 13-14 and 15-16, which follow the quant4/preco4 and quant5/preco5 entries.
        for(int i=0;i<n_anos;i++) {
            ui.add_col(13 + 2*i,   0, 2, 2,"20__");
            ui.add_col(13 + 2*i ,  2, 1, 3,"Quant.");
            ui.add_col(14 + 2*i ,  2, 1, 3,"Valor Uni.");
        }

        PAG.getJTable_Indicadores2().getTableHeader().setUI(ui);

        // The table is bound to this object both through its tab field and through the key
        // listener, so edits there route back into this instance.
        init_handler(PAG.getJTable_Indicadores2());
        PAG.getJTable_Indicadores2().tab=this;
        PAG.getJTable_Indicadores2().addKeyListener(new TableKeyListener(this));

        handler.width = PAG.getJScrollPane_Indicadores2().getWidth() - 2;
        // Editor indices follow the same numbering as the header: 0 category, 1 product, 2
        // new-product text, 4 market and 5 unit. The width fractions are of handler.width, set
        // just above.
        handler.set_col_comboS( 0, 0.25, "L", CTabelas.CategoriaP , 1,450);
        handler.set_col_comboF( 1, 0.20 , "L",CTabelas.ProdutosF1 , 1 ,450);
        handler.set_col_text  ( 2, 0.25, "R" );
        handler.set_col_comboS( 4, 0.20 , "L", CTabelas.Mercado , 1,100);
        handler.set_col_comboS( 5, 0.20 , "L", CTabelas.Unid , 1,100);

    }

    /**
     * Fills a product combo for the given row. It reads that row from the table in
     * Lista_Curricula2 at the index of the tab currently selected on the CurricInt_N2 page, which
     * is not necessarily this instance.
     */
    void _filter_populate_produtos_categoria(SteppedComboBox cboFiltered, int row) {

        int i = ((Frame_CurricInt_N2) fmeFrame.Paginas.getPage("CurricInt_N2")).jTabbedPane.getSelectedIndex();

        CBTabela_CaractObjectiva tabela = (CBTabela_CaractObjectiva) CBData.Organizacao.Lista_Curricula2.elementAt(i);
        String categoria= tabela.getColValue("categoria", row);
        String produto  = tabela.getColValue("produto", row);

        // With no category code the product list is cleared; otherwise it is filtered on its
        // column 3 by that code. The combo is then populated, passing the row's current product
        // code.
        if (categoria.length() == 0)
            CTabelas.ProdutosF1.clear_combo();
        else
            CTabelas.ProdutosF1.set_filter(3,categoria);

        CTabelas.ProdutosF1._populateComboBox(cboFiltered,produto);
    }

    /**
     * Runs after a cell changes, receiving the column tag, the row and the new text. Each branch
     * below is an independent check on the tag.
     */
    void on_update(String tag,int row,String v){

        //Calculo da média
        if(   tag.equalsIgnoreCase("quant_1") || tag.equalsIgnoreCase("quant_2") || tag.equalsIgnoreCase("quant_3")
            || tag.equalsIgnoreCase("preco_1")|| tag.equalsIgnoreCase("preco_2") || tag.equalsIgnoreCase("preco_3") )
            {

            int n_anos = 0;
            double quant_total=0.0, preco_total=0.0;

            // Averages only over the reference years where the quantity or the price is non-empty.
            // For example, quantities 10 and 20 with prices 2 and 4 in years 1 and 2, and year 3
            // blank, give n_anos = 2, media_quant 15 and media_preco 3.
            for (int i=1; i<=3; i++){

                 if (  !getColValue("quant_" + i, row).equalsIgnoreCase("") ||
                       !getColValue("preco_" + i, row).equalsIgnoreCase("") ){
                     n_anos += 1;

                    quant_total+=_lib.to_double(getColValue("quant_" + i, row));
                    preco_total+=_lib.to_double(getColValue("preco_" + i, row));

                 }
            }

            // The totals only grow inside the loop when n_anos grows, so this branch is reached
            // exactly when all six fields are blank. The averages then keep their previous values,
            // and the division by zero is avoided.
            if(n_anos == 0 && preco_total == 0 && quant_total == 0){

            }else{
            
            setColValue("media_quant", row, _lib.to_string(quant_total/n_anos));
            setColValue("media_preco", row, _lib.to_string(preco_total/n_anos));
            
            }
        }

        // Each _d column holds the text picked in a combo. lookup(1, v, 0) finds that text in the
        // list's column 1 and returns column 0, which is stored in the hidden code column; an
        // empty pick clears the code.
        if (tag.equalsIgnoreCase("uni_f_d")){
            if (!v.equalsIgnoreCase("")){
                  setColValue("uni_f",row,CTabelas.Unid.lookup(1,v,0));
            }else{
                setColValue("uni_f",row,"");
            }
        }

        if (tag.equalsIgnoreCase("mercado_d")){
            if (!v.equalsIgnoreCase("")){
                  setColValue("mercado",row,CTabelas.Mercado.lookup(1,v,0));
            }else{
                setColValue("mercado",row,"");
            }
        }

        if (tag.equalsIgnoreCase("categoria_d")){
            if (!v.equalsIgnoreCase("")){
                  setColValue("categoria",row,CTabelas.CategoriaP.lookup(1,v,0));
            }else{
                setColValue("categoria",row,"");
            }
        }

        if (tag.equalsIgnoreCase("produto_d")){
            if (!v.equalsIgnoreCase("")){
                  setColValue("produto",row,CTabelas.Produtos.lookup(1,v,0));
            }else{
                setColValue("produto",row,"");
            }
        }

    }

    CHValid_Grp validar(CHValid_Grp err_list)          {return validar(err_list,"");}
    /**
     * nt is appended to the group title. A group passed in by the caller is reused, and the
     * messages are added to it.
     */
    CHValid_Grp validar(CHValid_Grp err_list,String nt){
        if (err_list==null) err_list = new CHValid_Grp(this,"Caracterização objectiva do produto, objectivos e metas" + nt);

        if (!isEmpty()) {

            for (int i=0; i<dados.size(); i++) {
                String mask = getMask(i);

                // isIncompletAll checks the row against the mask; a null result adds nothing.
                TabError[] e = isIncompletAll(i, mask);
                for(int ii=0;e!=null && ii < e.length;ii++) err_list.add_msg(new CHValid_Msg(e[ii]));

                // Both product rules apply only when a category is chosen. Having neither a
                // product nor a new product is an error, having both at once is also an error, and
                // each is reported on column 2.
                if (!getColValue("categoria_d", i).isEmpty()
                        && getColValue("produto_d", i).isEmpty()
                        && getColValue("novo_produto", i).isEmpty()) {
                    err_list.add_msg(new CHValid_Msg(new TabError(i,
                            2,
                            'R', cols[2].col_tag, cols[2].col_name),
                            "Produto / Novo produto - %o"));
                }

                if (!getColValue("categoria_d", i).isEmpty()
                        && !getColValue("produto_d", i).isEmpty()
                        && !getColValue("novo_produto", i).isEmpty()) {
                    err_list.add_msg(new CHValid_Msg(new TabError(i,
                            2,
                            'R', cols[2].col_tag, cols[2].col_name),
                            "Na linha %L apenas se pode preencher um dos seguintes campos Produto / Novo produto "));
                }

            }
            return err_list;
        }
        // An empty table yields a single message instead of the per-row checks.
        err_list.add_msg(new CHValid_Msg("","Tabela encontra-se vazia"));
        return err_list;
    }

    // Machara de validacao
    private String getMask(int nRow) {
        // The mask is the same for every row and every year count: 'R' at positions 0, 4 and 5 and
        // '-' everywhere else.
        StringBuffer mask = new StringBuffer(
                "R---RR----------------");
        return mask.toString();
    }


}
