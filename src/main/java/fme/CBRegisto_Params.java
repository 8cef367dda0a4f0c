package fme;

class CBRegisto_Params extends CBRegisto {
  boolean fullForm = false;
  CBRegisto_Params() { tag = "Params"; }
  CHValid_Grp validar(CHValid_Grp err_list) { return err_list; }
}
