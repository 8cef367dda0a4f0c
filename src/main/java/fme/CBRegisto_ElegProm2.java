/*
 * Mirrors the Eleg1 promoter record for the "Eleg2" page, using the CTabelas.Declara2 table for
 * its "prom_" option fields. The constructor looks up the page, builds the ElegList and refreshes
 * the layout. XML output writes one Reg per existing field. On reading, xmlValue keeps the last
 * letter and value, and xmlEnd applies them.
 */
package fme;

class CBRegisto_ElegProm2 extends CBRegisto
{
  static final String prefix = "prom";

  public String getPagina() {
    return "pag";
  }

  Frame_Eleg2 PAG = null;
  ElegList mostra = null;

  String pag = null;

  String reg_letra;
  String reg_valor;

  CBRegisto_ElegProm2() {
    this.pag = "Eleg2";
    //inicialization
    this.tag = "ElegProm2";
    this.PAG =  (Frame_Eleg2) fmeFrame.Paginas.getPage(this.pag);
    // A missing page leaves started false and mostra null, so refresh cannot be called on such a
    // record.
    if (PAG==null) return;
    this.started = true;
    //mostra
    this.mostra = new ElegList(this, CTabelas.Declara2, this.PAG.getjPanel_Promotor(), this.PAG.get_promotor_top(), prefix, Frame_Eleg2.box_left, Frame_Eleg2.box_width, Frame_Eleg2.all_width, Frame_Eleg2.one_width);
    this.refresh();
  }

  void refresh() {
    // refresh
    this.mostra.refresh(this.PAG.get_promotor_top());
    // notas
    this.PAG.jLabel_Notas.setText( "<html>" + this.mostra.notas + "</html>");
    this.PAG.set_promotor_size( this.mostra.height, this.mostra.n_notas );
  }

  public String xmlPrint() {
     String xml = "";
     for (int i=0; i<CTabelas.Declara2.data_table.size(); i++) {
       String letra = CTabelas.Declara2.data_table.elementAt(i)[0];
       CHCampo fld = this.getByName(prefix + "_" + letra);
       if (fld==null) continue;
       xml += "<Reg>\n";
       // n_ordem is the 1-based row position in Declara2, not a count of the records written.
       xml += "<n_ordem>" + Integer.toString(i + 1) + "</n_ordem>\n";
       xml += "<simbolo>" + letra + ")" + "</simbolo>\n";
       xml += "<valor>" + fld.getStringValue() + "</valor>\n";
       xml += "</Reg>\n";
     }
     return xml;
  }

  public void xmlBegin(String path){
  }

  public void xmlValue(String path, String tag, String v){
    if (tag.equals("simbolo")) this.reg_letra = v.substring(0,v.length() - 1);
    if (tag.equals("valor")) this.reg_valor = v;
  }

  public void xmlEnd(String path){
    // Only Reg elements under ElegProm2 apply the stored pair, so records of other sections that
    // use the same tag are ignored here.
    if(!path.endsWith("ElegProm2/Reg"))return;
    CHCampo opt = this.getByName("prom_" + this.reg_letra);
    if (opt!=null) opt.setStringValue(this.reg_valor);
    return;
  }

  void on_update(String tag) {
  }

  CHValid_Grp validar(CHValid_Grp err_list) {
    if (err_list==null) err_list = new CHValid_Grp(this, "Elegibilidade da Operação");

    extract();
    for (int i=0; i<CTabelas.Declara2.data_table.size(); i++) {
      String letra = CTabelas.Declara2.data_table.elementAt(i)[0];
      CHCampo_Opt opt = (CHCampo_Opt) getByName(prefix + "_" + letra);
      // Each visible, empty option adds a message naming its letter, e.g. "Alínea c) - %o".
      if ((opt==null) || (!opt.jcomps.elementAt(0).isVisible())) continue;
      if (opt.isEmpty()) err_list.add_msg( new CHValid_Msg(prefix + "_" + letra, "Alínea " + letra + ") - %o"));
    }
    return err_list;
  }

}
