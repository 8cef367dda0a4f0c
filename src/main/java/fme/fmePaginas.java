package fme;

/** The pages of fmeFrame.Load, looked up by tag; actual is the page shown. */
class fmePaginas {
  /**
   * Null until the first select_page; getTag and getCaption then give "".
   */
  fmePagina actual;

  fmePagina find(String tag) {
    if (tag == null) return null;
    // With two pages sharing a tag, the first in Load wins.
    for (fmePagina p : fmeFrame.Load)
      if (tag.equals(p.tag)) return p;
    return null;
  }

  DefaultFrame getPage(String tag) {
    fmePagina p = find(tag);
    return p == null ? null : p.frame;
  }

  String getTag() { return actual == null ? "" : actual.tag; }
  String getCaption() { return actual == null ? "" : actual.caption; }

  String getCaption(String tag) {
    fmePagina p = find(tag);
    return p == null ? "" : p.caption;
  }
}
