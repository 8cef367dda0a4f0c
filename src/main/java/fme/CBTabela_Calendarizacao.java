/*
 * Builds and maintains an editable table of expense lines with per-year planned and eligible
 * amounts, for one tab of the curricula pages. initialize reads the year count from the Operacao1
 * page and the VAT flag from the IdPromotor page. It then sizes the column models, a grouped
 * header and the column editors to match. Each edit goes through on_update: VAT-inclusive amounts
 * are recomputed, and per-year totals are pushed into row 6 of the financing-structure table at
 * the same tab index. The _filter_populate methods fill combo boxes from the tables of the
 * currently selected tabs, and validar checks product choices and repeated rubric "10" years.
 */
package fme;

import java.util.Vector;

class CBTabela_Calendarizacao extends CBTabela {
    @Override
    public String getPagina(){return "Calendarizacao"; }  
    /**
     * Page that owns JTable_Indicadores3 and its scroll pane. initialize dereferences it
     * throughout, so it must be non-null before initialize runs.
     */
    Frame_Calendarizacao PAG = null ;
    
    /**
     * Set once in initialize. calcTotal, CalcInvTotal and validar build column tags from suffixes
     * 1..num_anos, so it must match the columns that were built.
     */
    int num_anos = 0 ;
    /**
     * Chooses between the layout with VAT columns and the one without. It also decides whether
     * totals are taken from the C/IVA or the S/IVA columns.
     */
    boolean show_Iva = false ;
  
  /**
   * If the page is not registered yet, the constructor returns before initialize, so no columns,
   * header or handler are set up.
   */
  CBTabela_Calendarizacao() { 
        PAG = (Frame_Calendarizacao) fmeFrame.Paginas.getPage("Calendarizacao") ;
        if (PAG==null) return ;  
        initialize() ; 
    }
  
