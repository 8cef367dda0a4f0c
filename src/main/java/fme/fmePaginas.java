package fme;

class fmePaginas {
  fmePagina actual;
  DefaultFrame getPage(String tag) { return null; }
  String getTag() { return ""; }
  String getCaption() { return ""; }
  String getCaption(String tag) { return ""; }
}
