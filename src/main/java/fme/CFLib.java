package fme;

class CFLib {
  /** A field or cell validator: check returns null when v is accepted, else the message. */
  static abstract class Validador {
    abstract String check(String v);
  }
  static class ValidadorAno extends Validador {
    int ano_inicial, ano_final;
    String check(String v) { return null; }
  }
  static Validador VLD_VALOR_S0 = null, VLD_DATA = null, VLD_NIF = null, VLD_COD_POSTAL = null, VLD_EMAIL = null, VLD_PERC = null;
  static ValidadorAno VLD_ANO_CAND = new ValidadorAno();
}
