/*
 * Records the operation's title, total and eligible investment, and start and end dates, and keeps
 * the yearly tables of the curricula pages in step with those dates. When either date changes,
 * on_update derives a year count from the two years and stores it on the Operacao1 page. When the
 * count differs from the previous one, it clears the four curricula lists, removes their tabs and
 * rebuilds them; preenche_data then labels table columns with years around the start year. validar
 * checks the required fields, that eligible investment does not exceed the total, and that the
 * start date is not after the end date.
 */
package fme;

class CBRegisto_Operacao1 extends CBRegisto
{
  public String getPagina() {
    return "Operacao1R";
  }

  Frame_Operacao1 PAG = null;

  CBRegisto_Operacao1() {
    this.tag = "Operacao1R";
    this.PAG =  (Frame_Operacao1) fmeFrame.Paginas.getPage("Operacao1");
    if (PAG==null) return;
    this.started = true;

    //-- set
    Campos.add(new CHCampo_Text("inv_total", PAG.getJTextField_InvTotal(), CFLib.VLD_VALOR_S0, this));
    Campos.add(new CHCampo_Text("inv_eleg", PAG.getJTextField_InvEleg(), CFLib.VLD_VALOR_S0, this));
    Campos.add(new CHCampo_Text("inv_init", PAG.getJTextField_InvInit(), CFLib.VLD_DATA, this));
    Campos.add(new CHCampo_Text("inv_fim", PAG.getJTextField_InvFim(), CFLib.VLD_DATA, this));
    Campos.add(new CHCampo_Text("titulo", PAG.getJTextField_InvTotal1(), null, this));
 }

 void on_update(String tag) {

     if(tag.equalsIgnoreCase("inv_init") || tag.equalsIgnoreCase("inv_fim")){

        // Year arithmetic runs only when both dates are filled.
        if(!this.getByName("inv_init").v.equalsIgnoreCase("") && !this.getByName("inv_fim").v.equalsIgnoreCase("")){

            String data_inicio = this.getByName("inv_init").v;
            String data_fim = this.getByName("inv_fim").v;

            // Only the text before the first "-" is taken as the year, e.g. "2010-03-01" gives
            // "2010".
            data_inicio = data_inicio.split("-")[0];
            data_fim = data_fim.split("-")[0];
            
            int dif = (int)(_lib.to_double(data_fim) - _lib.to_double(data_inicio));

            // A start year after the end year leaves both the tables and the year labels
            // unchanged.
            if(dif >= 0){
                
                Frame_Operacao1 PAG2 =  (Frame_Operacao1) fmeFrame.Paginas.getPage("Operacao1");

                // number of years covered, capped at 3
                dif = Math.min(dif + 1, 3);
                // Example: 2010 to 2011 gives 1 + 1 = 2 years, while 2010 to 2015 gives 6, capped
                // to 3. The previous count is kept to decide whether the tables need rebuilding.
                int dif_antes = PAG2.dif;
                PAG2.dif = dif;
                
                
                // When the year count differs from the one the tables were built with, the curricula
                // lists are cleared and rebuilt through adicionar_linha2.
                if (dif != dif_antes) {
                    CBData.Organizacao.Lista_Curricula2.clear();
                    CBData.Organizacao.Lista_Curricula4.clear();
                    CBData.Organizacao.Lista_Curricula5.clear();
                    CBData.Organizacao.Lista_Curricula3.clear();
                    // For each entry of Organizacao.dados, tab i is removed from the four
                    // curricula pages, and adicionar_linha2(i) is called while Lista_Curricula2
                    // has fewer entries than dados.
                    for (int i =0; i<CBData.Organizacao.dados.size();i++) {
                        ((Frame_CurricInt_N2)fmeFrame.Paginas.getPage("CurricInt_N2")).jTabbedPane.removeTabAt(i);
                        ((Frame_CurricInt_N4)fmeFrame.Paginas.getPage("CurricInt_N4")).jTabbedPane.removeTabAt(i);
                        ((Frame_CurricInt_N5)fmeFrame.Paginas.getPage("CurricInt_N5")).jTabbedPane.removeTabAt(i);
                        ((Frame_CurricInt_N3)fmeFrame.Paginas.getPage("CurricInt_N3")).jTabbedPane.removeTabAt(i);
                        if (CBData.Organizacao.Lista_Curricula2.size() < CBData.Organizacao.dados.size())
                            CBData.Organizacao.adicionar_linha2(i);
                    }
                    // actualizar runs once, after all rows have been re-added.
                    CBData.Organizacao.actualizar();

                } 
                // Year labels are rewritten only for start years of 2009 or later, and this
                // happens even when the count did not change.
                if( _lib.to_double(data_inicio) >= 2009) {
                   this.preenche_data(data_inicio);
                }
                
            }

        }else 
                if (!CBData.reading_xml && Frame_Operacao1.dif != 3){
                    Frame_Operacao1 PAG2 =  (Frame_Operacao1) fmeFrame.Paginas.getPage("Operacao1");
                    PAG2.dif = 3;
                            
                    CBData.Organizacao.Lista_Curricula2.clear();
                    CBData.Organizacao.Lista_Curricula3.clear();
                    CBData.Organizacao.Lista_Curricula4.clear();
                    CBData.Organizacao.Lista_Curricula5.clear();
                    for (int i =0; i<CBData.Organizacao.dados.size();i++) {
                    
                        ((Frame_CurricInt_N2)fmeFrame.Paginas.getPage("CurricInt_N2")).jTabbedPane.removeTabAt(i);
                        ((Frame_CurricInt_N3)fmeFrame.Paginas.getPage("CurricInt_N3")).jTabbedPane.removeTabAt(i);
                        ((Frame_CurricInt_N4)fmeFrame.Paginas.getPage("CurricInt_N4")).jTabbedPane.removeTabAt(i);
                        ((Frame_CurricInt_N5)fmeFrame.Paginas.getPage("CurricInt_N5")).jTabbedPane.removeTabAt(i);
                        if (CBData.Organizacao.Lista_Curricula2.size() < CBData.Organizacao.dados.size())
                            CBData.Organizacao.adicionar_linha2(i);
                    }

                    CBData.Organizacao.actualizar();
                    
                }


     }


  }

