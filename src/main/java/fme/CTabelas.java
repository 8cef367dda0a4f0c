package fme;

class CTabelas {
  static CTabela Cae = new CTabela(), CaracJur = new CTabela(), CategoriaP = new CTabela(), Concelhos = new CTabela(),
    ConcelhosF1 = new CTabela(), DRAP = new CTabela(), Declara = new CTabela(), Declara2 = new CTabela(),
    Distritos = new CTabela(), Doc1 = new CTabela(), Iva = new CTabela(), Medidas = new CTabela(), Mercado = new CTabela(),
    NUTS_II = new CTabela(), NUTS_III = new CTabela(), Produtos = new CTabela(), ProdutosF1 = new CTabela(),
    Rubrica = new CTabela(), TipoFlor = new CTabela(), TipoFlorF1 = new CTabela(), Tipos = new CTabela(), Unid = new CTabela();
}
