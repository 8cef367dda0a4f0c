/*
 * Binds three text fields of the CaractObjectiva page to the record tagged "CaractObjectiva" and
 * reports each one left empty as a validation message. If the default constructor finds no such
 * page, initialize is skipped and the record has no fields and no tag.
 */
package fme;

class CBRegisto_CaractObjectivaR extends CBRegisto {

  @Override
  public String getPagina() {
      return "CaractObjectiva";
  }

  Frame_CaractObjectiva PAG = null;

  CBRegisto_CaractObjectivaR() {
    PAG = (Frame_CaractObjectiva)fmeFrame.Paginas.getPage("CaractObjectiva");
    if (PAG == null) return;
    initialize();
  }

  CBRegisto_CaractObjectivaR(Frame_CaractObjectiva p) {
    PAG = p;
    initialize();
  }

  void initialize() {
    tag = "CaractObjectiva";
    started = true;
    Campos.add(new CHCampo_Text("evolSector",PAG.getJTextField_evol_sector(),null));
    Campos.add(new CHCampo_Text("evolMercado",PAG.getJTextField_evol_mercado(),null));
    Campos.add(new CHCampo_Text("inter",PAG.getJTextField_Internacionalizacao(),null));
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

  /**
   * A group titled with nt appended is created only when err_list is null; otherwise messages go
   * into the caller's group, one per empty field.
   */
  CHValid_Grp validar(CHValid_Grp err_list, String nt) {
    if (err_list == null) {
      err_list = new CHValid_Grp(this, "Caracterização do sector e mercado - produto(s) em causa"+nt);
    }
    if (getByName("evolSector").isEmpty()) {  // Campo Obrigatório
        err_list.add_msg(new CHValid_Msg("evolSector", "Evolução do sector... - %o"));
    }
    if (getByName("evolMercado").isEmpty()) {  // Campo Obrigatório
        err_list.add_msg(new CHValid_Msg("evolMercado", "Evolução do mercado... - %o"));
    }
    if (getByName("inter").isEmpty()) {  // Campo Obrigatório
        err_list.add_msg(new CHValid_Msg("inter", "Internacionalização - %o"));
    }
    return err_list;
  }
}
