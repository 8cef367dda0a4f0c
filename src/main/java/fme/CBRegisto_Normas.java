/*
 * Collects three free-text descriptions from the "C1_Normas" page as fields "txt", "txt2" and
 * "txt3" and validates them. The no-argument constructor looks up the page and stores itself in
 * the page's normas field before initialize registers the text areas. The other constructor takes
 * a page and skips that link.
 */
package fme;

class CBRegisto_Normas extends CBRegisto
{
  public String getPagina() {
    return this.pag;
  }

  Frame_C1_Normas PAG = null;
  String pag = null;

  CBRegisto_Normas(Frame_C1_Normas page) {
    this.PAG =  page;
    this.initialize();
  }

  CBRegisto_Normas() {
    this.PAG =  (Frame_C1_Normas) fmeFrame.Paginas.getPage("C1_Normas");
    // Without the page, no fields are registered and started stays false.
    if (PAG==null) return;
    this.PAG.normas = this;
    this.initialize();
  }

 public void initialize() {
    this.started = true;
    Campos.add(new CHCampo_TextArea("txt", PAG.getJTextArea_Admissao(), this));
    
    Campos.add(new CHCampo_TextArea("txt2", PAG.getJTextArea_Admissao2(), this));
    
    Campos.add(new CHCampo_TextArea("txt3", PAG.getJTextArea_Admissao3(), this));
  }

  CHValid_Grp validar(CHValid_Grp err_list) {
    return validar( err_list, "" );
  }

  CHValid_Grp validar(CHValid_Grp err_list, String err_text)
  {
    // The caller-supplied text becomes the group title; the one-argument overload passes an empty
    // one.
    if (err_list==null) err_list = new CHValid_Grp(this, err_text);

    // Each text is checked the same way. An empty text gives the required message; otherwise a
    // stored value over 30000 characters gives the length message, so each field adds at most one
    // message.
    if (getByName("txt").isEmpty())
    {
      err_list.add_msg( new CHValid_Msg("txt", "Texto Descritivo - Necessário para a análise da candidatura"));
    } else
    if (getByName("txt").v.length() > 30000)
    {
      err_list.add_msg( new CHValid_Msg("txt", "Texto demasiado extenso. Por favor, abrevie até 30000 caracteres."));
    }
    
    if (getByName("txt2").isEmpty())
    {
      err_list.add_msg( new CHValid_Msg("txt2", "Texto Descritivo - Necessário para a análise da candidatura"));
    } else
    if (getByName("txt2").v.length() > 30000)
    {
      err_list.add_msg( new CHValid_Msg("txt2", "Texto demasiado extenso. Por favor, abrevie até 30000 caracteres."));
    }
    
    if (getByName("txt3").isEmpty())
    {
      err_list.add_msg( new CHValid_Msg("txt3", "Texto Descritivo - Necessário para a análise da candidatura"));
    } else
    if (getByName("txt3").v.length() > 30000)
    {
      err_list.add_msg( new CHValid_Msg("txt3", "Texto demasiado extenso. Por favor, abrevie até 30000 caracteres."));
    }


    return err_list;
  }

}