  /**
   * Takes the page directly instead of looking it up, then builds the table the same way.
   */
  CBTabela_Calendarizacao(Frame_Calendarizacao p) { 
      PAG = p ;
      initialize(); 
  }  
  
    
    /**
     * The column, header and editor indices used here must stay in step: cols counts the hidden
     * rubrica column, but the header positions count only displayed columns.
     */
    void initialize() {
        tag = "Calendarizacao";
       
        // The year count is the page's dif value. Explicit column cases exist for one year, two
        // years, and more than two years, which fills suffixes up to 3.
        Frame_Operacao1 page = (Frame_Operacao1) fmeFrame.Paginas.getPage("Operacao1");
        int n_anos = page.dif ;
        Frame_IdPromotor page2 = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
        boolean showIva = page2.showIva;
        show_Iva = showIva ;
        num_anos = n_anos ;
        // Worked sizes from the formulas below: with VAT and 2 years gives 10 + 8 = 18 columns,
        // indices 0..17. Without VAT and 3 years gives 9 + 6 = 15 columns, indices 0..14.
        started=true ;
          //definir o numero de colunas (com IVA e um so ano existe ainda a coluna tipo_invest)
          if (showIva)
             cols= new CHTabColModel[10 + n_anos*4 + (n_anos == 1 ? 1 : 0)];      
          else 
              cols= new CHTabColModel[9 + n_anos*2];    
        
        // tags, labels, tipo, editable, displayable,validation 
        cols[0] = new CHTabColModel("n_dossier","Nº Dossier", 3, false, true, null);
        // The hidden code column is never shown. on_update fills it from the displayed rubrica_d
        // description whenever that changes.
        cols[1] = new CHTabColModel("rubrica","Rubrica", 3, true, false, null);
        cols[2] = new CHTabColModel("rubrica_d","Rubrica", 3, true, true, null);
        cols[3] = new CHTabColModel("desc","Descrição da despesa com identificação prévia da Acção", 3, true, true, null);
        cols[4] = new CHTabColModel("produto_d","Produto", 3,true , true, null);
        cols[5] = new CHTabColModel("novo_produto","Novo Produto",3, true, true,null);
        // Dates are entered as yyyy-mm-dd. validar takes the year by splitting on "-".
        cols[6] = new CHTabColModel("inicio","Início", 3, true, true, CFLib.VLD_DATA);
      
        if (showIva)
        {
            // With VAT, the rate column sits at index 7, so the year groups start at 8 instead of
            // 7.
            cols[7] = new CHTabColModel("iva","Taxa IVA %",3, true, true, null);
   
            cols[8] = new CHTabColModel("totalSIva1","Total S/IVA",3, true, true,CFLib.VLD_VALOR_S0);
            cols[9] = new CHTabColModel("elegivelSIva1","Elegivel S/IVA",3, true, true,CFLib.VLD_VALOR_S0);
            // The C/IVA columns are not editable because calcTotal overwrites them from the S/IVA
            // values and the rate.
            cols[10] = new CHTabColModel("totalCIva1","Total C/IVA",3, false, true,CFLib.VLD_VALOR_S0);
            cols[11] = new CHTabColModel("elegivelCIva1","Elegivel C/IVA",3, false, true,CFLib.VLD_VALOR_S0);
     
            if (n_anos>1)
            {
                cols[12] = new CHTabColModel("totalSIva2","Total S/IVA",3, true, true,CFLib.VLD_VALOR_S0);
                cols[13] = new CHTabColModel("elegivelSIva2","Elegivel S/IVA",3, true, true,CFLib.VLD_VALOR_S0);
                cols[14] = new CHTabColModel("totalCIva2","Total C/IVA",3, false, true,CFLib.VLD_VALOR_S0);
                cols[15] = new CHTabColModel("elegivelCIva2","Elegivel C/IVA",3, false, true,CFLib.VLD_VALOR_S0);
                if (n_anos>2)
                {
                    cols[16] = new CHTabColModel("totalSIva3","Total S/IVA",3, true, true,CFLib.VLD_VALOR_S0);
                    cols[17] = new CHTabColModel("elegivelSIva3","Elegivel S/IVA",3, true, true,CFLib.VLD_VALOR_S0);
                    cols[18] = new CHTabColModel("totalCIva3","Total C/IVA",3, false, true,CFLib.VLD_VALOR_S0);
                    cols[19] = new CHTabColModel("elegivelCIva3","Elegivel C/IVA",3, false, true,CFLib.VLD_VALOR_S0);
                    cols[20] = new CHTabColModel("conclusao","Conclusão", 3, true, true, CFLib.VLD_DATA);
                    cols[21] = new CHTabColModel("produto","Produto",3,true , false, null);
                }
                else
                {
                    cols[16] = new CHTabColModel("conclusao","Conclusão", 3, true, true, CFLib.VLD_DATA);
                    cols[17] = new CHTabColModel("produto","Produto",3,true , false, null);  
                }
               
            }
            else
            {
                cols[12] = new CHTabColModel("conclusao","Conclusão", 3, true, true, CFLib.VLD_DATA);
                // Only the one-year VAT layout has a tipo_invest column, which is what makes its
                // size formula add 1.
                cols[13] = new CHTabColModel("tipo_invest","Tipo Investimento",3,true , false, null);
                cols[14] = new CHTabColModel("produto","Produto",3,true , false, null);
            }
        } 
        else 
        {
            cols[7] = new CHTabColModel("totalSIva1","Total S/IVA",3, true, true,CFLib.VLD_VALOR_S0);
            cols[8] = new CHTabColModel("elegivelSIva1","Elegivel S/IVA",3, true, true,CFLib.VLD_VALOR_S0);
        
            if (n_anos>1)
            {
                cols[9] = new CHTabColModel("totalSIva2","Total S/IVA",3, true, true,CFLib.VLD_VALOR_S0);
                cols[10] = new CHTabColModel("elegivelSIva2","Elegivel S/IVA",3, true, true,CFLib.VLD_VALOR_S0);
                if (n_anos>2)
                {
                    cols[11] = new CHTabColModel("totalSIva3","Total S/IVA",3, true, true,CFLib.VLD_VALOR_S0);
                    cols[12] = new CHTabColModel("elegivelSIva3","Elegivel S/IVA",3, true, true,CFLib.VLD_VALOR_S0);
                    cols[13] = new CHTabColModel("conclusao","Conclusão", 3, true, true, CFLib.VLD_DATA);
                    cols[14] = new CHTabColModel("produto","Produto",3,true , false, null);
                    
                }
                else
                {
                    cols[11] = new CHTabColModel("conclusao","Conclusão", 3, true, true, CFLib.VLD_DATA);
                    cols[12] = new CHTabColModel("produto","Produto",3,true , false, null);
                }
                
            }
            else
            {
                cols[9] = new CHTabColModel("conclusao","Conclusão", 3, true, true, CFLib.VLD_DATA);
                cols[10] = new CHTabColModel("produto","Produto",3,true , false, null);
            }
        }
        // dados iniciais
        init_dados(5) ;
       
        
        // Header cells take column, row, column span and row span. A full-height label spans all 5
        // header rows, and each year block stacks 1 + 1 + 3 rows.
        ui = new GroupableTableHeaderUI();
        ui.setH(5, PAG.getJTable_Indicadores3()) ;
        // Header column numbers skip the hidden rubrica column, so header 2 is the description and
        // header 6 is the VAT rate.
        ui.add_col(0, 0, 1, 5, "<html>N.º de<br>Dossier</html>");
        ui.add_col(1, 0, 1, 5, "Rubrica");
        ui.add_col(2, 0, 1, 5, "Descrição da despesa com identificação prévia da Acção");
        
        ui.add_col(3, 0, 1, 5, "Produto");
        
        ui.add_col(4, 0, 1, 5, "<html>Novo<br>Produto</html>");
        
        ui.add_col(5, 0, 1, 5, "<html>Início<br>(aaaa-mm-dd)</html>");
        if (showIva)
        {
            ui.add_col(6, 0, 1, 5, "<html>Taxa de<br>IVA %</html>");
           
            ui.add_col(7, 0, 4*n_anos, 1, "Plano de Investimento");
            for (int i = 0; i < n_anos; i++) 
            {
                // With VAT and 2 years, year 1 covers header columns 7..10 and year 2 covers
                // 11..14. The Conclusão cell then lands at 2*4+7 = 15.
                ui.add_col(7+4*i, 1, 4, 1, "20__");
                ui.add_col(7+4*i, 2, 1, 3, "Total S/IVA.");
                ui.add_col(8+4*i, 2, 1, 3, "Elegível S/IVA");
                ui.add_col(9+4*i, 2, 1, 3, "Total C/IVA");
                ui.add_col(10+4*i, 2, 1, 3, "Elegível C/IVA.");
            }
            ui.add_col(n_anos*4+7, 0, 1, 5, "<html>Conclusão<br>(aaaa-mm-dd)</html>");
        }
        else
        {
            ui.add_col(6, 0, 2*n_anos, 1, "Plano de Investimento");
            for (int i = 0; i < n_anos; i++) 
            {
                // Without VAT, each year takes two header columns. With 3 years they are 6..7,
                // 8..9 and 10..11, and Conclusão is at 3*2+6 = 12.
                ui.add_col(6+2*i, 1, 2, 1, "20__");
                ui.add_col(6+2*i, 2, 1, 3, "Total S/IVA.");
                ui.add_col(7+2*i, 2, 1, 3, "Elegível S/IVA");
            }  
            ui.add_col(n_anos*2+6, 0, 1, 5, "<html>Conclusão<br>(aaaa/mm/dd)</html>");
        }
        
        
        PAG.getJTable_Indicadores3().getTableHeader().setUI(ui);
        // tabela e cabeçalho
        init_handler(PAG.getJTable_Indicadores3());
        // Links the table back to this model so the table's own code can reach it.
        PAG.getJTable_Indicadores3().tab = this ;
        PAG.getJTable_Indicadores3().addKeyListener(new TableKeyListener(this));
        // Column widths below are fractions of this width, which is taken from the scroll pane at
        // the time initialize runs.
        handler.width = PAG.getJScrollPane_Indicadores3().getWidth()-2;
        
        // larguras e editores das colunas
        handler.set_col_text(0, 0.10, "L");
        // Editor indices follow cols, hidden column included: 2 is rubrica_d, 4 is produto_d, 5 is
        // novo_produto and 7 is the VAT rate.
        handler.set_col_comboS(2, 0.30, "L", CTabelas.Rubrica,1,200);
        handler.set_col_comboF(4, 0.47, "L", CTabelas.ProdutosF1,1,300);
        handler.set_col_comboF(5, 0.47, "L", CTabelas.ProdutosF1,1,300);
        handler.set_col_text(3, 0.47, "L");
        
        if (showIva)
            handler.set_col_comboS(7,0.10,"L",CTabelas.Iva,1,50);
   
    }
    
