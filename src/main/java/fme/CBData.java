/*
 * Holds the form's shared state in static fields and reads and writes the header block of the
 * saved XML document: version, export flag, candidate reference, file flag, validity and current
 * page. The constructor sets the candidate-year limits, applies configuration overrides, creates
 * the record and table handlers, and then creates an XMLParser bound to itself. Opening a file is
 * bracketed by before_open and after_open, and between them xmlValue fills the header fields.
 * clear resets those fields and each page in fmeFrame.Load. on_set_geo attaches or removes a set
 * of map files for a selected table row, copying them into a new folder under the entry's
 * temporary directory and recording that folder on the candidate.
 */
package fme;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

class CBData extends XMLDataHandler {
  fmeFrame frame;

  static final boolean teste = false;

  static final String vs = "1.07 de 2009-11-13";
  /**
   * Version read from an opened file; it starts equal to vs, so compara_vs warns only when a file
   * declares a later version.
   */
  static String vs_lida = vs;
  static  String exportado = "0";
  static  String ficheiro = "0";
  static  String T = "";
  static  String T_subst = "";
  static String T_FMT = "T\\d{9}-\\d{8}";
  static String pagina = "";
  static String medida="";
  static String extensao =  "zip";
  static String isolada = "zip";
  static String aviso = "teste";
  static String server = "atende.example";
  static String atend = "atend-cand/atend.php";
  static String ambito = "T";

  static  boolean dirty = false;
  public static void setDirty() {
    dirty = true;
  }
  public static void resetDirty() {
    dirty = false;
  }
  static  boolean valid = false;
  /**
   * True only between before_open and after_open.
   */
  static  boolean reading_xml = false;
  static  double stopOnUp = 0;
  static  XMLParser xml_parser;

  /* ************************************************** REGISTOS *************************/
    public static CBRegisto_Params Params;
    public static CBTabela_Grupo Grupo;
    public static CBTabela_PromCae PromCae;
    public static CBRegisto_DadosGerais DadosGerais;
    public static CBRegisto_Promotor Promotor;
    public static CBRegisto_RegimeIva RegimeIva;
    public static CBRegisto_Promotor2 Promotor2;
    public static CBTabela_RQualidade1 RQualidade1;
    public static CBTabela_CaractObjectiva CaractObjectiva;
    public static CBRegisto_CaractObjectivaR CaractObjectivaR;
    public static CBTabela_Calendarizacao Calendarizacao;
    public static CBTabela_Estrutura_Financ Estrutura_Financ;
    public static CBTabela_Historico Historico;
    public static CBRegisto_ElegProm1 ElegProm1;
    public static CBRegisto_ElegProm2 ElegProm2;
    public static CBRegisto_Operacao1 Operacao1R;
    public static CBRegisto_Operacao2 Operacao2R;
    public static CBTabela_Organizacao Organizacao;
    public static CBRegisto_Normas Normas;
    public static CBTabela_RegQualidade RegQualidade;
    public static CBRegisto_CurricTec CurricTec;
    public static CBRegisto_Doc1 Doc1;

  static final int MAX_ANO_CRUZ = 10, MIN_ANO_CRUZ = 1;
  static final int MAX_ANO_INV = 6, MIN_ANO_INV = 1;

  /**
   * The handlers are static, so each construction replaces the previous set for the whole
   * application.
   */
  public CBData() {
    tag = "AgroInd";

    // Defaults are set before hconfig, so configured values win.
    CFLib.VLD_ANO_CAND.ano_inicial = 2007;
    CFLib.VLD_ANO_CAND.ano_final = 2013;
    hconfig();

    Params = new CBRegisto_Params();
    PromCae = new CBTabela_PromCae();
    DadosGerais = new CBRegisto_DadosGerais();
    Promotor = new CBRegisto_Promotor();
    RegQualidade = new CBTabela_RegQualidade();
    RegimeIva = new CBRegisto_RegimeIva();
    Promotor2 = new CBRegisto_Promotor2();
    RQualidade1 = new CBTabela_RQualidade1();
    Calendarizacao = new CBTabela_Calendarizacao();
    CaractObjectiva = new CBTabela_CaractObjectiva();
    CaractObjectivaR = new CBRegisto_CaractObjectivaR();
    Estrutura_Financ = new CBTabela_Estrutura_Financ();
    Historico = new CBTabela_Historico();
    ElegProm1 = new CBRegisto_ElegProm1();
    ElegProm2 = new CBRegisto_ElegProm2();
    Operacao1R = new CBRegisto_Operacao1();
    Normas = new CBRegisto_Normas();
    Operacao2R = new CBRegisto_Operacao2();
    Organizacao = new CBTabela_Organizacao();
    CurricTec = new CBRegisto_CurricTec();
    Doc1 = new CBRegisto_Doc1();
    // Created last, after every handler it may dispatch to exists.
    xml_parser = new XMLParser(this);
  }

