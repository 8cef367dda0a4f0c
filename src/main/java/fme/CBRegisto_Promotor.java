/*
 * Builds the promoter identification record from the IdPromotor page: text fields (some with NIF,
 * postal code or e-mail validators), the concelho, distrito and legal-form combos, the region text
 * fields and the partnership option. on_update keeps dependent state in step. The partnership
 * answer enables or disables the third button of the Organizacao table on the IdPromotor2 page and
 * trims extra rows. A concelho choice fills distrito and the NUTS descriptions, and a distrito
 * choice refilters the concelho list. on_xml exports coded values through their lookup tables, and
 * the validar methods add a message for each missing required field to a CHValid_Grp.
 */
package fme;

import javax.swing.JButton;

class CBRegisto_Promotor   extends CBRegisto {
    @Override
    public String getPagina() { return ("IdPromotor"); }

    Frame_IdPromotor PAG = null;
    CBRegisto_Promotor()  {
        tag = "Promotor";
        PAG = (Frame_IdPromotor)(fmeFrame.Paginas.getPage("IdPromotor"));
        // Without the IdPromotor page the record stays unstarted and no fields are registered.
        if(PAG == null) return;
        started = true;
        String[] opt2 = { "1","0" };
                                                                              // Bloco de Campos TXT
        Campos.add(new CHCampo_Text("nif"        , PAG.getJTextField_NIF()       , CFLib.VLD_NIF        ,this));
        Campos.add(new CHCampo_Text("nome"       , PAG.getJTextField_Nome()      , null                 ,this));
        Campos.add(new CHCampo_Text("morada"     , PAG.getJTextField_Morada()    , null                 ));
        Campos.add(new CHCampo_Text("localidade" , PAG.getJTextField_Localidade(), null                 ));
        Campos.add(new CHCampo_Text("cod_postal" , PAG.getJTextField_CodPostal() , CFLib.VLD_COD_POSTAL ));
        Campos.add(new CHCampo_Text("loc_postal" , PAG.getJTextField_LocPostal() , null                 ));

                                                                              // Bloco de Campos CB
        Campos.add(new CHCampo_Combo("concelho"  , "ConcelhosF1" , PAG.getJComboBox_Concelho () , this));
        Campos.add(new CHCampo_Combo("distrito"  , "Distritos"   , PAG.getJComboBox_Distrito ()  ,this));
        // The NUTS II and NUTS III text fields are written by on_update from the chosen concelho,
        // not typed in.
        Campos.add(new CHCampo_Text ("nuts_ii_d" , PAG.getJTextField_Regiao()               ,null));
        Campos.add(new CHCampo_Text("nuts_iii_d" , PAG.getJTextField_NutsIII()               ,null));
        Campos.add(new CHCampo_Text("telefone"   , PAG.getJTextField_Telefone()         , null             ));
        Campos.add(new CHCampo_Text("telefax"    , PAG.getJTextField_Telefax()          , null             ));
        Campos.add(new CHCampo_Text("email"      , PAG.getJTextField_EMail()            , CFLib.VLD_EMAIL  ));
        Campos.add(new CHCampo_Text("url"        , PAG.getJTextField_URL()              , null             ));

        Campos.add(new CHCampo_Combo("caractJur" , "CaracJur"    , PAG.getJComboBox_CaractJur(), this));
        Campos.add(new CHCampo_Text("url"        , PAG.getJTextField_URL()              , null             ));
        Campos.add(new CHCampo_Text("resp_nome"   , PAG.getJTextField_RespNome()        , null             ));
        Campos.add(new CHCampo_Text("resp_funcao" , PAG.getJTextField_RespFunc()        , null             ));
        Campos.add(new CHCampo_Text("resp_telefone", PAG.getJTextField_RespMovel()        , null             ,this ));
        Campos.add(new CHCampo_Text("resp_email", PAG.getJTextField_RespEMail()         , CFLib.VLD_EMAIL  ));

                                                                             // Bloco de Campos OPC
        CHCampo_Opt tpc = new CHCampo_Opt("tem_parceria", opt2,this);
        tpc.addComponent(PAG.getJCheckBox_Parceria_Sim1());
        tpc.addComponent(PAG.getJCheckBox_Parceria_Nao1());
        tpc.dummy = PAG.jCheckBox_Parceria_Clear;
        Campos.add(tpc);

        // While the partnership question is unanswered, the third button of the IdPromotor2
        // organisation table starts disabled. on_update enables it when tem_parceria becomes 1.
        // PAG2 is used without a null check, so the IdPromotor2 page must already be registered
        // when this record is built.
        Frame_IdPromotor2 PAG2 = (Frame_IdPromotor2)(fmeFrame.Paginas.getPage("IdPromotor2"));
        JButton btn2 = (JButton)(PAG2.getJTable_Organizacao().buttons.elementAt(2));
        btn2.setEnabled(false);
    }

