/*
 * Manages a table of grouped applications in which each row's "entrada" value names an XML file
 * and an optional data folder reached through fmeMain.tempFile. The parent table's row actions are
 * extended so that adding, inserting, editing or importing a row loads that row into the shared
 * CBData state and reconfigures the frame with the group configuration files. Copying and deleting
 * keep the per-row files in step with the rows. Importing unzips an archive into a fresh temporary
 * directory and moves its contents under the new row's entrada, and exporting does the reverse
 * into a zip file. fmeMain.n_grupo and fmeMain.entrada mark the row being worked on, with -1 and
 * null meaning none.
 */
package fme;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

class CBTabela_Grupo extends CBTabela {
    @Override
	public String getPagina() {
        return "Grupo";
    }    
    
    CBTabela_Grupo() {
        tag = "Grupo";
        started = true;
        
        cols = new CHTabColModel[5];
        handler.set_col_text(0, 0.6, null);
        handler.set_col_text(2, 0.3, null);
        handler.set_col_check(4, 0.1);
    }    
    
	/**
	 * Clears the open-row markers and rebuilds the table data through init_dados(0).
	 */
	public void init() {
        fmeMain.entrada = null;
        fmeMain.n_grupo = -1;
        init_dados(0);
    }
	
    boolean on_import_row() {
    	boolean done = false;
    	File temp = null;
    	// The row count is taken before the parent adds a row, so the appended row sits at index
    	// n: with 3 rows, the imported one becomes row 3.
    	int n = handler.j.getRowCount();
    	
    	JFileChooser fc = new JFileChooser();
    	try {
    		fc.setCurrentDirectory(new File(new File(".").getCanonicalPath()));
    		fc.setDialogTitle("Escolha a candidatura que pretende importar");
    		fc.addChoosableFileFilter(new OneFileFilter());

    		int returnVal = fc.showOpenDialog(fmeMain.frame);
    		if (returnVal == JFileChooser.APPROVE_OPTION) {
    			File source = fc.getSelectedFile();
    			if (!source.exists()) {
    				JOptionPane.showMessageDialog(fmeMain.frame, "A candidatura " + source.getName() + " não existe.");
    			} else {
    				// createTempFile reserves a unique name, which is then deleted and recreated
    				// as a directory to unpack into. If either step fails, an IOException ends the
    				// import and is reported by the catch below.
    				temp = File.createTempFile("fmt", "");
    				if (!temp.delete())
    					throw new IOException();
    				if (!temp.mkdir())
    					throw new IOException();
    				XMLParser.unzip(source, temp);
					
					String tempSlash = temp.getCanonicalPath() + File.separator;
						
					File xml;
					// The archive must hold candidatura_isolada.xml at its top level; otherwise it
					// is rejected without adding a row.
					if (!(xml = new File(tempSlash + "candidatura_isolada" + ".xml")).exists()) {
						JOptionPane.showMessageDialog(fmeMain.frame, "Formato desconhecido.");
					} else {
						Vector arquivo = new Vector();
						XMLParser.check_in(arquivo, temp, new String[]{"candidatura_isolada"});
						Candidat cand = Candidat.find(arquivo, "candidatura_isolada");
						// super.on_add_row is called instead of this class's on_add_row, so the
						// row is added without opening page 1. The imported data is loaded and
						// saved here, and the markers are then reset.
						if (super.on_add_row()) {
							CBData.before_open();
							CBData.clearCand();
							fmeMain.n_grupo = n;
							fmeMain.entrada = getColValue("entrada", n);
							
							// Moving the unpacked XML and the optional folder to the entrada name
							// ties them to the new row, in the layout that on_edit_row,
							// on_copy_row and on_del_row use.
							xml.renameTo(fmeMain.tempFile(fmeMain.entrada + ".xml"));
							File folder;
							if ((folder = new File(tempSlash + "candidatura_isolada")).exists()) {
								folder.renameTo(fmeMain.tempFile(fmeMain.entrada));
							}
							cand.entrada = fmeMain.entrada;
							fmeMain.arquivo.addElement(cand);
							
							fmeMain.frame.reconfig(new String[] {"cfg-grupo.xml", "cfg-param1.xml"});
							CBData.xml_parser.loadFromTemp(fmeMain.entrada);
							CBData.after_open();
							fmeFrame.guarda_cand(false);
							
							fmeMain.entrada = null;
							fmeMain.n_grupo = -1;

							done = true;
						}
					}
    			}    			
    		}
    	} catch(Exception e) {
    		e.printStackTrace();
    		JOptionPane.showMessageDialog(null, "Erro '"+e.getMessage()+"' ao importar candidatura.");
    	}
    	// Whenever the temporary directory was created it is removed, after success or failure
    	// alike, and errors from the deletion are ignored.
    	if (temp != null) {
    		try {
    			FileUtil.delete(temp);
    		} catch(Exception e) {
    		}
    	}
    	return done;
    }
    
