/*
 * Builds the record of the IdPromotor page: the candidature year, as a text field checked by the
 * year validator, and the authorization, as a single check box giving "1". When that page is not
 * found, no fields are bound and started stays false, so init does nothing and validar returns its
 * error group empty.
 */
package fme;

import java.time.Year;

/** IdPromotor's "Ano de Candidatura" and "Autorizo". */
class CBRegisto_DadosGerais extends CBRegisto {
  Frame_IdPromotor PAG = null;

  CBRegisto_DadosGerais() {
    tag = "DadosGerais";
    PAG = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
    if (PAG == null) return;
    started = true;
    Campos.add(new CHCampo_Text("ano_cand", PAG.getjTextField_AnoCand(), CFLib.VLD_ANO_CAND, this));
    CHCampo_Opt aut = new CHCampo_Opt("autorizo", new String[] {"1"}, this);
    aut.addComponent(PAG.getJCheckBox_AutSim());
    // With one box in the group, selecting this hidden box is what lets show() untick the real
    // one.
    aut.dummy = PAG.jCheckBox_AutClear;
    Campos.add(aut);
    init();
  }

  public String getPagina() { return "IdPromotor"; }

  /** The year starts as the current one, kept inside the configured range. */
  void init() {
    if (!started) return;
    // Keeps the current year within the range: a year below ano_inicial becomes ano_inicial, and
    // one above ano_final becomes ano_final.
    int ano = Math.max(CFLib.VLD_ANO_CAND.ano_inicial, Math.min(CFLib.VLD_ANO_CAND.ano_final, Year.now().getValue()));
    getByName("ano_cand").setStringValue(String.valueOf(ano));
  }

  CHValid_Grp validar(CHValid_Grp err_list) {
    if (err_list == null) err_list = new CHValid_Grp(this, "Dados Gerais");
    if (!started) return err_list;
    extract();
    CHCampo ano = getByName("ano_cand");
    String err = ano.isEmpty() ? "Ano de Candidatura - %o" : CFLib.VLD_ANO_CAND.check(ano.v);
    if (err != null) err_list.add_msg(new CHValid_Msg("ano_cand", err));
    return err_list;
  }
}