  /**
   * Each key overrides its default only when present in the configuration; a non-numeric year
   * makes Integer.parseInt throw NumberFormatException.
   */
  static void hconfig() {
    if (CParseConfig.hconfig.get("ano_cand_inicial") != null)
      CFLib.VLD_ANO_CAND.ano_inicial = Integer.parseInt(CParseConfig.hconfig.get("ano_cand_inicial").toString());

    if (CParseConfig.hconfig.get("ano_cand_final") != null)
      CFLib.VLD_ANO_CAND.ano_final = Integer.parseInt(CParseConfig.hconfig.get("ano_cand_final").toString());

    if (CParseConfig.hconfig.get("extensao") != null)
      extensao = CParseConfig.hconfig.get("extensao");

    if (CParseConfig.hconfig.get("isolada") != null)
      isolada = CParseConfig.hconfig.get("isolada");

    if (CParseConfig.hconfig.get("medida") != null)
      medida = CParseConfig.hconfig.get("medida");

    if (CParseConfig.hconfig.get("aviso") != null)
      aviso = CParseConfig.hconfig.get("aviso");

    if (CParseConfig.hconfig.get("server") != null)
      server = CParseConfig.hconfig.get("server");

    if (CParseConfig.hconfig.get("atend") != null)
      atend = CParseConfig.hconfig.get("atend");
  }

  static void extract() {
    Params.extract();
    DadosGerais.extract();
    Promotor.extract();
  }

  static void clearCand() {
    clear(false);
  }
  static void clear() {
    clear(true);
  }
  /**
   * The header fields return to the same defaults that after_open substitutes for empty values.
   */
  static void clear(boolean all) {
    exportado = "0";
    ficheiro = "0";
    T="";

    // Any field still being edited is cancelled first, so a pending edit cannot write into a page
    // after it is cleared.
    cancel_editing();

    for (int i=0;i<fmeFrame.Load.size();i++) {
      fmePagina f = fmeFrame.Load.elementAt(i);
      ((Pagina_Base)f.frame).clear_page();
    }

    resetDirty();
    valid = false;
  }

  static void before_open() {
    reading_xml = true;
  }

  /**
   * The Organizacao counter is reset to -1 before its refresh.
   */
  static void after_open() {
    reading_xml = false;
    Organizacao.xml_input_counter = -1;
    Organizacao.actualizar();
    compara_vs();
    // An empty tag in the file falls back to "0", matching the defaults set by clear.
    if (exportado.equals("")) exportado = "0";
    if (ficheiro.equals("")) ficheiro = "0";
    fmeFrame.contexto = "menu";
    resetDirty();
  }

  /**
   * Returns true if any character of ref appears in ambito; with ambito "T", "AT" gives true, "AB"
   * gives false, and an empty ref gives false.
   */
  static boolean no_ambito(String ref) {
    for (int i=0;i<ref.length();i++) if (ambito.indexOf(ref.charAt(i))>=0) return true;
    return false;
  }

  static void compara_vs() {
    // String comparison, not numeric: "1.08 ..." is greater than "1.07 ..." and triggers the
    // warning, while an equal string does not.
    if (vs_lida.compareTo(vs)>0) {

      String msg = "O ficheiro de pedido de apoio que abriu é de uma versão posterior ("+
                    vs_lida+") à do formulário ("+vs+").\nPoderão ocorrer alguns problemas!";
      JOptionPane.showMessageDialog(null,msg,"Aviso",JOptionPane.WARNING_MESSAGE);
    }
  }

