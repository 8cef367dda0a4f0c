/*
 * Contract of a form page: clear, print, validate, and Printable.
 */
package fme;

import java.awt.print.Printable;

interface Pagina_Base extends Printable {
  void clear_page();
  void print_page();
  CHValid_Grp validar_pg();
}
