package fme;

class CHCampo_InputVerifier {
  static CHCampo editing = null;
}