    /**
     * Linear scan with equals. An empty vector gives false.
     */
    private boolean exists(Vector<String> v,String s){
        for(String str:v){
            if (str.equals(s))
                return true;
        }
        return false ;
    }
    
    /**
     * Blanks both the code and the description of the investment type on every row whose tipologia
     * value appears in v.
     */
    void clearTipologia(Vector<String> v){
        for(int i = 0;i<dados.size();i++){
            if(exists(v,getColValue("tipologia", i))){
                setColValue("tipo_invest", i, "");
                setColValue("tipo_invest_d", i,"");
            }
        }
    }
    
     /**
      * The table and the characterisation rows come from the tabs currently selected in
      * CurricInt_N3 and CurricInt_N2, not necessarily from this instance. The current novo_produto
      * of the given row is passed as the value to select.
      */
     void _filter_populate_novos_produtos(SteppedComboBox cboFiltered,int row){
        
        int x=((Frame_CurricInt_N3)fmeFrame.Paginas.getPage("CurricInt_N3")).jTabbedPane.getSelectedIndex();
        CBTabela_Calendarizacao calendarizacao=(CBTabela_Calendarizacao) CBData.Organizacao.Lista_Curricula3.elementAt(x);
        
        int y=((Frame_CurricInt_N2)fmeFrame.Paginas.getPage("CurricInt_N2")).jTabbedPane.getSelectedIndex();
        CBTabela_CaractObjectiva caract_objectiva=(CBTabela_CaractObjectiva) CBData.Organizacao.Lista_Curricula2.elementAt(y);
        
        String n_produto=calendarizacao.getColValue("novo_produto",row);
        
        CTabela Novo_produto=new CTabela();
        
        Vector <String> n_prods = new Vector<String>();
        // dCol and cCol are set before rows are added. The rows added are the characterisation
        // table's own String[] arrays.
        Novo_produto.dCol=2;
        Novo_produto.cCol=0;
        if(!caract_objectiva.dados.isEmpty()){
            for (int i=0;i<caract_objectiva.dados.size();i++){
                // Only the first row for each distinct non-empty novo_produto is kept, so two rows
                // naming the same new product yield one entry.
                if(!caract_objectiva.getColValue("novo_produto",i).equalsIgnoreCase("") && !n_prods.contains(caract_objectiva.getColValue("novo_produto",i))){
                    Novo_produto.data_table.add((String[]) caract_objectiva.dados.elementAt(i));
                    n_prods.add(caract_objectiva.getColValue("novo_produto",i));
                }
            }
            
        }else{
            // When the source has no rows, the combo is populated from a fresh empty vector.
            Novo_produto.data_table=new Vector<>();
        }
        Novo_produto._populateComboBox(cboFiltered,n_produto);
         
    }
    
    
    /**
     * Same procedure as the new-product filter, but keyed on produto_d, with dCol 1 and cCol 22.
     */
    void _filter_populate_produtos(SteppedComboBox cboFiltered,int row){
        
        int x=((Frame_CurricInt_N3)fmeFrame.Paginas.getPage("CurricInt_N3")).jTabbedPane.getSelectedIndex();
        CBTabela_Calendarizacao calendarizacao=(CBTabela_Calendarizacao) CBData.Organizacao.Lista_Curricula3.elementAt(x);
        
        int y=((Frame_CurricInt_N2)fmeFrame.Paginas.getPage("CurricInt_N2")).jTabbedPane.getSelectedIndex();
        CBTabela_CaractObjectiva caract_objectiva=(CBTabela_CaractObjectiva) CBData.Organizacao.Lista_Curricula2.elementAt(y);
        
        String produto=calendarizacao.getColValue("produto_d",row);
        
        CTabela N_produto=new CTabela();
        
        Vector <String> prods = new Vector<String>();
        N_produto.dCol=1;
        N_produto.cCol=22;
        if(!caract_objectiva.dados.isEmpty()){
            for (int i=0;i<caract_objectiva.dados.size();i++){
                if(!caract_objectiva.getColValue("produto_d",i).equalsIgnoreCase("") && !prods.contains(caract_objectiva.getColValue("produto_d",i))){
                    N_produto.data_table.add((String[]) caract_objectiva.dados.elementAt(i));
                    prods.add(caract_objectiva.getColValue("produto_d",i));
                }
            }
           
        }else{
            N_produto.data_table=new Vector<>();
        }
        
        N_produto._populateComboBox(cboFiltered,produto);
         
    }
    
    
    /**
     * The current tipo_invest_d of the row in the selected tab's table is passed as the value to
     * select.
     */
    void _filter_populate_tipologia(SteppedComboBox cboFiltered,int row)
    {
        int i= ((Frame_CurricInt_N3)fmeFrame.Paginas.getPage("CurricInt_N3")).jTabbedPane.getSelectedIndex();
        CBTabela_Calendarizacao calendarizacao = (CBTabela_Calendarizacao) CBData.Organizacao.Lista_Curricula3.elementAt(i);
        String tipologia_d = calendarizacao.getColValue("tipo_invest_d",row);
        
            if (!CBData.Operacao2R.getByName("tipo1").isEmpty() || !CBData.Operacao2R.getByName("tipo2").isEmpty() || !CBData.Operacao2R.getByName("tipo3").isEmpty() || !CBData.Operacao2R.getByName("tipo4").isEmpty()) 
            {
                // Each non-empty tipo adds one decimal digit, padded to four characters. For
                // example, tipo1 and tipo3 filled give 1 + 100 = 101, which becomes "0101". With
                // none filled the combo is cleared instead.
                long filter = 0;
                if (!CBData.Operacao2R.getByName("tipo1").isEmpty()) 
                    filter += 1;
                if (!CBData.Operacao2R.getByName("tipo2").isEmpty()) 
                    filter += 10;
                if (!CBData.Operacao2R.getByName("tipo3").isEmpty()) 
                    filter += 100;
                if (!CBData.Operacao2R.getByName("tipo4").isEmpty()) 
                    filter += 1000; 
                StringBuilder sb = new StringBuilder();
                sb.append(filter);
                while (sb.length() < 4)
                {
                    sb.insert(0, "0");
                }
                CTabelas.TipoFlorF1.set_filterProd(3, sb.toString());   
            } 
            else 
            {
                CTabelas.TipoFlorF1.clear_combo();
            }
            

        CTabelas.TipoFlorF1._populateComboBox(cboFiltered,tipologia_d);
                
    }

