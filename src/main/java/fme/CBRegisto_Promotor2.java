/*
 * Binds the consultant part of the IdPromotor2 page: a yes/no tem_cons option and the consultant's
 * identification text fields, with NIF, postal code or e-mail validators where given. A change to
 * tem_cons calls the page's positionPanels with whether the answer is 1. validar always requires
 * the answer and, when it is 1, requires each consultant field.
 */
package fme;

class CBRegisto_Promotor2   extends CBRegisto {
    @Override
    public String getPagina() { return ("IdPromotor2"); }

    Frame_IdPromotor2 PAG = null;
    CBRegisto_Promotor2()  {
        tag = "Promotor2";
        PAG = (Frame_IdPromotor2)(fmeFrame.Paginas.getPage("IdPromotor2"));
        // Without the IdPromotor2 page the record stays unstarted and Campos stays empty.
        if(PAG == null) return;
        started = true;
        String[] opt2 = { "1","0" };

                                                                             // Bloco de Campos OPC
        CHCampo_Opt tc = new CHCampo_Opt("tem_cons", opt2,this);
        tc.addComponent(PAG.getJCheckBox_Consult_Sim());
        tc.addComponent(PAG.getJCheckBox_Consult_Nao());
        tc.dummy = PAG.jCheckBox_ConsultClear;
        Campos.add(tc);

        Campos.add(new CHCampo_Text("consultor_nif" ,PAG.getJTextField_ConsNIF(), CFLib.VLD_NIF));
        Campos.add(new CHCampo_Text("consultor_nome" ,PAG.getJTextField_ConsNome(), null));
        Campos.add(new CHCampo_Text("consultor_morada" ,PAG.getJTextField_ConsMorada(), null));
        Campos.add(new CHCampo_Text("consultor_cod_postal" ,PAG.getJTextField_ConsCodPostal(), CFLib.VLD_COD_POSTAL));
        Campos.add(new CHCampo_Text("consultor_loc_postal" ,PAG.getJTextField_ConsLocPostal(), null));
        Campos.add(new CHCampo_Text("consultor_contacto" ,PAG.getJTextField_ConsContacto(), null));
        Campos.add(new CHCampo_Text("consultor_telefone" ,PAG.getJTextField_ConsTelefone(), null));
        Campos.add(new CHCampo_Text("consultor_email" ,PAG.getJTextField_ConsEmail(), CFLib.VLD_EMAIL));
    }

    @Override
    void on_update(String tag) {
        if (tag.equalsIgnoreCase("tem_cons")) {
            // Any value other than exactly 1 passes false to positionPanels.
            boolean p = (getByName(tag).v.equals("1"));
            PAG.positionPanels(p);
        }
    }

    @Override
    String on_xml(String tag) { return (""); }

    CHValid_Grp validar (CHValid_Grp err_list) {
        if(err_list == null) err_list = new CHValid_Grp(this, "Entidade consultora responsável pela elaboração do pedido de apoio");
        extract();
        if(getByName("tem_cons").isEmpty())       err_list.add_msg(new CHValid_Msg("tem_cons"   ,"O pedido foi elaborado por uma entidade consultora - %o"));

        // The consultant fields are required only when tem_cons is exactly 1. An answer of 0 skips
        // all eight checks.
        if(getByName("tem_cons").v.equals("1")) {
            if(getByName("consultor_nif" ).isEmpty())   err_list.add_msg(new CHValid_Msg("consultor_nif",    "Nº de Identificação Social do Consultor - %o"));
            if(getByName("consultor_nome").isEmpty())   err_list.add_msg(new CHValid_Msg("consultor_nome",   "Nome ou Designação Social do Consultor - %o"));
            if(getByName("consultor_morada").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_morada", "Morada (Sede Social) do Consultor - %o"));
            if(getByName("consultor_cod_postal").isEmpty())err_list.add_msg(new CHValid_Msg("consultor_cod_postal", "Código Postal do Consultor - %o"));
            if(getByName("consultor_loc_postal").isEmpty())err_list.add_msg(new CHValid_Msg("consultor_loc_postal", "Código Postal (localidade) do Consultor - %o"));
            if(getByName("consultor_contacto").isEmpty())err_list.add_msg(new CHValid_Msg("consultor_contacto", "Contacto do Consultor - %o"));
            if(getByName("consultor_telefone").isEmpty())err_list.add_msg(new CHValid_Msg("consultor_telefone", "Telefone do Consultor - %o"));
            if(getByName("consultor_email").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_email", "E-mail do Consultor - %o"));
        }
        return (err_list);
    }
}
