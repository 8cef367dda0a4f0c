package fme;

class fmePaginas {
  DefaultFrame getPage(String tag) { return null; }
  String getTag() { return ""; }
  String getCaption() { return ""; }
  String getCaption(String tag) { return ""; }
}
