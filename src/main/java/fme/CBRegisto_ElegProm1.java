/*
 * Holds the promoter eligibility answers for the "Eleg1" page, with one option field per row of
 * CTabelas.Declara, named "prom_" plus the row's letter. initialize builds an ElegList on the
 * promoter panel, and refresh lays it out again, sets the notes label and resizes the promoter
 * area. xmlPrint writes one Reg per existing field. Reading back goes through xmlValue, which
 * stores the letter and value, and xmlEnd, which applies them.
 */
package fme;

class CBRegisto_ElegProm1 extends CBRegisto
{
  static final String prefix = "prom";

  public String getPagina() {
    return "pag";
  }

  Frame_Eleg1 PAG = null;
  ElegList mostra = null;

  String pag = null;
  
  String reg_letra;
  String reg_valor;
  
  /**
   * Uses the given page as is, without the registry lookup and null check done by the no-argument
   * constructor.
   */
  CBRegisto_ElegProm1(Frame_Eleg1 page) {
    this.PAG =  page;
    this.initialize();
  }

  CBRegisto_ElegProm1() {
    this.PAG =  (Frame_Eleg1) fmeFrame.Paginas.getPage("Eleg1");
    if (PAG==null) return;
    this.initialize();
  }
  
  void initialize() {
    this.pag = "Eleg1";
    //inicialization
    this.tag = "ElegProm1";
    this.started = true;
    //mostra
    this.mostra = new ElegList(this, CTabelas.Declara, this.PAG.getjPanel_Promotor(), this.PAG.get_promotor_top(), prefix, Frame_Eleg1.box_left, Frame_Eleg1.box_width, Frame_Eleg1.all_width, Frame_Eleg1.one_width);

    this.refresh();
  }

  void refresh() {
    // refresh
    this.mostra.refresh( this.PAG.get_promotor_top());
    // notas
    this.PAG.jLabel_Notas.setText( "<html>" + this.mostra.notas + "</html>");
    this.PAG.set_promotor_size( this.mostra.height, this.mostra.n_notas );
  }
  
  public String xmlPrint() {
     String xml = "";
     // Rows without a field are skipped but still count, so n_ordem stays the 1-based table
     // position: a field for the third row writes 3 even if the first row has none.
     for (int i=0; i<CTabelas.Declara.data_table.size(); i++) {
       String letra = CTabelas.Declara.data_table.elementAt(i)[0];
       CHCampo fld = this.getByName(prefix + "_" + letra);
       if (fld==null) continue;
       xml += "<Reg>\n";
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
    // Drops the trailing character that xmlPrint appends, so "b)" yields "b"; the stored pair is
    // not reset between records and is only overwritten by the next values read.
    if (tag.equals("simbolo")) this.reg_letra = v.substring(0,v.length() - 1);
    if (tag.equals("valor")) this.reg_valor = v;
  }
  
  public void xmlEnd(String path){
    // The end of any Reg element (also a partner's, inside Curricula9) applies the pair.
    if(!path.endsWith("/Reg"))return;
    CHCampo opt = this.getByName("prom_" + this.reg_letra);
    if (opt!=null) opt.setStringValue(this.reg_valor);
    return;
  }
  
  void on_update(String tag) {
  }

  CHValid_Grp validar(CHValid_Grp err_list) {
    return validar( err_list, "" );
  }

  CHValid_Grp validar(CHValid_Grp err_list, String nt)
  {
    if (err_list==null) err_list = new CHValid_Grp(this, "Elegibilidade do Promotor");

    extract();
    for (int i=0; i<CTabelas.Declara.data_table.size(); i++) {
      String letra = CTabelas.Declara.data_table.elementAt(i)[0];
      CHCampo_Opt opt = (CHCampo_Opt) getByName(prefix + "_" + letra);
      // Hidden rows and rows without a field are not validated.
      if ((opt==null) || (!opt.jcomps.elementAt(0).isVisible())) continue;
      if (opt.isEmpty()) err_list.add_msg( new CHValid_Msg(prefix + "_" + letra, "Alínea " + letra + ") - %o"));
    }
    return err_list;
  }

}
