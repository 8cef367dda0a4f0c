package fme;

/** The start page's record: it has no fields. */
class CBRegisto_Params extends CBRegisto {
  boolean fullForm = false;

  CBRegisto_Params() { tag = "Params"; }

  public String getPagina() { return "Params"; }

  CHValid_Grp validar(CHValid_Grp err_list) {
    // There is nothing to check: the list comes back with no message added.
    if (err_list == null) err_list = new CHValid_Grp(this, "Parâmetros");
    return err_list;
  }
}
