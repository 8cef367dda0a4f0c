package fme;

import java.util.HashMap;

class fmePagina {
  String tag, caption, classe;
  HashMap<String, String> params = new HashMap<String, String>();
  DefaultFrame frame;
}
