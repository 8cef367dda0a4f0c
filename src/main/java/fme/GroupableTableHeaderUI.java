package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableColumnModel;

/**
 * A table header of nH rows in which each caption (Col) spans columns and rows. Columns and rows
 * are DISPLAY indices. Each Col's current tag is drawn (HTML allowed), so changing a tag changes
 * the header. A column no Col covers shows its column name over the whole height.
 */
class GroupableTableHeaderUI extends BasicTableHeaderUI {
  static class Col {
    int col, row, colSpan, rowSpan;
    String tag;
  }
  Vector<Col> hcols = new Vector<Col>();
  int nH = 1;
  JLabel label = new JLabel();

  void setH(int nHeaderRows, JTable_Tip table) {
    // Only the row count is kept. The preferred height is nH header rows.
    nH = nHeaderRows;
  }

  void add_col(int col, int row, int colSpan, int rowSpan, String html) {
    Col c = new Col(); c.col = col; c.row = row; c.colSpan = colSpan; c.rowSpan = rowSpan; c.tag = html; hcols.add(c);
  }

  int rowHeight() {
    // The row height follows the header font plus 2 pixels for the cell border.
    return header.getFontMetrics(header.getFont()).getHeight() + 2;
  }

  public Dimension getPreferredSize(JComponent c) {
    return new Dimension(header.getColumnModel().getTotalColumnWidth(), nH * rowHeight());
  }

  public void paint(Graphics g, JComponent c) {
    TableColumnModel cm = header.getColumnModel();
    int n = cm.getColumnCount(), h = rowHeight();
    // x[i] is the left edge of display column i and x[n] the total width. For example, widths 100
    // and 50 give {0, 100, 150}.
    int[] x = new int[n + 1];
    for (int i = 0; i < n; i++) x[i + 1] = x[i] + cm.getColumn(i).getWidth();
    boolean[] covered = new boolean[n];
    label.setFont(header.getFont());
    label.setForeground(header.getForeground());
    label.setHorizontalAlignment(JLabel.CENTER);
    label.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
    for (Col k : hcols) {
      // A caption starting past the last column is skipped. A span running past the last column is
      // cut at n.
      if (k.col >= n) continue;
      int e = Math.min(n, k.col + k.colSpan);
      for (int i = k.col; i < e; i++) covered[i] = true;
      cell(g, k.tag, new Rectangle(x[k.col], k.row * h, x[e] - x[k.col], k.rowSpan * h));
    }
    // Columns with no caption are drawn after the captions and span all nH rows.
    for (int i = 0; i < n; i++)
      if (!covered[i]) cell(g, String.valueOf(cm.getColumn(i).getHeaderValue()), new Rectangle(x[i], 0, x[i + 1] - x[i], nH * h));
  }

  private void cell(Graphics g, String text, Rectangle r) {
    Rectangle clip = g.getClipBounds();
    // Cells outside the clip are skipped, so a partial repaint draws only the cells it touches.
    if (clip != null && !clip.intersects(r)) return;
    label.setText(text);
    rendererPane.paintComponent(g, label, header, r.x, r.y, r.width, r.height, true);
  }
}
