package fme;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

class CHPrint {
  DefaultFrame page;
  int dx_expand = 0, margem_x = 0, margem_y = 0;
  String header, footer_medida, footer_pag, footer_promotor;
  CHPrint(DefaultFrame page) { this.page = page; }
  void start() { }
  void setOrientation(int o) { }
  void scaleToWidth(int w) { }
  void print_page() { }
  int print(Graphics g, PageFormat pf, int pageIndex) { return Printable.NO_SUCH_PAGE; }
}
