package fme;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * The lookup tables, read from the resource tabelas.txt: a line "[Name]" starts the rows of the
 * table Name, then one row per line with its columns separated by ';'. Lines starting with '#' are
 * comments.
 */
class CTabelas {
  static CTabela Cae = new CTabela(), CaracJur = new CTabela(), CategoriaP = new CTabela(), Concelhos = new CTabela(),
    ConcelhosF1 = new CTabela(), DRAP = new CTabela(), Declara = new CTabela(), Declara2 = new CTabela(),
    Distritos = new CTabela(), Doc1 = new CTabela(), Iva = new CTabela(), Medidas = new CTabela(), Mercado = new CTabela(),
    NUTS_II = new CTabela(), NUTS_III = new CTabela(), Produtos = new CTabela(), ProdutosF1 = new CTabela(),
    Rubrica = new CTabela(), TipoFlor = new CTabela(), TipoFlorF1 = new CTabela(), Tipos = new CTabela(), Unid = new CTabela();

  /**
   * Must be initialised before the static block below, which textual order ensures.
   */
  private static HashMap<String, CTabela> tabelas = new HashMap<String, CTabela>();

  static {
    try {
      // Every static CTabela field is registered under its field name, so a "[Name]" header must
      // match a field name exactly.
      for (Field f : CTabelas.class.getDeclaredFields())
        if (f.getType() == CTabela.class) {
          CTabela t = (CTabela) f.get(null);
          t.name = f.getName();
          tabelas.put(t.name, t);
        }
      BufferedReader in = new BufferedReader(new InputStreamReader(
          CTabelas.class.getResourceAsStream("tabelas.txt"), StandardCharsets.UTF_8));
      CTabela t = null;
      for (String l; (l = in.readLine()) != null; ) {
        // An unknown name sets t to null, so its rows are skipped until the next header. A "["
        // line without "]" throws.
        if (l.startsWith("[")) t = tabelas.get(l.substring(1, l.indexOf(']')));
        else if (t != null && l.length() > 0 && !l.startsWith("#")) t.data_table.add(l.split(";", -1));
      }
      in.close();
    } catch (Exception e) {
      // Any failure here makes the class initialisation fail, and CTabelas cannot be used
      // afterwards.
      throw new RuntimeException("tabelas.txt: " + e, e);
    }
    // Runs after loading, so each filtered table starts with every row of its source.
    ConcelhosF1.full = Concelhos;
    ProdutosF1.full = Produtos;
    TipoFlorF1.full = TipoFlor;
    ConcelhosF1.clear_filter();
    ProdutosF1.clear_filter();
    TipoFlorF1.clear_filter();
  }

  /** The table of that name, e.g. "ConcelhosF1"; null when there is none. */
  static CTabela get(String name) { return tabelas.get(name); }
}