  @Override
  public String xmlPrint() {
    String xml = "\n<Header>\n" ;
      xml += "<vs>" + vs + "</vs>\n";
      xml += "<medida>"+medida+"</medida>\n";
      xml += "<componente>233</componente>\n";
      xml += "<exportado>" + exportado + "</exportado>\n";
      xml += "<T>" + T + "</T>\n";
      xml += "<ficheiro>" + ficheiro + "</ficheiro>\n";
      // Written as "1" or "0"; xmlValue treats only "1" as valid, so the value round-trips.
      xml += "<valido>" + (valid? "1" : "0") + "</valido>\n";
      xml += "<pagina>"+ fmeFrame.Paginas.getTag()+"</pagina>\n";
    xml += "</Header>\n";
    return xml;
  }

  @Override
  public void xmlValue(String path, String tag, String v) {
    if (tag.equals("vs"))
      vs_lida = v;
    if (tag.equals("medida"))
      medida= v;
    if (tag.equals("exportado"))
      exportado= v;
    if (tag.equals("T"))
      T= v;
    if (tag.equals("ficheiro"))
      ficheiro= v;
    if (tag.equals("valido"))
      valid = "1".equals(v);
    if (tag.equals("pagina")) {
        pagina = v;
    }
  }

  static void cancel_editing() {
    if ( CHCampo_InputVerifier.editing != null)
        CHCampo_InputVerifier.editing.cancel_editing();
  }

  public static void numerarMult(int col) {
      Vector<CBTabela> v = new Vector<CBTabela>();
      v.elementAt(0).numerar(0);
      int start = 0;
      int max = 0;
      for (CBTabela t : v) {
          t.numerar1(col, start);
          t.handler.j.repaint();
          max = (int)t.getMax(t.cols[col].col_tag);
          if (max > start) start = max;
      }
  }

