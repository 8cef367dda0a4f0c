package fme;

class GeoDir {
  String nome;
  String[] ficheiros;
  GeoDir(String nome, String[] ficheiros) throws Exception { this.nome = nome; this.ficheiros = ficheiros; }
}