    /**
     * Rows are renumbered on every edit, whatever the tag.
     */
    @Override
    void on_update(String tag, int row, String v) {

        numerar(0) ;
        // calcTotal must run before CalcInvTotal. With VAT, CalcInvTotal sums the C/IVA columns
        // that calcTotal has just written.
        if (tag.startsWith("total") || tag.startsWith("elegivel") || tag.startsWith("iva"))
        {
            calcTotal(); 
            CalcInvTotal(); //quando o iva e eleggiveis mudarem tb temos uma nova estrategia financeira.
           
        }
        // A blank description clears the code. Otherwise the code is looked up from the Rubrica
        // table.
        if (tag.equalsIgnoreCase("rubrica_d"))
              if(!v.equalsIgnoreCase(""))
                setColValue("rubrica", row, CTabelas.Rubrica.lookup(1,v,0));
              else
                  setColValue("rubrica", row, "");
                
        // Same mapping for investment type, using the TipoFlor table.
        if (tag.equalsIgnoreCase("tipo_invest_d"))
            if(!v.equalsIgnoreCase(""))
                setColValue("tipo_invest", row, CTabelas.TipoFlor.lookup(1,v,0));
            else
                setColValue("tipo_invest",row,"");
    }
 
    
    // ===================================================================
    // validação
    // ===================================================================
    
