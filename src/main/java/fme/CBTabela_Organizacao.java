/*
 * Keeps a table of promoters (name, NIF, DRAP code) on the "IdPromotor2" page and, for each row, a
 * matching set of per-row pages on the CurricInt_N, N2 to N5, N7 and N8 pages. Row i of the table,
 * element i of each Lista_Curricula vector and tab i of each of those pages' jTabbedPane must stay
 * aligned; add, insert and delete therefore update all three together, and actualizar renumbers
 * the tab titles afterwards. For XML, xmlPrintInternal wraps each row's page handlers in Curricula
 * blocks, and on reading xmlBegin advances xml_input_counter so that getHandler sends each block
 * to the handler of the current row.
 */
package fme;

import java.util.Vector;

class CBTabela_Organizacao extends CBTabela
{
  /**
   * Same page key the constructor uses to find PAG.
   */
  public String getPagina() {return "IdPromotor2";}

  Frame_IdPromotor2 PAG = null;

  /**
   * One handler per table row, kept at the row's index. Lista_Curricula holds the CurricInt_N
   * pages, lists 2 to 5 hold N2 to N5, list 8 holds N7 and list 9 holds N8.
   */
  Vector Lista_Curricula = new Vector();
  Vector Lista_Curricula2 = new Vector();
  Vector Lista_Curricula3 = new Vector();
  Vector Lista_Curricula4 = new Vector();
  Vector Lista_Curricula5 = new Vector();
  Vector Lista_Curricula7 = new Vector(); // N6 is not configured: this list stays empty
  Vector Lista_Curricula8 = new Vector();
  Vector Lista_Curricula9 = new Vector();

  CBTabela_Organizacao()
  {
    // Must match the "/Organizacao/Reg" path that xmlBegin reacts to.
    tag="Organizacao";
    PAG = (Frame_IdPromotor2) fmeFrame.Paginas.getPage("IdPromotor2");

    // Without the page the constructor stops here, so started stays unset and no columns or
    // handler are built.
    if (PAG==null) return;

    started = true;
    cols = new CHTabColModel[5];
    cols[0] = new CHTabColModel("n_ordem","Nº",3,false,false,null);
    cols[1] = new CHTabColModel("nome","Promotor",3,true,true,null);
    cols[2] = new CHTabColModel("nif","NIF",3,true,true,CFLib.VLD_NIF);
    cols[3] = new CHTabColModel("drap_d","DRAP",3,true,true,null);
    cols[4] = new CHTabColModel("drap","DRAP",3,true,false,null);
    init_dados(1);

    init_handler(PAG.getJTable_Organizacao());
    PAG.getJTable_Organizacao().addKeyListener(new TableKeyListener(this));
    PAG.getJTable_Organizacao().tab=this;
    // The three set_col_* widths below (0.6 + 0.2 + 0.2) add up to this whole width.
    handler.width= PAG.getJScrollPane_Organizacao().getWidth()-2;

    handler.set_col_text(1,0.6,"L");
    // Column 3 (drap_d) is a combo filled from CTabelas.DRAP; on_update turns its displayed value
    // into the hidden drap code.
    handler.set_col_comboS(3,0.2,null,CTabelas.DRAP,1,250);
    handler.set_col_text(2,0.2,"L");

    // Builds pages for the rows created by init_dados, so the lists start out as long as dados.
    for (int i =0;i<dados.size();i++) adicionar_linha(i);
  }


