package fme;

import java.util.HashMap;

/** One configured page: its tag, caption, class name, params and the page itself. */
class fmePagina {
  String tag, caption, classe;
  HashMap<String, String> params = new HashMap<String, String>();
  /**
   * Set by fmeFrame's constructor from classe; null before that.
   */
  DefaultFrame frame;
}
