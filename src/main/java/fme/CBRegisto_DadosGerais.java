package fme;

class CBRegisto_DadosGerais extends CBRegisto {
  CBRegisto_DadosGerais() { tag = "DadosGerais"; }
  void init() { }
  CHValid_Grp validar(CHValid_Grp err_list) { return err_list; }
}