    boolean on_export_row() {
    	boolean done = false;
    	File temp = null;
		int n = handler.j.getSelectedRow();
		if (n < 0)
			return false;
    		
    	JFileChooser fc = new JFileChooser();
    	try {
			fc.setCurrentDirectory(new File(new File(".").getCanonicalPath()));
			fc.setDialogTitle("Dê um nome à candidatura que pretende exportar");
			fc.addChoosableFileFilter(new OneFileFilter());

			
			int returnVal = fc.showSaveDialog(fmeMain.frame);
			if (returnVal == JFileChooser.APPROVE_OPTION) {
				File target = fc.getSelectedFile();
				String path = target.getAbsolutePath();
				// The CBData.isolada extension is appended unless the chosen name already ends
				// with it.
				String ext = "." + CBData.isolada;
				if (!path.endsWith(ext))
					target = new File(path+ext);
				
				int opt = JOptionPane.OK_OPTION;
				if (target.exists()) {
					Object[] yes_no = {"   Sim   ", "   Não   "};
					opt = JOptionPane.showOptionDialog(fmeMain.frame, "Já existe um ficheiro com esse nome.\nDeseja sobrepôr?",
							"Exportar", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
							null, yes_no, yes_no[1]);
				}
				// "Sim" is option 0, which equals OK_OPTION, so the export goes ahead when no file
				// exists or when Sim is chosen. "Não" (1) or closing the dialog (-1) skips it.
				if (opt == JOptionPane.OK_OPTION) {
							
					temp = File.createTempFile("fmt", "");
					if (!temp.delete())
						throw new IOException();
					if (!temp.mkdir())
						throw new IOException();
					
					fmeMain.n_grupo = n;
					fmeMain.entrada = getColValue("entrada", n);
					
					String tempSlash = temp.getCanonicalPath() + File.separator;
					
					// The row's XML and optional folder are copied under the fixed name
					// candidatura_isolada, the layout on_import_row expects. The row's Candidat
					// entry from fmeMain.arquivo is then checked out and the directory is zipped.
					File xml = fmeMain.tempFile(fmeMain.entrada + ".xml");
					FileUtil.copy(xml, new File(tempSlash + "candidatura_isolada" + ".xml"));
					File folder;
					if ((folder = fmeMain.tempFile(fmeMain.entrada)).exists()) {
						FileUtil.copy(folder, new File(tempSlash + "candidatura_isolada"));
					}

					Vector arquivo = new Vector();
					arquivo.addElement(Candidat.find(fmeMain.arquivo, fmeMain.entrada));
					XMLParser.check_out(temp, arquivo);
					XMLParser.zip(temp, target);
					
					fmeMain.entrada = null;
					fmeMain.n_grupo = -1;
						
					done = true;
				}
			}
    	} catch(Exception e) {
    		e.printStackTrace();
    		JOptionPane.showMessageDialog(null, "Erro '"+e.getMessage()+"' ao exportar candidatura.");
    	}
		if (temp != null) {
			try {
				FileUtil.delete(temp);
	    	} catch(Exception e) {
	    	}
		}
    	return done;
    }
    
