package fme;

class _lib {
  static double to_double(String s) { return 0; }
  static String to_string(double d) { return ""; }
  static double round(double d) { return d; }
  static String to_format(double d) { return ""; }
  static String get_titulo(String caption) { return caption; }
  static String get_pagina(String caption) { return ""; }
}
