package fme;

import java.util.HashMap;
import java.util.Map;

class CParseConfig {
  static Map<String, String> hconfig = new HashMap<String, String>();
}
