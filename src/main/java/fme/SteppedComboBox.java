package fme;

import javax.swing.JComboBox;

class SteppedComboBox extends JComboBox {
  SteppedComboBox() { super(); }
}