    @Override
    void on_update(String tag) {
        // Answer 1 enables the third table button. Any other non-empty answer disables it and cuts
        // the Organizacao table back to df_nlines rows.
        if (tag.equalsIgnoreCase("tem_parceria") && !getByName("tem_parceria").isEmpty()) {
            boolean p = (getByName("tem_parceria").v.equalsIgnoreCase("1"));
            Frame_IdPromotor2 PAG2 = (Frame_IdPromotor2)(fmeFrame.Paginas.getPage("IdPromotor2"));
            JButton btn2 = (JButton)(PAG2.getJTable_Organizacao().buttons.elementAt(2));
            if (p)
                btn2.setEnabled(true);
            else {
                btn2.setEnabled(false);
                // Rows are deleted from the end until only df_nlines remain. For example, with 5
                // rows and df_nlines 2, rows 4, 3 and 2 are removed in that order. Revalidate and
                // repaint run only when at least one row was removed.
                if(CBData.Organizacao.dados.size() > CBData.Organizacao.df_nlines) {
                    while(CBData.Organizacao.dados.size() > CBData.Organizacao.df_nlines)
                        CBData.Organizacao.on_del_row1(CBData.Organizacao.dados.size() - 1);
                    CBData.Organizacao.handler.j.revalidate();
                    CBData.Organizacao.handler.j.repaint();
                }
            }
        }
        if (tag.equalsIgnoreCase("capital")) {
            // CBData.stopOnUp keeps the last capital value that was applied. A non-empty value
            // equal to it is not reformatted again, so rewriting the field with the formatted text
            // does not repeat the work.
            if(!getByName("capital").v.equalsIgnoreCase("") && _lib.to_double(getByName("capital").v) != CBData.stopOnUp) {
                double capital = _lib.to_double(getByName("capital").v);
                CBData.stopOnUp = capital;
                getByName("capital").setStringValue(_lib.to_string(capital));
            }
        }
        if (tag.equals("concelho")) {
            String concelho = getByName("concelho").getStringValue();
            if (concelho.length() > 0) {
                // Column 0 of Concelhos holds the concelho code. Columns 5 and 2 give its NUTS II
                // and NUTS III codes, which are turned into descriptions for display.
                String nuts_ii = CTabelas.Concelhos.lookup(0, concelho, 5);
                String nuts_iii = CTabelas.Concelhos.lookup(0, concelho, 2);
                // The first two characters of the concelho code are taken as the distrito code.
                // For example, a concelho code beginning with 11 sets distrito to 11.
                getByName("distrito").setStringValue(concelho.substring(0, 2));
                getByName("nuts_ii_d").setStringValue(CTabelas.NUTS_II.getDesign(nuts_ii));
                getByName("nuts_iii_d").setStringValue(CTabelas.NUTS_III.getDesign(nuts_iii));
            } else {
                // Clearing the concelho empties both NUTS descriptions but leaves distrito as it
                // was.
                getByName("nuts_iii_d").setStringValue("");
                getByName("nuts_ii_d").setStringValue("");
            }
        }
        if (tag.equals("distrito")) {
            String distrito = getByName("distrito").getStringValue();
            String concelho = getByName("concelho").getStringValue();
            if (distrito.length() == 0) {
                // An empty distrito removes the filter, and the concelho combo lists every
                // concelho again.
                CTabelas.ConcelhosF1.clear_filter();
                CTabelas.ConcelhosF1._populateComboBox(PAG.getJComboBox_Concelho());
            } else {
                // The list is refiltered only when the current concelho is empty or belongs to
                // another distrito. A distrito that matches the chosen concelho's prefix leaves
                // the concelho list and its selection alone.
                if (concelho.length() == 0 || !distrito.equals(concelho.substring(0,2))) {
                    // Column 3 of ConcelhosF1 is matched against the distrito code.
                    CTabelas.ConcelhosF1.set_filter(3,distrito);
                    CTabelas.ConcelhosF1._populateComboBox(PAG.getJComboBox_Concelho());
                }
            }
        }
    }

    @Override
    String on_xml(String tag) {
        // The coded combos and the NUTS fields are exported through their tables by on_xml_d.
        // Every other tag returns an empty string.
        if(tag.equals("concelho"))  return(on_xml_d(tag,CTabelas.Concelhos));
        if(tag.equals("distrito"))  return(on_xml_d(tag,CTabelas.Distritos));
        if(tag.equals("caractJur")) return(on_xml_d(tag,CTabelas.CaracJur));
        if(tag.equals("nuts_ii_d")) return(on_xml_d(tag,CTabelas.NUTS_II));
        if(tag.equals("nuts_iii_d")) return(on_xml_d(tag,CTabelas.NUTS_III));
        return("");
    }

