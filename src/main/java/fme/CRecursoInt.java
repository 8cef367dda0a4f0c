/*
 * Builds a code and description lookup of internal resources from the Organizacao grid. refresh
 * clears data_table and then adds an [n_ordem, nome] pair for each row with a non-empty name,
 * matching cCol 0 and dCol 1.
 */
package fme;

class CRecursoInt extends CTabela {
	
	CRecursoInt() {
		name = "RecursoInt";
		cCol = 0;
		dCol = 1;
	}
	
	void refresh() {
		data_table.clear();
		
		// obter/filtrar tabela
		for(int i = 0; i < CBData.Organizacao.dados.size(); i++) {
			String n_ordem = CBData.Organizacao.getColValue("n_ordem", i);
			String nome    = CBData.Organizacao.getColValue("nome", i);
			
			if (nome.length() > 0) {
				String[] d = new String[2];
				d[0] = n_ordem;
				d[1] = nome;
				data_table.add(d);
			}
		}
	}
}