  /**
   * Writes year labels into column header tags. The three columns before the start year get labels
   * on the CaractObjectiva and Historico tables, and each counted year from the start year on gets
   * a column on the CaractObjectiva, Estrutura_Financ and Calendarizacao tables. Index i is read
   * from all four curricula lists alike.
   */
  public  void  preenche_data(String data_inicio)
  { Frame_Operacao1 PAG2 =  (Frame_Operacao1) fmeFrame.Paginas.getPage("Operacao1");
    Frame_IdPromotor PAG3 = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
    int dif = PAG2.dif;
    boolean showIva = PAG3.showIva;

    // For start year 2010, CaractObjectiva columns 5, 8 and 11 and Historico columns 1 to 3 get
    // 2007, 2008 and 2009.
    for (int i =0; i < CBData.Organizacao.Lista_Curricula2.size(); i++ ) {
        ((CBTabela_CaractObjectiva)CBData.Organizacao.Lista_Curricula2.elementAt(i)).PAG.getJTable_Indicadores2().tab.ui.hcols.elementAt(5).tag = _lib.to_string(_lib.to_double(data_inicio) - 3);
        ((CBTabela_CaractObjectiva)CBData.Organizacao.Lista_Curricula2.elementAt(i)).PAG.getJTable_Indicadores2().tab.ui.hcols.elementAt(8).tag = _lib.to_string(_lib.to_double(data_inicio) - 2);
        ((CBTabela_CaractObjectiva)CBData.Organizacao.Lista_Curricula2.elementAt(i)).PAG.getJTable_Indicadores2().tab.ui.hcols.elementAt(11).tag = _lib.to_string(_lib.to_double(data_inicio) - 1);


        ((CBTabela_Historico)CBData.Organizacao.Lista_Curricula5.elementAt(i)).PAG.getJTable_Indicadores5().tab.ui.hcols.elementAt(1).tag = _lib.to_string(_lib.to_double(data_inicio) - 3);
        ((CBTabela_Historico)CBData.Organizacao.Lista_Curricula5.elementAt(i)).PAG.getJTable_Indicadores5().tab.ui.hcols.elementAt(2).tag = _lib.to_string(_lib.to_double(data_inicio) - 2);
        ((CBTabela_Historico)CBData.Organizacao.Lista_Curricula5.elementAt(i)).PAG.getJTable_Indicadores5().tab.ui.hcols.elementAt(3).tag = _lib.to_string(_lib.to_double(data_inicio) - 1);

        // With dif 2 and start year 2010, CaractObjectiva columns 17 and 20 and Estrutura_Financ
        // columns 2 and 3 get 2010 and 2011.
        for (int j=0; j < dif; j++) {

                ((CBTabela_CaractObjectiva)CBData.Organizacao.Lista_Curricula2.elementAt(i)).PAG.getJTable_Indicadores2().tab.ui.hcols.elementAt(17 + (j * 3)).tag = _lib.to_string(_lib.to_double(data_inicio) + j);

                ((CBTabela_Estrutura_Financ)CBData.Organizacao.Lista_Curricula4.elementAt(i)).PAG.getJTable_Indicadores4().tab.ui.hcols.elementAt(2 + j).tag = _lib.to_string(_lib.to_double(data_inicio) + j);


           // Calendarizacao year columns start at 8 and repeat every 5 columns when IVA is shown,
           // otherwise they start at 7 and repeat every 3; with IVA and two years, the years go to
           // columns 8 and 13.
           if(showIva)
                ((CBTabela_Calendarizacao)CBData.Organizacao.Lista_Curricula3.elementAt(i)).PAG.getJTable_Indicadores3().tab.ui.hcols.elementAt(8 + (j * 5)).tag = _lib.to_string(_lib.to_double(data_inicio) + j);
           else
                ((CBTabela_Calendarizacao)CBData.Organizacao.Lista_Curricula3.elementAt(i)).PAG.getJTable_Indicadores3().tab.ui.hcols.elementAt(7 + (j * 3)).tag = _lib.to_string(_lib.to_double(data_inicio) + j);

           
        }

    }
  }

