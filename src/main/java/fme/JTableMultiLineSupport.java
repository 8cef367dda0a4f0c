/*
 * A single object serves as both renderer and editor, but it uses two separate wrapping text
 * areas, so painting other cells never overwrites the text being edited.
 */
package fme;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/** Renderer and editor of a text column shown over several lines (words wrapped). */
class JTableMultiLineSupport extends AbstractCellEditor implements TableCellRenderer, TableCellEditor {
  /**
   * r is refilled for every painted cell, while e holds the text under edit until
   * getCellEditorValue reads it back.
   */
  JTextArea r = area(), e = area();

  static JTextArea area() {
    JTextArea a = new JTextArea();
    a.setLineWrap(true);
    a.setWrapStyleWord(true);
    a.setBorder(BorderFactory.createEmptyBorder(1, 2, 1, 2));
    return a;
  }

  public Component getTableCellRendererComponent(JTable t, Object v, boolean sel, boolean foc, int row, int col) {
    r.setText(v == null ? "" : v.toString());
    r.setFont(t.getFont());
    r.setBackground(sel ? t.getSelectionBackground() : t.getBackground());
    r.setForeground(sel ? t.getSelectionForeground() : t.getForeground());
    return r;
  }

  public Component getTableCellEditorComponent(JTable t, Object v, boolean sel, int row, int col) {
    e.setText(v == null ? "" : v.toString());
    e.setFont(t.getFont());
    return e;
  }

  public Object getCellEditorValue() { return e.getText(); }

  /** A mouse starts editing on a double click (a single click selects the row). */
  public boolean isCellEditable(EventObject ev) {
    // Keyboard, programmatic and null events are always allowed to start editing.
    return !(ev instanceof MouseEvent) || ((MouseEvent) ev).getClickCount() >= 2;
  }
}
