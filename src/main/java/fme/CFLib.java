package fme;

import java.time.LocalDate;

/** The validators of fields and table columns. The empty string is always accepted. */
class CFLib {
  /** A field or cell validator: check returns null when v is accepted, else the message. */
  static abstract class Validador {
    String msg;
    Validador(String msg) { this.msg = msg; }
    abstract boolean ok(String v);
    /**
     * null and "" are accepted before ok runs, so ok never sees an empty value.
     */
    String check(String v) { return v == null || v.length() == 0 || ok(v) ? null : msg; }
  }

  /** A year of candidature between ano_inicial and ano_final (set by CBData). */
  static class ValidadorAno extends Validador {
    int ano_inicial, ano_final;
    ValidadorAno() { super(null); }
    boolean ok(String v) {
      // Exactly four digits, so parseInt cannot overflow.
      if (!v.matches("\\d{4}")) return false;
      int a = Integer.parseInt(v);
      return a >= ano_inicial && a <= ano_final;
    }
    String check(String v) {
      // The message is built at each check because the range is set after this object is made.
      msg = "Ano de Candidatura inválido: deve estar entre " + ano_inicial + " e " + ano_final;
      return super.check(v);
    }
  }

  /**
   * Digits, optionally followed by "." and more digits: "-1", "1,5" and ".5" are refused.
   */
  static final String NUM = "\\d+(\\.\\d+)?";

  /** Non-negative amount, "." for the decimals (e.g. 1234.56). */
  static Validador VLD_VALOR_S0 = new Validador("Valor inválido: indique um valor positivo (ex.: 1234.56)") {
    boolean ok(String v) { return v.matches(NUM); }
  };

  /** A real date written aaaa-mm-dd. */
  static Validador VLD_DATA = new Validador("Data inválida: use o formato aaaa-mm-dd") {
    boolean ok(String v) {
      if (!v.matches("\\d{4}-\\d{2}-\\d{2}")) return false;
      try {
        // The pattern lets a month 13 or a day 31 of a 30-day month through; parse refuses them.
        LocalDate.parse(v);
        return true;
      } catch (Exception e) {
        return false;
      }
    }
  };

  /** Nine digits; the last is the check digit: 11 - (sum of digit i times 9-i) mod 11, or 0 when that is 10 or 11. */
  static Validador VLD_NIF = new Validador("NIF inválido") {
    boolean ok(String v) {
      if (!v.matches("\\d{9}")) return false;
      int s = 0;
      for (int i = 0; i < 8; i++) s += (v.charAt(i) - '0') * (9 - i);
      // For 12345678 the sum is 156, and 156 mod 11 is 2, so c is 9: 123456789 is accepted.
      int c = 11 - s % 11;
      return (c >= 10 ? 0 : c) == v.charAt(8) - '0';
    }
  };

  static Validador VLD_COD_POSTAL = new Validador("Código Postal inválido: use o formato NNNN-NNN") {
    boolean ok(String v) { return v.matches("\\d{4}-\\d{3}"); }
  };

  static Validador VLD_EMAIL = new Validador("E-mail inválido") {
    // One @, no spaces, and a dot after the @ followed by a part with no dot.
    boolean ok(String v) { return v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s.]+"); }
  };

  /** 0 to 100, "." for the decimals. */
  static Validador VLD_PERC = new Validador("Percentagem inválida: indique um valor de 0 a 100") {
    // NUM already refuses a sign, so only values above 100 are refused here.
    boolean ok(String v) { return v.matches(NUM) && Double.parseDouble(v) <= 100; }
  };

  static ValidadorAno VLD_ANO_CAND = new ValidadorAno();
}