  String on_xml(String tag){
    return "";
  }

  CHValid_Grp validar(CHValid_Grp err_list) {
    if (err_list==null) err_list = new CHValid_Grp(this, "Investimento e Calendarização");
    
    if (getByName("titulo").isEmpty()) {
        err_list.add_msg( new CHValid_Msg("titulo", "Titulo da operação - %o"));
    }
    if (getByName("inv_total").isEmpty()) {
        err_list.add_msg( new CHValid_Msg("inv_total", "Investimento Total - %o"));
    }
    if (getByName("inv_eleg").isEmpty()) {
        err_list.add_msg( new CHValid_Msg("inv_eleg", "Investimento Elegível - %o"));
    }
    // The comparison runs only when both amounts are present, so an empty amount yields just its
    // required message.
    if (!getByName("inv_total").isEmpty() && !getByName("inv_eleg").isEmpty())
      if (_lib.to_double(getByName("inv_total").v) < _lib.to_double(getByName("inv_eleg").v)) {
          err_list.add_msg( new CHValid_Msg("inv_total", "Investimento elegível não pode ser superior ao investimento total"));
      }
    if (getByName("inv_init").isEmpty()) {
        err_list.add_msg( new CHValid_Msg("inv_init", "Início Investimento - %o"));
    }
    if (getByName("inv_fim").isEmpty()) {
        err_list.add_msg( new CHValid_Msg("inv_fim", "Fim Investimento - %o"));
    }
    
    if(!getByName("inv_init").isEmpty() && !getByName("inv_fim").isEmpty()){
        
     // Dates are split on "-" into year, month and day, in that order.
     double anoI = _lib.to_double(getByName("inv_init").v.split("-")[0]);
     double anoF = _lib.to_double(getByName("inv_fim").v.split("-")[0]);
     double mesI = _lib.to_double(getByName("inv_init").v.split("-")[1]);
     double mesF = _lib.to_double(getByName("inv_fim").v.split("-")[1]);
     double diaI = _lib.to_double(getByName("inv_init").v.split("-")[2]);
     double diaF = _lib.to_double(getByName("inv_fim").v.split("-")[2]);
    
        // Dates are compared part by part: e.g. 2010-05-10 to 2010-05-09 has equal years and
        // months, fails on the day and gives one message.
        if( anoI > anoF) {
            err_list.add_msg( new CHValid_Msg("inv_init", "Data de Início do investimento é superior à data de fim do investimento "));
        }
        else
            if(anoI == anoF && mesI > mesF) {
                err_list.add_msg( new CHValid_Msg("inv_init", "Data de Início do investimento é superior à data de fim do investimento "));
            }else
                if(anoI == anoF && mesF == mesI && diaI > diaF){
                    err_list.add_msg( new CHValid_Msg("inv_init", "Data de Início do investimento é superior à data de fim do investimento "));
                }
    }
    return err_list;
  }
  
}