    CHValid_Grp validar (CHValid_Grp err_list) {
        if(err_list == null) err_list = new CHValid_Grp(this, "Identificação do Promotor");
        // extract runs before any isEmpty check, so the checks read the values it leaves in the
        // fields.
        extract();

        // Each empty required field adds its own message, so several can be reported in one pass.
        // telefax, url and the NUTS fields are never checked here.
        if(getByName("nif"         ).isEmpty())   err_list.add_msg(new CHValid_Msg("nif"          ,"Nº de Identificação Fiscal - %o"));
        if(getByName("nome"        ).isEmpty())   err_list.add_msg(new CHValid_Msg("nome"         ,"Nome ou Designação Social - %o"));
        if(getByName("morada"      ).isEmpty())   err_list.add_msg(new CHValid_Msg("morada"       ,"Morada (Sede Social) - %o"));
        if(getByName("localidade"  ).isEmpty())   err_list.add_msg(new CHValid_Msg("localidade"   ,"Localidade - %o"));
        if(getByName("cod_postal"  ).isEmpty())   err_list.add_msg(new CHValid_Msg("cod_postal"   ,"Código Postal - %o"));
        if(getByName("loc_postal"  ).isEmpty())   err_list.add_msg(new CHValid_Msg("loc_postal"   ,"Código Postal (localidade) - %o"));
        if(getByName("distrito"    ).isEmpty())   err_list.add_msg(new CHValid_Msg("distrito"     ,"Distrito - %o"));
        if(getByName("concelho"    ).isEmpty())   err_list.add_msg(new CHValid_Msg("concelho"     ,"Concelho - %o"));
        if(getByName("telefone"    ).isEmpty())   err_list.add_msg(new CHValid_Msg("telefone"   ,"Telefone - %o"));
        if(getByName("email"       ).isEmpty())   err_list.add_msg(new CHValid_Msg("email"      ,"E-mail - %o"));

        if(getByName("caractJur"   ).isEmpty())   err_list.add_msg(new CHValid_Msg("caractJur",  "Caracterização Jurídica - %o"));
        if(getByName("tem_parceria").isEmpty())   err_list.add_msg(new CHValid_Msg("tem_parceria" ,"Trata-se de uma Candidatura em Parceria? - %o"));

        return(err_list);

    }

    CHValid_Grp validar2 (CHValid_Grp err_list) {
        if(err_list == null) err_list = new CHValid_Grp(this, "Entidade consultora responsável pela elaboração do pedido de apoio");
        extract();

        // The consultant checks run only when tem_cons is exactly 1. Each field is fetched by name
        // with getByName on this record.
        if(getByName("tem_cons").v.equals("1")) {
            if(getByName("consultor_nif" ).isEmpty())   err_list.add_msg(new CHValid_Msg("consultor_nif",    "Nº de Identificação Social do Consultor - %o"));
            if(getByName("consultor_nome").isEmpty())   err_list.add_msg(new CHValid_Msg("consultor_nome",   "Nome ou Designação Social do Consultor - %o"));
            if(getByName("consultor_morada").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_morada", "Morada (Sede Social) do Consultor - %o"));
            if(getByName("consultor_cod_postal").isEmpty())err_list.add_msg(new CHValid_Msg("consultor_cod_postal", "Código Postal do Consultor - %o"));
            if(getByName("consultor_loc_postal").isEmpty())err_list.add_msg(new CHValid_Msg("consultor_loc_postal", "Código Postal (localidade) do Consultor - %o"));
            if(getByName("consultor_contacto").isEmpty())err_list.add_msg(new CHValid_Msg("consultor_contacto", "Contacto do Consultor - %o"));
            if(getByName("consultor_telefone").isEmpty())err_list.add_msg(new CHValid_Msg("consultor_telefone", "Telefone do Consultor - %o"));
            if(getByName("consultor_email").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_email", "E-mail do Consultor - %o"));
            if(getByName("tecnico_nome").isEmpty())    err_list.add_msg(new CHValid_Msg("tecnico_nome", "Nome do técnico responsável - %o"));
            if(getByName("tecnico_habilitacoes").isEmpty())err_list.add_msg(new CHValid_Msg("tecnico_habilitacoes", "Habilitações do responsável - %o"));
        }

        return (err_list);
    }

    /**
     * Unlike validar and validar2, these checks do not call extract first.
     */
    CHValid_Grp validar3 (CHValid_Grp err_list) {
        if(err_list == null) err_list = new CHValid_Grp(this, "Responsável pela Operação");
        if(getByName("resp_nome"   ).isEmpty())   err_list.add_msg(new CHValid_Msg("resp_nome",    "Nome - %o"));
        if(getByName("resp_funcao" ).isEmpty())   err_list.add_msg(new CHValid_Msg("resp_funcao",   "Função - %o"));
        if(getByName("resp_telefone" ).isEmpty()) err_list.add_msg(new CHValid_Msg("resp_telefone", "Telemóvel - %o"));
        if(getByName("resp_email").isEmpty())     err_list.add_msg(new CHValid_Msg("resp_email",   "E-mail - %o"));

        return (err_list);
    }

}
