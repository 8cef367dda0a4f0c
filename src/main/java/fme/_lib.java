package fme;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/** Number and caption helpers. */
class _lib {
  /**
   * Reads what to_string and String.valueOf(double) write, a "," for the decimals, and the year of
   * a date aaaa-mm-dd; anything else (and "") is 0.
   */
  static double to_double(String s) {
    if (s == null) return 0;
    s = s.trim();
    // A date keeps only its first four characters, so "2010-05-03" reads as 2010; a date with
    // anything after the day matches no rule and gives 0.
    if (s.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) s = s.substring(0, 4);
    try {
      // Only the comma is swapped, so a grouped "1.234,50" from to_format becomes "1.234.50",
      // fails to parse and gives 0.
      return Double.parseDouble(s.replace(',', '.'));
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  /** Rounded to 2 decimals, plain digits, no trailing zeros: 2007.0 gives "2007", 0.5 "0.5". */
  static String to_string(double d) {
    // NaN and infinities give "", which to_double reads back as 0.
    if (Double.isNaN(d) || Double.isInfinite(d)) return "";
    // toPlainString keeps digits without an exponent: 2000.0 strips to 2E+3 but is written "2000".
    return BigDecimal.valueOf(round(d) + 0.0).stripTrailingZeros().toPlainString();
  }

  static double round(double d) {
    if (Double.isNaN(d) || Double.isInfinite(d)) return d;
    // valueOf goes through the double's shortest decimal text, so 33.335 rounds half up to 33.34.
    return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).doubleValue();
  }

  /** For messages: 2 decimals, Portuguese style, e.g. 1234.5 gives "1.234,50". */
  static String to_format(double d) {
    DecimalFormatSymbols s = new DecimalFormatSymbols();
    s.setDecimalSeparator(',');
    s.setGroupingSeparator('.');
    return new DecimalFormat("#,##0.00", s).format(d);
  }

  /** "Pág. 2 - Identificação do Promotor" gives "Identificação do Promotor"; no " - ": the caption. */
  static String get_titulo(String caption) {
    if (caption == null) return "";
    int i = caption.indexOf(" - ");
    return i < 0 ? caption : caption.substring(i + 3);
  }

  /** "Pág. 2 - Identificação do Promotor" gives "Pág. 2"; no " - ": "". */
  static String get_pagina(String caption) {
    if (caption == null) return "";
    int i = caption.indexOf(" - ");
    return i < 0 ? "" : caption.substring(0, i);
  }
}