    CHValid_Grp validar(CHValid_Grp err_list) {
        return validar(err_list,"") ;
    }
    /**
     * A new group is created only when none is passed in. Its title gets the nt suffix, which is
     * empty in the one-argument overload.
     */
    CHValid_Grp validar(CHValid_Grp err_list, String nt) {
        if (err_list==null) err_list = new CHValid_Grp(this,"Calendarização e Orçamentação"+nt);
        
        if (isEmpty()) {
             err_list.add_msg( new CHValid_Msg("", "Tabela encontra-se vazia"));            
        }
        String anoInicio = "" ;
        String anoFim = ""; 

        for (int i = 0; i <dados.size(); i++){
           
           // Exactly one of Produto and Novo Produto must be filled on each non-empty row. Both
           // errors are reported against column 5.
           if (!isRowEmpty(i) && getColValue("produto_d",i).isEmpty() && getColValue("novo_produto",i).isEmpty())
           {
             err_list.add_msg(new CHValid_Msg(  new TabError( i,5,'R',this.cols[5].col_tag,this.cols[5].col_name),
                        "Produto / Novo produto - %o"));
                
           }
           if (!isRowEmpty(i) && !getColValue("produto_d",i).isEmpty() && !getColValue("novo_produto",i).isEmpty())
           {
             err_list.add_msg(new CHValid_Msg(  new TabError( i,5,'R',this.cols[5].col_tag,this.cols[5].col_name),
                        "Na linha %L apenas se pode preencher um dos seguintes campos Produto / Novo produto "));
                
           }
               
           // anoInicio and anoFim are declared outside the loop. A rubric "10" row missing either
           // date keeps the years from the last rubric "10" row that had both.
           if(getColValue("rubrica", i).equalsIgnoreCase("10"))
           {
               if(!getColValue("inicio",i).isEmpty() && !getColValue("conclusao",i).isEmpty())
               {
                   anoInicio = getColValue("inicio",i).split("-")[0];
                   anoFim = getColValue("conclusao",i).split("-")[0];
               }
               // Only later rows are compared, so each matching pair gives one message. Three
               // rubric "10" rows with the same start and end years give 3 messages.
               for(int j = i+1; j <dados.size(); j++)
               {
                   if(getColValue("rubrica", j).equalsIgnoreCase("10") && !anoInicio.equalsIgnoreCase("") && anoInicio.equalsIgnoreCase(getColValue("inicio",j).split("-")[0]) && !anoFim.equalsIgnoreCase("") && anoFim.equalsIgnoreCase(getColValue("conclusao",j).split("-")[0]))
                   {
                       err_list.add_msg(new CHValid_Msg("", "Para a rubrica Fundo de Maneio, não é possível a sua repetição para o mesmo ano"));
                   }
               }
           }
           
        }
    
       
        double total=0.0;
        for(int i=0;i<this.num_anos;i++)
        {
            for (int j=0;j<this.dados.size();j++)
            {
                if (show_Iva)
                    total+= _lib.to_double(getColValue("elegivelCIva"+(i+1),j));
                else
                    total+= _lib.to_double(getColValue("elegivelSIva"+(i+1),j));    
            
            }
        }
        
        int k=((Frame_CurricInt_N3)fmeFrame.Paginas.getPage("CurricInt_N3")).jTabbedPane.getSelectedIndex();
        CBTabela_Estrutura_Financ estrutura_financ = (CBTabela_Estrutura_Financ) CBData.Organizacao.Lista_Curricula4.elementAt(k);
      
        return err_list ;
    }
    
 
    
