/*
 * Binds the CurricTec page's text fields, text areas and yes/no checkbox pairs to the record
 * tagged "CurricTec". initialize also stores the record back on the page. Validation only extracts
 * the current values and reports no messages. If the default constructor finds no such page,
 * initialize is skipped and the record has no fields and no tag.
 */
package fme;

class CBRegisto_CurricTec extends CBRegisto {

  Frame_CurricTec PAG;

  @Override
  public String getPagina() {
      return "CurricTec";
  }
  
  CBRegisto_CurricTec() {
    PAG = (Frame_CurricTec)fmeFrame.Paginas.getPage("CurricTec");
    if (PAG == null) return;
    initialize();
  }

  CBRegisto_CurricTec(Frame_CurricTec p) {
    PAG = p;
    initialize();
  }

  void initialize() {
    // Stored on the page so the page can reach its record; this runs before any field is bound.
    PAG.CBData_CurricTec = this;
    tag = "CurricTec";
    started = true;
    // Each option field's boxes are added Sim first, then Não, in the same order as these values.
    String[] sn = {"1","0"};

    Campos.add(new CHCampo_Text("nif", PAG.getJTextField_NIF(), null, this));
    Campos.add(new CHCampo_Text("nome", PAG.getJTextField_Nome(), null, this));
    CHCampo_Opt bols = new CHCampo_Opt("bolseiro", sn, this);
    bols.addComponent(PAG.getJCheckBox_BolseiroSim());
    bols.addComponent(PAG.getJCheckBox_BolseiroNao());
    bols.dummy = PAG.jCheckBox_BolseiroClear;
    Campos.add(bols);
    
    CHCampo_Opt vfp = new CHCampo_Opt("vinc_fp", sn, this);
    vfp.addComponent(PAG.getJCheckBox_VincFPSim());
    vfp.addComponent(PAG.getJCheckBox_VincFPNao());
    vfp.dummy = PAG.jCheckBox_VincFPClear;
    Campos.add(vfp);
    Campos.add(new CHCampo_Text("tipo_vfp", PAG.getJTextField_TipoVFP(), null, this));
             
    Campos.add(new CHCampo_TextArea("form_acad", PAG.getJTextArea_FormAcad(), this));
    Campos.add(new CHCampo_TextArea("form_prof", PAG.getJTextArea_FormProf(), this));
     
    Campos.add(new CHCampo_TextArea("funcao", PAG.getJTextArea_Funcao(), this));
                
    CHCampo_Opt ecc = new CHCampo_Opt("chefia", sn,this);
    ecc.addComponent(PAG.getJCheckBox_ChefiaSim());
    ecc.addComponent(PAG.getJCheckBox_ChefiaNao());
    ecc.dummy = PAG.jCheckBox_ChefiaClear;
    Campos.add(ecc);
 
    Campos.add(new CHCampo_TextArea("tarefa", PAG.getJTextArea_Tarefa(), this));
 
    Campos.add(new CHCampo_TextArea("passado", PAG.getJTextArea_Passado(), this));
  }

  @Override
  void on_update(String tag) {
  }

  @Override
  String on_xml(String tag) {
    return "";
  }

  CHValid_Grp validar(CHValid_Grp err_list) {
        return validar(err_list, "");
  }

  CHValid_Grp validar(CHValid_Grp err_list, String nt) {
    if (err_list == null) {
      err_list = new CHValid_Grp(this, "Curricula dos Técnicos do Promotor"+nt);
    }
    // The page values are extracted into the record; no check adds a message, so the group is
    // returned unchanged.
    extract();
    return err_list;
  }
}