  /**
   * Toggles a row's attachment: if geo is "1" the user may remove the files, otherwise a new set
   * is chosen and copied.
   */
  static void on_set_geo(CBTabela tab) {
    int n = tab.handler.j.getSelectedRow();
    int m = tab.handler.j.getRowCount();
    // Guards both a missing selection (-1) and an index past the rows shown.
    if (n==-1 || n >= m) {
      JOptionPane.showMessageDialog(null,"Não seleccionou nenhuma linha na tabela!","Cartografia",JOptionPane.INFORMATION_MESSAGE);
      return;
    }
    try {
      File folder = fmeMain.tempFile(fmeMain.entrada);
      String geo_dir = tab.getColValue("geo_dir", n);
      if (tab.getColValue("geo", n).equals("1")) {
        String msg = "Esta entrada tem os seguintes ficheiros:\n";
        if (geo_dir.length() > 0) {
          // listFiles returns null when the folder is missing; no file is listed then.
          File[] dir = new File(folder.getCanonicalPath()+File.separator+geo_dir).listFiles();
          for (int i=0;dir != null && i<dir.length;i++)
            msg += "-  "+dir[i].getName()+"\n";
        }
        msg = msg + "Pretende removê-los?";

        Object[] yes_no = { "   Sim   ", "   Não   "};
        // Any answer other than Sim, including closing the dialog, leaves the files in place.
        if (JOptionPane.showOptionDialog(null,msg,"Confirmação",JOptionPane.YES_NO_OPTION,
                                     JOptionPane.QUESTION_MESSAGE,null,yes_no,yes_no[1])!=JOptionPane.YES_OPTION) return;
        if (geo_dir.length() > 0) delete_geo(geo_dir);
        tab.setColValue("geo", n, ""); tab.on_update("geo", n, ""); tab.handler.j.repaint();
        return;
      }
      JFileChooser fc = new JFileChooser(fmeMain.GeoDir);
      fc.setDialogTitle("Seleccione com Ctrl TODOS os ficheiros relacionados");
      fc.addChoosableFileFilter(new GeoFileFilter());
      fc.setMultiSelectionEnabled(true);
      if (fc.showOpenDialog(fmeMain.frame) != JFileChooser.APPROVE_OPTION) return;
      // The index of each extension in this array is the bit it sets in v.
      String[] valid = {"dbf","prj","shp","shx","sbn","sbx"};
      File[] source = fc.getSelectedFiles();

      // each accepted extension sets its own bit; 4 or 6 distinct files must be chosen
      int v = 0,i;
      for (i=0;i<source.length;i++) {
        if (!source[i].exists()) break;
        int p = source[i].getName().lastIndexOf('.');
        if (p == -1) break;
        String ext = source[i].getName().substring(p+1).toLowerCase();
        int j;
        for (j=0;j<valid.length;j++) if (ext.equals(valid[j])) break;
        if (j==valid.length) break;
        v = v | (int)Math.pow(2,j);
      }
      // Accepts 4 files covering dbf, prj, shp, shx (bits 0-3, 0xF) or all 6 (0x3F); choosing dbf,
      // dbf, prj, shp gives i=4 but v=0x7 and is rejected, as is any file that stopped the loop
      // early.
      if (i<source.length || !((i==4 && v==0xF) || (i==6 && v==0x3F))) {
        JOptionPane.showMessageDialog(null,"Por favor seleccione com Ctrl TODOS os ficheiros\nrelacionados, dos tipos esperados. Obrigado.","Cartografia",JOptionPane.ERROR_MESSAGE);
        return;
      }
      // The chosen folder is remembered as the starting point for the next dialog.
      fmeMain.GeoDir = source[0].getParentFile();
      if (!folder.exists()) folder.mkdir();
      // Any previous attachment for the row is removed before the new set is copied in.
      if (geo_dir.length() > 0) delete_geo(geo_dir);
      // createTempFile reserves a unique name; deleting the file and recreating it as a directory
      // reuses that name for the folder.
      File dir = File.createTempFile("geo","",folder);
      if (!dir.delete()) throw new IOException();
      if (!dir.mkdir()) throw new IOException();

      String[] geo = new String[source.length];
      String nome = dir.getName();
      for (i=0;i<source.length;i++) {
        geo[i] = source[i].getName();
        FileUtil.copyFile(source[i],new File(dir.getCanonicalPath()+File.separator+geo[i]));
      }
      tab.setColValue("geo_dir", n, dir.getName());
      // The folder is registered on the candidate so it is tracked with the entry; the list is
      // created on first use.
      Candidat cand = Candidat.find(fmeMain.arquivo, fmeMain.entrada);
      if (cand.pasta == null) cand.pasta = new Vector<>();
      cand.pasta.addElement(new GeoDir(nome,geo));
      tab.setColValue("geo", n, "1"); tab.on_update("geo", n, "1");tab.handler.j.repaint();
    } catch (Exception e) { e.printStackTrace(); JOptionPane.showMessageDialog(null, "Erro '"+e.getMessage()+"' ao anexar ficheiros.","Cartografia",JOptionPane.ERROR_MESSAGE); }
  }

  /**
   * Deletes the folder on disk and removes only the first GeoDir entry whose name matches; an
   * empty name does nothing.
   */
  static void delete_geo(String geo_dir) {
    if (geo_dir.length() == 0) return;
    fmeMain.delete(fmeMain.entrada + File.separator + geo_dir);

    Candidat cand = Candidat.find(fmeMain.arquivo, fmeMain.entrada);
    if (cand == null || cand.pasta == null) return;

    for (int n=0;n<cand.pasta.size();n++) {
      if (!(cand.pasta.elementAt(n) instanceof GeoDir)) continue;
      GeoDir pasta = (GeoDir)cand.pasta.elementAt(n);
      if (pasta.nome.equals(geo_dir)) {
        cand.pasta.remove(n);
        return;
      }
    }
  }

  /**
   * Deletes the attachment folder of every row; it does nothing when no temporary folder or entry
   * is set.
   */
  static void clear_geo(CBTabela tab) {
    if (fmeMain.TempFolder == null) return;
    if (fmeMain.entrada == null) return;
    for (int n=0;n<tab.dados.size();n++)
      delete_geo(tab.getColValue("geo_dir", n));
  }

  static  int varInd = -1, varAgr = -1;
}
