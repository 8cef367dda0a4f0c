package fme;

/**
 * A field of a record, bound to one page widget. v holds the value the record keeps; the widget
 * shows it. A user edit reaches v only through vldOnline; extract copies the widget unchecked.
 */
abstract class CHCampo {
  String tag;
  String v = "";
  CBRegisto owner;

  /** The value the widget shows now. */
  abstract String read();
  /** Shows v in the widget. */
  abstract void show();

  /** The validator's message for s, or null when s is accepted. */
  String check(String s) { return null; }

  boolean isEmpty() { return v == null || v.length() == 0; }
  String getStringValue() { return v; }

  /** v is set before the widget, so a widget listener calling vldOnline sees no change. */
  void setStringValue(String s) {
    v = s == null ? "" : s;
    show();
  }

  /**
   * Takes the user's edit: an unchanged value does nothing; a refused one puts the widget back to
   * v and throws the message; an accepted one is kept, marks the form changed and tells the owner.
   */
  void vldOnline() throws Exception {
    String s = read();
    if (s.equals(v)) return;
    // An empty value is always accepted; check is never called with it.
    String err = s.length() == 0 ? null : check(s);
    if (err != null) {
      // The widget goes back to v before the throw, so widget and v agree afterwards.
      show();
      throw new Exception(err + " (" + tag + ")");
    }
    // v is set before on_update, so the owner reads the new value.
    v = s;
    CBData.setDirty();
    if (owner != null) owner.on_update(tag);
  }

  /**
   * No check, no dirty mark and no on_update: extract only copies what the widget shows.
   */
  void extract() { v = read(); }
  void clear() { setStringValue(""); }
  double valueAsDouble() { return _lib.to_double(v); }
  void cancel_editing() { show(); }
}
