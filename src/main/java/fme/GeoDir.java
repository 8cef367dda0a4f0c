package fme;

/** A folder of cartography files attached to a form: its name and the names of its files. */
class GeoDir {
  String nome;
  String[] ficheiros;
  /**
   * The file names are bare names, not paths. check_out joins them with "|", so a name containing
   * "|" splits on reading.
   */
  GeoDir(String nome, String[] ficheiros) throws Exception { this.nome = nome; this.ficheiros = ficheiros; }
}
