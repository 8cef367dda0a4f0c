/*
 * Binds the "Doc1" page's two confirmation checkboxes and a document list built from the
 * CTabelas.Doc1 table into this record, then lays out the page. The constructor registers the
 * fields and the DocList. refresh repositions the list below the column label, shows its notes and
 * resizes the page from the list's height and note count. validar checks only the first checkbox.
 */
package fme;

class CBRegisto_Doc1 extends CBRegisto
{
  public String getPagina() {
    return "Doc1";
  }
  
  DocList mostra = null;
  Frame_Doc1 PAG = null;

  CBRegisto_Doc1() {
    this.tag = "Doc1";
    this.PAG =  (Frame_Doc1) fmeFrame.Paginas.getPage("Doc1");
    // Without the page, nothing is registered and started stays false.
    if (PAG==null) return;
    this.started = true;
    
    //-- set
    String[] chk = {"1"};
    CHCampo_Opt visto = new CHCampo_Opt("visto", chk, this);
    visto.addComponent( PAG.getJCheckBox_Visto() );
    visto.dummy = PAG.jCheckBox_VistoClear;
    Campos.add( visto );
    
    chk = new String[]{"1"};
    visto = new CHCampo_Opt("visto1", chk, this);
    visto.addComponent( PAG.getJCheckBox_Visto1() );
    visto.dummy = PAG.jCheckBox_VistoClear1;
    Campos.add( visto );

    //--docs
    this.mostra = new DocList(this, CTabelas.Doc1, this.PAG.getjPanel_Docs(), this.PAG.jLabel_ColunaFrame.getY(), Frame_Doc1.box_left, Frame_Doc1.box_width, Frame_Doc1.col_width);
    
    this.refresh();
  }
  
  void refresh()
  {
    // refresh
    this.mostra.refresh("T", this.PAG.jLabel_ColunaFrame.getY());
    // notas
    this.PAG.jLabel_Notas.setText( "<html>" + this.mostra.notas + "</html>");
    this.PAG.setComponentSize( this.mostra.height, this.mostra.n_notas );
  }

  CHValid_Grp validar(CHValid_Grp err_list) {
    if (err_list==null) err_list = new CHValid_Grp(this, "Elementos a remeter à entidade gestora");
    CHCampo_Opt opt = (CHCampo_Opt) getByName("visto");
    // The checkbox is required only while its first component is shown.
    if ((opt!=null) && (opt.jcomps.elementAt(0).isVisible()) && (opt.isEmpty()))
      err_list.add_msg( new CHValid_Msg("visto", "O Promotor compromete-se a apresentar junto a entidade... - %o"));
    extract();
    return err_list;
  }

}
