/*
 * Binds the VAT regime part of the IdPromotor page: a six-choice regime_iva option and a rate text
 * field. isIva tells whether the regime value is 0, 2, 3 or 4. setIva rebuilds the third curricula
 * list of CBData.Organizacao, together with the CurricInt_N3 tabs, and then calls actualizar.
 * validar requires a regime and, while the rate field is visible, a rate.
 */
package fme;

class CBRegisto_RegimeIva   extends CBRegisto {
    @Override
    public String getPagina() { return ("IdPromotor"); }

    Frame_IdPromotor PAG = null;

    CBRegisto_RegimeIva()  {
        tag = "RegimeIva";
        PAG = (Frame_IdPromotor)(fmeFrame.Paginas.getPage("IdPromotor"));
        if(PAG == null) return;
        started = true;
        Campos.add(new CHCampo_Text("taxa" , PAG.getJTextField_Taxa() ,CFLib.VLD_PERC, this));
        // The values 0 to 5 are listed in the same order as the six regime checkboxes added below.
        String[] opt7 = { "0","1","2","3","4","5" };
                                                                              // Bloco de Campos OPC
        CHCampo_Opt iva = new CHCampo_Opt("regime_iva",opt7, this);
        iva.addComponent(PAG.getJCheckBox_AR());
        iva.addComponent(PAG.getJCheckBox_RN());
        iva.addComponent(PAG.getJCheckBox_PR());
        iva.addComponent(PAG.getJCheckBox_art2());
        iva.addComponent(PAG.getJCheckBox_art9());
        iva.addComponent(PAG.getJCheckBox_art53());
        iva.dummy = PAG.jCheckBox_IvaClear;
        Campos.add(iva);
        String[] opt1 = { "1" };
        // pro_rata is bound to the same rate text field as taxa.
        Campos.add(new CHCampo_Text("pro_rata", PAG.getJTextField_Taxa(),CFLib.VLD_PERC, this));
    }

    public boolean isIva() { return(getByName("regime_iva").v.equals("0") || getByName("regime_iva").v.equals("2") || getByName("regime_iva").v.equals("3")  || getByName("regime_iva").v.equals("4") ); }

    public void setIva() {
        // Lista_Curricula3 is emptied first. In the loop, each row index then receives
        // adicionar_linha3 while the list is shorter than the row count.
        CBData.Organizacao.Lista_Curricula3.clear();
        for(int i = 0; i < CBData.Organizacao.dados.size(); i++) {
            ((Frame_CurricInt_N3)fmeFrame.Paginas.getPage("CurricInt_N3")).jTabbedPane.removeTabAt(i);
            if(CBData.Organizacao.Lista_Curricula3.size() < CBData.Organizacao.dados.size())
                CBData.Organizacao.adicionar_linha3(i);
        }
        CBData.Organizacao.actualizar();
    }

    @Override
    void clear() {
        super.clear();
    }

    @Override
    void on_update(String tag) {
        tag.equals("pro_rata");
        if (tag.equals("regime_iva") || tag.equals("iva")) {
            boolean full = (CBData.Params != null && CBData.Params.fullForm);
            String iva = getByName("regime_iva").v;
            if (!getByName("regime_iva").getStringValue().equalsIgnoreCase("1"))
                getByName("regime_iva").getStringValue().equalsIgnoreCase("5");
         }
    }

    CHValid_Grp validar (CHValid_Grp err_list) {
        if(err_list == null) err_list = new CHValid_Grp(this, "Enquadramento do Regime do IVA");
        extract();

        if(getByName("regime_iva").isEmpty())     err_list.add_msg(new CHValid_Msg("regime_iva"  ,"Tem que escolher o regime de IVA - %o"));
        // The rate is required only while its text field is visible, and the message is attached
        // to regime_iva.
        if(PAG.getJTextField_Taxa().isVisible() && PAG.getJTextField_Taxa().getText().isEmpty()) err_list.add_msg(new CHValid_Msg("regime_iva"  ,"Tem indicar a taxa do IVA - %o"));
        return(err_list);
    }

}
