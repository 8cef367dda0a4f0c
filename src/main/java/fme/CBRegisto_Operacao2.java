/*
 * Binds the four typology checkboxes and the admission text area of the Operacao1 page into a
 * record tagged Operacao2R, and checks them. The constructor fills Campos, and validar then reads
 * those fields back by name, so the names given here must match the ones it looks up.
 */
package fme;

class CBRegisto_Operacao2   extends CBRegisto {
    @Override
    public String getPagina() { return ("Operacao2R"); }

    Frame_Operacao1 PAG = null;

    CBRegisto_Operacao2()  {
        tag = "Operacao2R";
        PAG = (Frame_Operacao1)(fmeFrame.Paginas.getPage("Operacao1"));
        // If the Operacao1 page is not registered, the record stays unstarted and Campos stays
        // empty.
        if(PAG == null) return;
        started = true;
        String[] opt2 = { "1","0" };

                                                                                 // Bloco de Campos OPC
        CHCampo_Opt tipo1 = new CHCampo_Opt("tipo1", opt2,this);
        tipo1.addComponent(PAG.getJCheckBox_Tipologia1());
        // Each typology field gets the page's own matching Clear checkbox as its dummy component.
        tipo1.dummy = PAG.jCheckBox_Tipologia1_Clear;
        Campos.add(tipo1);

        CHCampo_Opt tipo2 = new CHCampo_Opt("tipo2", opt2,this);
        tipo2.addComponent(PAG.getJCheckBox_Tipologia2());
        tipo2.dummy = PAG.jCheckBox_Tipologia2_Clear;
        Campos.add(tipo2);

        CHCampo_Opt tipo3 = new CHCampo_Opt("tipo3", opt2,this);
        tipo3.addComponent(PAG.getJCheckBox_Tipologia3());
        tipo3.dummy = PAG.jCheckBox_Tipologia3_Clear;
        Campos.add(tipo3);

        CHCampo_Opt tipo4 = new CHCampo_Opt("tipo4", opt2,this);
        tipo4.addComponent(PAG.getJCheckBox_Tipologia4());
        tipo4.dummy = PAG.jCheckBox_Tipologia4_Clear;
        Campos.add(tipo4);

        Campos.add(new CHCampo_TextArea("txt", PAG.getJTextArea_Admissao(),this));
    }

    @Override
    void on_update(String tag) { }

    @Override
    String on_xml(String tag) { return (""); }

    CHValid_Grp validar (CHValid_Grp err_list) {
        if(err_list == null) err_list = new CHValid_Grp(this, "Tipo de investimentos incluídos no Plano de Acção");
        // At least one of the four typologies must be chosen. When all four are empty, a single
        // message is reported, attached to tipo1.
        if(getByName("tipo1").isEmpty() && getByName("tipo2").isEmpty() && getByName("tipo3").isEmpty() && getByName("tipo4").isEmpty())
            err_list.add_msg(new CHValid_Msg("tipo1", "Tipo de investimentos incluídos... - %o"));

        // The detailed description is required only when tipo2 is chosen. With tipo2 empty, txt
        // may stay blank.
        if(!getByName("tipo2").isEmpty() && getByName("txt").isEmpty())
            err_list.add_msg(new CHValid_Msg("txt", "Descrição detalhada das acções - %o"));


        return (err_list);
    }
}