  /**
   * Creates the row's page on each of the seven CurricInt pages and inserts its handler at index
   * n. Later elements shift up, so this fits both appending (n = size) and inserting. The tab
   * label "promotor #n+1" is temporary until actualizar sets the real title.
   */
  void adicionar_linha(int n)
  {
    Frame_CurricInt_N curr_N = (Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N");
    Frame_RQualidade curr = curr_N.nova_pagina("promotor #"+(n+1),n);
    Lista_Curricula.insertElementAt(new CBTabela_RQualidade1(curr),n);

    Frame_CurricInt_N2 curr_N2 = (Frame_CurricInt_N2) fmeFrame.Paginas.getPage("CurricInt_N2");
    Frame_CaractObjectiva curr2 = curr_N2.nova_pagina("promotor #"+(n+1),n);
    Lista_Curricula2.insertElementAt(new CBTabela_CaractObjectiva(curr2),n);

    Frame_CurricInt_N3 curr_N3 = (Frame_CurricInt_N3) fmeFrame.Paginas.getPage("CurricInt_N3");
    Frame_Calendarizacao curr3 = curr_N3.nova_pagina("promotor #"+(n+1),n);
    Lista_Curricula3.insertElementAt(new CBTabela_Calendarizacao(curr3),n);

    Frame_CurricInt_N4 curr_N4 = (Frame_CurricInt_N4) fmeFrame.Paginas.getPage("CurricInt_N4");
    Frame_Estrutura_Financ curr4 = curr_N4.nova_pagina("promotor #"+(n+1),n);
    Lista_Curricula4.insertElementAt(new CBTabela_Estrutura_Financ(curr4),n);

    Frame_CurricInt_N5 curr_N5 = (Frame_CurricInt_N5) fmeFrame.Paginas.getPage("CurricInt_N5");
    Frame_Historico curr5 = curr_N5.nova_pagina("promotor #"+(n+1),n);
    Lista_Curricula5.insertElementAt(new CBTabela_Historico(curr5),n);

    Frame_CurricInt_N7 curr_N7 = (Frame_CurricInt_N7) fmeFrame.Paginas.getPage("CurricInt_N7");
    Frame_C1_Normas curr7 = curr_N7.nova_pagina("promotor #"+(n+1),n);
    Lista_Curricula8.insertElementAt(new CBRegisto_Normas(curr7),n);

    Frame_CurricInt_N8 curr_N8 = (Frame_CurricInt_N8) fmeFrame.Paginas.getPage("CurricInt_N8");
    Frame_Eleg1 curr8 = curr_N8.nova_pagina("promotor #"+(n+1),n);
    Lista_Curricula9.insertElementAt(new CBRegisto_ElegProm1(curr8),n);

  }

  /**
   * Covers only the N2 to N5 pages and lists; the N, N7 and N8 pages and lists 1, 8 and 9 are not
   * touched.
   */
  void adicionar_linha2(int n)
  {
    Frame_CurricInt_N2 curr_N2 = (Frame_CurricInt_N2) fmeFrame.Paginas.getPage("CurricInt_N2");
    Frame_CaractObjectiva curr2 = curr_N2.nova_pagina("promotor #"+(n+1),n);
    Lista_Curricula2.insertElementAt(new CBTabela_CaractObjectiva(curr2),n);

    Frame_CurricInt_N3 curr_N3 = (Frame_CurricInt_N3) fmeFrame.Paginas.getPage("CurricInt_N3");
    Frame_Calendarizacao curr3 = curr_N3.nova_pagina("promotor #"+(n+1),n);
    Lista_Curricula3.insertElementAt(new CBTabela_Calendarizacao(curr3),n);

    Frame_CurricInt_N4 curr_N4 = (Frame_CurricInt_N4) fmeFrame.Paginas.getPage("CurricInt_N4");
    Frame_Estrutura_Financ curr4 = curr_N4.nova_pagina("promotor #"+(n+1),n);
    Lista_Curricula4.insertElementAt(new CBTabela_Estrutura_Financ(curr4),n);

    Frame_CurricInt_N5 curr_N5 = (Frame_CurricInt_N5) fmeFrame.Paginas.getPage("CurricInt_N5");
    Frame_Historico curr5 = curr_N5.nova_pagina("promotor #"+(n+1),n);
    Lista_Curricula5.insertElementAt(new CBTabela_Historico(curr5),n);

  }

  /**
   * Adds only the N3 page and its handler at index n.
   */
  void adicionar_linha3(int n)
  {
    Frame_CurricInt_N3 curr_N3 = (Frame_CurricInt_N3) fmeFrame.Paginas.getPage("CurricInt_N3");
    Frame_Calendarizacao curr3 = curr_N3.nova_pagina("promotor #"+(n+1),n);
    Lista_Curricula3.insertElementAt(new CBTabela_Calendarizacao(curr3),n);

  }

  /**
   * Selects row n in the table and tab n on each of the seven pages, so all views show the same
   * promoter; a negative index (no selection) is ignored.
   */
  void on_row(int n)
  {
    if ( n<0) return;
    PAG.getJTable_Organizacao().getSelectionModel().setSelectionInterval(n,n);
    ((Frame_CurricInt_N)fmeFrame.Paginas.getPage("CurricInt_N")).jTabbedPane.setSelectedIndex(n);
    ((Frame_CurricInt_N2)fmeFrame.Paginas.getPage("CurricInt_N2")).jTabbedPane.setSelectedIndex(n);
    ((Frame_CurricInt_N3)fmeFrame.Paginas.getPage("CurricInt_N3")).jTabbedPane.setSelectedIndex(n);
    ((Frame_CurricInt_N4)fmeFrame.Paginas.getPage("CurricInt_N4")).jTabbedPane.setSelectedIndex(n);
    ((Frame_CurricInt_N5)fmeFrame.Paginas.getPage("CurricInt_N5")).jTabbedPane.setSelectedIndex(n);
    ((Frame_CurricInt_N7)fmeFrame.Paginas.getPage("CurricInt_N7")).jTabbedPane.setSelectedIndex(n);
    ((Frame_CurricInt_N8)fmeFrame.Paginas.getPage("CurricInt_N8")).jTabbedPane.setSelectedIndex(n);
  }

  boolean on_add_row()
  {
    // Read before the row is added: the new row is appended, so its index equals the old size,
    // e.g. 3 rows means the new row is 3.
    int n = dados.size();
    if (! super.on_add_row()) return false;
    adicionar_linha(n);
    actualizar();
    on_row(n);
    // Sends an "inv_init" update to CBData.Operacao1R after every row added here, including rows
    // added by xmlBegin.
    CBData.Operacao1R.on_update("inv_init");
    return true;
  }

  /**
   * Returns false and creates no per-row pages.
   */
  boolean on_copy_row()
  {
    return false;
  }

  boolean on_ins_row()
  {
    // The selected row is the insert position; adicionar_linha then puts the new pages at that
    // index, and actualizar renumbers every tab after it.
    int n = handler.j.getSelectedRow();
    if (! super.on_ins_row(false)) return false;
    adicionar_linha(n);
    actualizar();
    on_row(n);
    return true;
  }

  /**
   * Returns false, so this class makes no change to row order, lists or tabs.
   */
  boolean on_up_row()
  {
    return false;
  }

  /**
   * Deletes row n and removes index n from every list and every tabbed pane, in the same order as
   * on_del_row.
   */
  boolean on_del_row1(int n)
  {
    del_row_at(n);
    Lista_Curricula.remove(n);
    Lista_Curricula2.remove(n);
    Lista_Curricula3.remove(n);
    Lista_Curricula4.remove(n);
    Lista_Curricula5.remove(n);
    Lista_Curricula8.remove(n);
    Lista_Curricula9.remove(n);
    ((Frame_CurricInt_N)fmeFrame.Paginas.getPage("CurricInt_N")).jTabbedPane.removeTabAt(n);
    ((Frame_CurricInt_N2)fmeFrame.Paginas.getPage("CurricInt_N2")).jTabbedPane.removeTabAt(n);
    ((Frame_CurricInt_N3)fmeFrame.Paginas.getPage("CurricInt_N3")).jTabbedPane.removeTabAt(n);
    ((Frame_CurricInt_N4)fmeFrame.Paginas.getPage("CurricInt_N4")).jTabbedPane.removeTabAt(n);
    ((Frame_CurricInt_N5)fmeFrame.Paginas.getPage("CurricInt_N5")).jTabbedPane.removeTabAt(n);
    ((Frame_CurricInt_N7)fmeFrame.Paginas.getPage("CurricInt_N7")).jTabbedPane.removeTabAt(n);
    ((Frame_CurricInt_N8)fmeFrame.Paginas.getPage("CurricInt_N8")).jTabbedPane.removeTabAt(n);

    // Runs when the lists have fallen below df_nlines rows; fresh pages are made for the last data
    // row. adicionar_linha grows every list at once, so when all lists have the same size only the
    // first check that fires adds pages. Example: df_nlines 1 and one row deleted, so the lists
    // reach 0 and pages are made at index dados.size()-1.
    if (Lista_Curricula.size()<df_nlines) adicionar_linha(dados.size()-1);
    if (Lista_Curricula2.size()<df_nlines) adicionar_linha(dados.size()-1);
    if (Lista_Curricula3.size()<df_nlines) adicionar_linha(dados.size()-1);
    if (Lista_Curricula4.size()<df_nlines) adicionar_linha(dados.size()-1);
    if (Lista_Curricula5.size()<df_nlines) adicionar_linha(dados.size()-1);
    if (Lista_Curricula8.size()<df_nlines) adicionar_linha(dados.size()-1);
    if (Lista_Curricula9.size()<df_nlines) adicionar_linha(dados.size()-1);
    actualizar();
    return true;
  }

  boolean on_del_row()
  {
    // Read before super.on_del_row, which removes the row that this index names.
    int n = handler.j.getSelectedRow();
    if (! super.on_del_row(true)) return false;
    Lista_Curricula.remove(n);
    Lista_Curricula2.remove(n);
    Lista_Curricula3.remove(n);
    Lista_Curricula4.remove(n);
    Lista_Curricula5.remove(n);
    Lista_Curricula8.remove(n);
    Lista_Curricula9.remove(n);

    ((Frame_CurricInt_N)fmeFrame.Paginas.getPage("CurricInt_N")).jTabbedPane.removeTabAt(n);
    ((Frame_CurricInt_N2)fmeFrame.Paginas.getPage("CurricInt_N2")).jTabbedPane.removeTabAt(n);
    ((Frame_CurricInt_N3)fmeFrame.Paginas.getPage("CurricInt_N3")).jTabbedPane.removeTabAt(n);
    ((Frame_CurricInt_N4)fmeFrame.Paginas.getPage("CurricInt_N4")).jTabbedPane.removeTabAt(n);
    ((Frame_CurricInt_N5)fmeFrame.Paginas.getPage("CurricInt_N5")).jTabbedPane.removeTabAt(n);
    ((Frame_CurricInt_N7)fmeFrame.Paginas.getPage("CurricInt_N7")).jTabbedPane.removeTabAt(n);
    ((Frame_CurricInt_N8)fmeFrame.Paginas.getPage("CurricInt_N8")).jTabbedPane.removeTabAt(n);

    if (Lista_Curricula.size()<df_nlines) adicionar_linha(dados.size()-1);
    if (Lista_Curricula2.size()<df_nlines) adicionar_linha(dados.size()-1);
    if (Lista_Curricula3.size()<df_nlines) adicionar_linha(dados.size()-1);
    if (Lista_Curricula4.size()<df_nlines) adicionar_linha(dados.size()-1);
    if (Lista_Curricula5.size()<df_nlines) adicionar_linha(dados.size()-1);
    if (Lista_Curricula8.size()<df_nlines) adicionar_linha(dados.size()-1);
    if (Lista_Curricula9.size()<df_nlines) adicionar_linha(dados.size()-1);

    actualizar();
    return true;
  }

  void on_update(String tag,int row,String v)
  {
    // drap_d stores the text the combo shows; the code in column 0 of CTabelas.DRAP, found by
    // looking up v in column 1, goes to drap. An empty choice clears drap.
    if (tag.equalsIgnoreCase("drap_d"))
		{
			if (!v.equalsIgnoreCase(""))
					setColValue("drap",row,CTabelas.DRAP.lookup(1,v,0));
			else
					setColValue("drap",row,"");
		}
		// Only name and NIF changes retitle the row's tabs, and this is skipped while
		// CBData.reading_xml is set.
		if (tag.equals("nif") || tag.equals("nome")) if (!CBData.reading_xml) actualizar(row);

  }

  void actualizar()
  {
    // Retitles every row. It is needed after insert or delete because tab numbers follow row
    // positions.
    for (int i =0;i<dados.size();i++) actualizar(i);
  }

  void actualizar(int nRow)
  {
    String nome = getColValue("nome",nRow);
    String small = "";

    // Names longer than 11 characters become 8 characters plus "...", which is 11 in all. For
    // example "Cooperativa Agricola" gives the title "1 - Cooperat...", while the tooltip keeps
    // the full name.
    if (nome.length()>11) small = nome.substring(0,8)+"..."; else small = nome;

    Frame_CurricInt_N curr_N = (Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N");
    Frame_RQualidade curr = ((CBTabela_RQualidade1)Lista_Curricula.get(nRow)).PAG;
    Frame_CurricInt_N2 curr_N2 = (Frame_CurricInt_N2) fmeFrame.Paginas.getPage("CurricInt_N2");
    Frame_CaractObjectiva curr2 = ((CBTabela_CaractObjectiva)Lista_Curricula2.get(nRow)).PAG;
    Frame_CurricInt_N3 curr_N3 = (Frame_CurricInt_N3) fmeFrame.Paginas.getPage("CurricInt_N3");
    Frame_Calendarizacao curr3 = ((CBTabela_Calendarizacao)Lista_Curricula3.get(nRow)).PAG;
   Frame_CurricInt_N4 curr_N4 = (Frame_CurricInt_N4) fmeFrame.Paginas.getPage("CurricInt_N4");
    Frame_Estrutura_Financ curr4 = ((CBTabela_Estrutura_Financ)Lista_Curricula4.get(nRow)).PAG;
    
	 Frame_CurricInt_N5 curr_N5 = (Frame_CurricInt_N5) fmeFrame.Paginas.getPage("CurricInt_N5");
    Frame_Historico curr5 = ((CBTabela_Historico)Lista_Curricula5.get(nRow)).PAG;
    
	 Frame_CurricInt_N7 curr_N7 = (Frame_CurricInt_N7) fmeFrame.Paginas.getPage("CurricInt_N7");
    Frame_C1_Normas curr7 = ((CBRegisto_Normas)Lista_Curricula8.get(nRow)).PAG;
    
	 Frame_CurricInt_N8 curr_N8 = (Frame_CurricInt_N8) fmeFrame.Paginas.getPage("CurricInt_N8");
    Frame_Eleg1 curr8 = ((CBRegisto_ElegProm1)Lista_Curricula9.get(nRow)).PAG;
    
	 // Tab index nRow must exist on every page, so the lists and tabs must already have been built
	 // for this row.
	 curr_N.jTabbedPane.setToolTipTextAt(nRow,(nRow+1)+" - "+nome);
    curr_N.jTabbedPane.setTitleAt(nRow,(nRow+1)+" - "+small);
    curr_N2.jTabbedPane.setToolTipTextAt(nRow,(nRow+1)+" - "+nome);
    curr_N2.jTabbedPane.setTitleAt(nRow,(nRow+1)+" - "+small);
    curr_N3.jTabbedPane.setToolTipTextAt(nRow,(nRow+1)+" - "+nome);
    curr_N3.jTabbedPane.setTitleAt(nRow,(nRow+1)+" - "+small);
    curr_N4.jTabbedPane.setToolTipTextAt(nRow,(nRow+1)+" - "+nome);
    curr_N4.jTabbedPane.setTitleAt(nRow,(nRow+1)+" - "+small);
   
	
	 curr_N5.jTabbedPane.setToolTipTextAt(nRow,(nRow+1)+" - "+nome);
    curr_N5.jTabbedPane.setTitleAt(nRow,(nRow+1)+" - "+small);
   
	 curr_N7.jTabbedPane.setToolTipTextAt(nRow,(nRow+1)+" - "+nome);
    curr_N7.jTabbedPane.setTitleAt(nRow,(nRow+1)+" - "+small);
    
	curr_N8.jTabbedPane.setToolTipTextAt(nRow,(nRow+1)+" - "+nome);
    curr_N8.jTabbedPane.setTitleAt(nRow,(nRow+1)+" - "+small);
	

  }

  /**
   * Each block's tag matches a suffix checked in getHandler, so output read back goes to the same
   * list. There is no Curricula6 or Curricula7 block: the N7 and N8 pages are written as
   * Curricula8 and Curricula9.
   */
  String xmlPrintInternal(int row)
  {
    String xml="";
    //Curricula
    xml+="<Curricula>\n";
    xml+=((CBTabela_RQualidade1)Lista_Curricula.elementAt(row)).xmlPrint();
    xml+="</Curricula>\n";
    //Curricula2
    xml+="<Curricula2>\n";
    xml+=((CBTabela_CaractObjectiva)Lista_Curricula2.elementAt(row)).xmlPrint();
    xml+="</Curricula2>\n";
    //Curricula3
    xml+="<Curricula3>\n";
    xml+=((CBTabela_Calendarizacao)Lista_Curricula3.elementAt(row)).xmlPrint();
    xml+="</Curricula3>\n";
    //Curricula4
    xml+="<Curricula4>\n";
    xml+=((CBTabela_Estrutura_Financ)Lista_Curricula4.elementAt(row)).xmlPrint();
    xml+="</Curricula4>\n";
     //Curricula5
    xml+="<Curricula5>\n";
    xml+=((CBTabela_Historico)Lista_Curricula5.elementAt(row)).xmlPrint();
    xml+="</Curricula5>\n";
     //Curricula8
    xml+="<Curricula8>\n";
   xml+=((CBRegisto_Normas)Lista_Curricula8.elementAt(row)).xmlPrint();
    xml+="</Curricula8>\n";
     //Curricula9
    xml+="<Curricula9>\n";
    xml+=((CBRegisto_ElegProm1)Lista_Curricula9.elementAt(row)).xmlPrint();
    xml+="</Curricula9>\n";

    return xml;
  }

//INPUT XML
  //simulate sequence
  public int xml_input_counter = -1;

  public void xmlBegin(String path)
  {
    // Each Reg element is one promoter. If the table does not yet have that many rows, one is
    // added, which also builds its pages, before the base class reads the fields.
    if (path.endsWith("/Organizacao/Reg"))
    {
      xml_input_counter++;
      if (dados.size()<=xml_input_counter) on_add_row();
      super.xmlBegin(path);
    }
  }

  public XMLDataHandler getHandler(String path)
  {
     // Picks the handler of the row counted by xmlBegin, so a Curricula block is only valid inside
     // a Reg that has already started. Elements outside the vector make elementAt throw.
     if (path.endsWith("/Curricula")) return (CBTabela_RQualidade1) Lista_Curricula.elementAt(xml_input_counter);
     if (path.endsWith("/Curricula2")) return (CBTabela_CaractObjectiva) Lista_Curricula2.elementAt(xml_input_counter);
     if (path.endsWith("/Curricula3")) return (CBTabela_Calendarizacao) Lista_Curricula3.elementAt(xml_input_counter);
     if (path.endsWith("/Curricula4")) return (CBTabela_Estrutura_Financ) Lista_Curricula4.elementAt(xml_input_counter);
     if (path.endsWith("/Curricula5")) return (CBTabela_Historico) Lista_Curricula5.elementAt(xml_input_counter);
     if (path.endsWith("/Curricula8")) return (CBRegisto_Normas) Lista_Curricula8.elementAt(xml_input_counter);
     if (path.endsWith("/Curricula9")) return (CBRegisto_ElegProm1) Lista_Curricula9.elementAt(xml_input_counter);
     // Any other path gets no handler from this class.
     return null;
  }

  CHValid_Grp validar(CHValid_Grp err_list)
  {
    // Creates the error group only when the caller gives none, so several tables can add to one
    // group.
    if (err_list==null) err_list = new CHValid_Grp(this,"Candidatura em Parceria - Agrupamentos associados à Operação");
    if (isEmpty()) err_list.add_msg(new CHValid_Msg("","Tabela encontra-se vazia"));
    for (int i=0;i<dados.size();i++)
    {
      // Each row is checked for missing fields against its mask, and every error found is added.
      String mask=getMask(i);
      TabError[] e = isIncompletAll(i,mask);
      for (int ii=0;e!=null && ii<e.length;ii++) err_list.add_msg(new CHValid_Msg(e[ii])); 
    }
    
    // NIF must not repeat across rows; with one row at most the check is skipped.
    if (dados.size()>1 && !isUnique("nif")) err_list.add_msg(new CHValid_Msg("nif","Não é possível a repetição de NIF"));
 
     return err_list;
  }
  private String getMask(int nRow)
  {
    // The same mask is returned for every row, whatever nRow is.
    StringBuffer mask = new StringBuffer("-RRR");
    return mask.toString();
  }

}