    // =====================================================================
    // validacao inline
    // =====================================================================
    
      private String getMask(int nRow){
              StringBuffer mask=new StringBuffer();
 
              mask.append("-R-RRRRR") ; 
           
              return mask.toString();
             
    }
    
    
    /**
     * Runs for every non-empty row and every year. When both S/IVA values are blank, or VAT is not
     * shown, the values are written back unchanged and the C/IVA columns are left as they were.
     */
    public void calcTotal()
    {
        if (isEmpty()) return  ;
        for (int i = 0; i < dados.size(); i++)
          for (int j = 0; j < this.num_anos; j++)
            {
                if (!isRowEmpty(i)) 
                {
                   String val = getColValue("totalSIva"+(j+1),i);
                   String val2= getColValue("elegivelSIva"+(j+1),i);
                   if (val.equals("") && val2.equals("")) 
                   {
                       
                        setColValue("totalSIva"+(j+1), i,val);
                        setColValue("elegivelSIva"+(j+1), i,val2);    
                    }
                    else 
                    {
                        if (!show_Iva)
                        {
                          setColValue("totalSIva"+(j+1), i,val);
                          setColValue("elegivelSIva"+(j+1), i,val2);    
                        }
                        else
                        {
                            double rata=0;
                            // The rate is a percentage with blank meaning 0. The pro-rata share
                            // only applies when regime_iva is "2". Example: 1000 at 23% with
                            // pro_rata 40 gives 1000 * (1 + 0.23 * 0.6) = 1138; without that
                            // regime it gives 1230.
                            double perc=(getColValue("iva",i).equals("")?0:(_lib.to_double(getColValue("iva",i))/100));
                            double perc2=perc;
                            if (CBData.RegimeIva.getByName("regime_iva").v.equals("2"))
                                rata=(CBData.RegimeIva.getByName("pro_rata").valueAsDouble()/100);
                            perc=_lib.to_double(val)*(1.0+perc*(1.0-rata));
                            perc2=_lib.to_double(val2)*(1.0+perc2*(1.0-rata));
                            setColValue("totalCIva"+(j+1), i,String.valueOf(perc));
                            setColValue("elegivelCIva"+(j+1), i,String.valueOf(perc2));
                            
                          
                        }    
                    }
                }
            }
    }
    