    boolean on_edit_row() {
    	int n = handler.j.getSelectedRow();
		if (n < 0)
			return false;
		// Opens the selected row: the shared data is cleared, the markers are set, the frame is
		// reconfigured and the row's file is loaded, then the page named by CBData.pagina is
		// shown.
		CBData.before_open();
		CBData.clearCand();
		fmeMain.n_grupo = n;
		fmeMain.entrada = getColValue("entrada", n);
		fmeMain.frame.reconfig(new String[] {"cfg-grupo.xml", "cfg-param1.xml"});
		CBData.xml_parser.loadFromTemp(fmeMain.entrada);
		CBData.after_open();
		fmeMain.frame.select_page(CBData.pagina);
		return true;
    }
   
    boolean on_copy_row() {
        int n = handler.j.getSelectedRow();
        // n is read before the parent copy; the copy is expected at row n+1, and its XML file and
        // folder are copied from row n's.
        if (!super.on_copy_row())
            return false;
        File in = fmeMain.tempFile(getColValue("entrada", n));
        File out = fmeMain.tempFile(getColValue("entrada", n+1));
        try {
            // Copy errors are ignored; a row without a data folder gets only the XML file.
            FileUtil.copyFile(new File(in.getPath() + ".xml"), new File(out.getPath() + ".xml"));
            FileUtil.copy(in, out);
        } catch (Exception e) {

        }
        return true;
    }    


    boolean on_up_row() {
        if (!super.on_up_row())
            return false;
        return true;
    }

    
    boolean on_add_row() {
    	// As in on_import_row, the count taken before adding is the new row's index; the new row
    	// opens with cleared data on page 1.
    	int n = handler.j.getRowCount();
        if (!super.on_add_row())        
        	return false;
        CBData.clearCand();
        fmeMain.n_grupo = n;
        fmeMain.entrada = getColValue("entrada", n);
        fmeMain.frame.reconfig(new String[] {"cfg-grupo.xml", "cfg-param1.xml"});
       	fmeMain.frame.select_page(1);
       	return true;
    }

    boolean on_ins_row() {
    	// The selected index is read before the parent insert and then used as the new row's
    	// index.
    	int n = handler.j.getSelectedRow();
        if (!super.on_ins_row())        
        	return false;
        CBData.clearCand();
        fmeMain.n_grupo = n;
        fmeMain.entrada = getColValue("entrada", n);
        fmeMain.frame.reconfig(new String[] {"cfg-grupo.xml", "cfg-param1.xml"});
       	fmeMain.frame.select_page(1);
       	return true;
    }
    
    boolean on_del_row() {
    	int n = handler.j.getSelectedRow();
    	int m = handler.j.getRowCount();
    	// entrada is read before the parent removes the row. A missing or out-of-range selection
    	// gives an empty string.
    	String entrada = (n < m && n != -1) ? getColValue("entrada", n) : "";
        if (!super.on_del_row(true))        
        	return false;
        // The row's XML file and folder are deleted only after the parent has removed the row.
        fmeMain.delete(entrada + ".xml");
        fmeMain.delete(entrada);
        return true;
    }
    
    @Override
	void on_update(String tag, int row, String v) {
    	if (tag.equals("medida_d")) {
    		String medida = CTabelas.Medidas.lookup(1, v, 0);
    		if (medida.length() == 0)
    			setColValue(tag, row, "");
    		setColValue("medida", row, medida);
    	}
    	if (tag.equals("medida")) {
    		String medida_d = CTabelas.Medidas.lookup(0, v, 1);
    		if (medida_d.length() == 0)
    			setColValue(tag, row, "");
    		setColValue("medida_d", row, medida_d);
    	}
    }
    
    /**
     * Adds no checks of its own; it only supplies a group when none is passed in.
     */
    CHValid_Grp validar(CHValid_Grp err_list) {
        if (err_list == null)
            err_list = new CHValid_Grp(this, "Grupo de Operações");
        return err_list;
    }
}