    /**
     * For each year, blank cells are skipped and the rest of the column is summed over all rows.
     * The sum is written into row 6 of the financing-structure table at column i+1, leaving column
     * 0 untouched.
     */
    public void CalcInvTotal()
    {
        if (isEmpty()) return  ;
        // The financing table is chosen by the CurricInt_N3 tab index, the same index the filter
        // methods use for Lista_Curricula3. This relies on the two lists being aligned by tab.
        int k=((Frame_CurricInt_N3)fmeFrame.Paginas.getPage("CurricInt_N3")).jTabbedPane.getSelectedIndex();
        CBTabela_Estrutura_Financ estrutura_financ = (CBTabela_Estrutura_Financ) CBData.Organizacao.Lista_Curricula4.elementAt(k);
        for (int i = 0; i < this.num_anos; i++)
        {
            double valor=0.0;
            
            for(int j=0;j<dados.size();j++)
            {
                
                if(!show_Iva){
                    if(!getColValue("totalSIva"+(1+i),j).equalsIgnoreCase(""))
                        valor+= _lib.to_double(getColValue("totalSIva"+(1+i),j));                   
                }else{
                    if(!getColValue("totalCIva"+(1+i),j).equalsIgnoreCase(""))
                        valor+= _lib.to_double(getColValue("totalCIva"+(1+i),j));                     
                }
   
            }
            
            ((String[]) estrutura_financ.dados.elementAt(6))[i+1]=_lib.to_string(valor);
        }
        // Triggers the financing table's own update so that its dependent values follow the new
        // totals.
        estrutura_financ.on_update("ano",0,"");
    
    }
    
}
