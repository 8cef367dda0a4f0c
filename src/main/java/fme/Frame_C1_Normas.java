/*
 * Builds a fixed-size Swing page with a title and three bordered sections. Each section is a label
 * above a word-wrapping text area inside a scroll pane, placed at absolute pixel positions. The
 * constructor calls initialize, which installs the content pane. Building that pane pulls in every
 * lazy getter, so the whole component tree exists after that first call, and later calls return
 * the same instances. Printing, clearing and validation work through shared objects rather than
 * the text areas: print_page sizes a CHPrint handler to the first section, clear_page clears
 * CBData.Normas, and validar_pg collects that data's validation result into a group for this page.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

public class Frame_C1_Normas extends DefaultFrame implements Pagina_Base
{
   private static final long serialVersionUID = 1L;
   public CBRegisto_Normas normas = null;
   private JPanel jContentPane = null;
   private JLabel jLabel_Titulo = null;
   private JPanel jPanel_Admissao = null;
   private JLabel jLabel_Admissao = null;
   private JScrollPane jScrollPane_Admissao = null;
   private JTextArea jTextArea_Admissao = null;
   private JTable_Tip jTable_OrgSociais = null;
   String tag = "";
   private JPanel jPanel_Admissao2 = null;
   private JLabel jLabel_Admissao2 = null;
   private JScrollPane jScrollPane_Admissao2 = null;
   private JTextArea jTextArea_Admissao2 = null;
   private JPanel jPanel_Admissao3 = null;
   private JLabel jLabel_Admissao3 = null;
   private JScrollPane jScrollPane_Admissao3 = null;
   private JTextArea jTextArea_Admissao3 = null;

   /**
    * Does nothing on this page, so the title label stays visible.
    */
   public void tirar_titulo()
   {
   }


   /**
    * This is the default constructor
    */
   public Frame_C1_Normas()
   {
      super();
      // Builds and installs the entire component tree, because getJContentPane calls the getters
      // of all three sections.
      initialize();
   }

   /**
    * This method initializes this
    *
    * @return void
    */
   private void initialize()
   {
      // The frame is 670x629, while the content pane is set to 655x771, and the third section ends
      // at y 760 (534+226), below the frame's height.
      this.setSize(670, 629);
      this.setContentPane(getJContentPane());
      this.setResizable(false);
      this.setBorder(null);
      // Absolute positioning: every child is placed with setBounds, so moving or resizing a
      // section means editing its Rectangle by hand.
      getContentPane().setLayout(null);
      this.setDebugGraphicsOptions(0);
      this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
      
   }

   /**
    * This method initializes jContentPane
    *
    * @return javax.swing.JPanel
    */
   private JPanel getJContentPane()
   {
      // Built only once; every later call returns this same panel, so the sections are created
      // only through the first call.
      if (jContentPane == null)
      {
         jLabel_Titulo = new JLabel();
         jLabel_Titulo.setBounds(new Rectangle(15, 10, 640, 30));
         jLabel_Titulo.setText("Caracterização do Sector e Mercado – Produto(s) objecto da candidatura");
         jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
         jLabel_Titulo.setFont(fmeFrame.letra_pagina);
         jContentPane = new JPanel();
         jContentPane.setLayout(null);
         jContentPane.setBorder(fmeFrame.bordo_vazio);
         jContentPane.setSize(new Dimension(655, 771));
         jContentPane.add(jLabel_Titulo, null);
         // Sections stack top to bottom at y 51, 294 and 534, each about 230 pixels high, with
         // 11-pixel gaps between them (51+232=283, next at 294; 294+229=523, next at 534).
         jContentPane.add(getJPanel_Admissao(), null);
         jContentPane.add(getJPanel_Admissao2(), null);
         jContentPane.add(getJPanel_Admissao3(), null);
      }
      return jContentPane;
   }

   /**
    * This method initializes jPanel_Admissao
    *
    * @return javax.swing.JPanel
    */
   private JPanel getJPanel_Admissao()
   {
      // Child coordinates are relative to this panel: the label sits at (14,6) and the scroll pane
      // starts at y 38, just below the label's 26-pixel height.
      if (jPanel_Admissao == null)
      {
         jLabel_Admissao = new JLabel();
         jLabel_Admissao.setBounds(new Rectangle(14, 6, 610, 26));
         jLabel_Admissao.setText("<html> Evolução do sector - n.º de agentes, volume de vendas e valor</html> ");
         jLabel_Admissao.setFont(fmeFrame.letra);
         jPanel_Admissao = new JPanel();
         jPanel_Admissao.setLayout(null);
         jPanel_Admissao.setBounds(new Rectangle(14, 51, 640, 232));
         jPanel_Admissao.setBorder(fmeFrame.bordo_gravado);
         // A component name set here can be found through getName, so renaming it affects any code
         // that locates the panel that way.
         jPanel_Admissao.setName("c1_admissao_texto");
         jPanel_Admissao.add(jLabel_Admissao, null);
         jPanel_Admissao.add(getJScrollPane_Admissao(), null);
      }
      return jPanel_Admissao;
   }

   /**
    * This method initializes jScrollPane_Admissao
    *
    * @return javax.swing.JScrollPane
    */
   private JScrollPane getJScrollPane_Admissao()
   {
      if (jScrollPane_Admissao == null)
      {
         jScrollPane_Admissao = new JScrollPane();
         jScrollPane_Admissao.setBounds(new Rectangle(15, 38, 610, 180));
         jScrollPane_Admissao.setBorder(fmeFrame.bordo_simples);
         // A vertical bar appears only once the text exceeds the 180-pixel viewport; wrapping in
         // the text area keeps it from growing sideways.
         jScrollPane_Admissao.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
         jScrollPane_Admissao.setViewportView(getJTextArea_Admissao());
         jScrollPane_Admissao.setPreferredSize(new Dimension(250, 200));
      }
      return jScrollPane_Admissao;
   }

   /**
    * This method initializes jTextArea_Admissao
    *
    * @return javax.swing.JTextArea
    */
   public JTextArea getJTextArea_Admissao()
   {
      if (jTextArea_Admissao == null)
      {
         jTextArea_Admissao = new JTextArea();
         jTextArea_Admissao.setFont(fmeFrame.letra);
         // Wraps at word boundaries, so long text grows downward inside the scroll pane rather
         // than widening it.
         jTextArea_Admissao.setLineWrap(true);
         jTextArea_Admissao.setWrapStyleWord(true);
         jTextArea_Admissao.setMargin(new Insets(5, 5, 5, 5));
      }
      return jTextArea_Admissao;
   }

   /**
    * Creates a fresh CHPrint handler on every call; print forwards to this handler, so print_page
    * has to run first.
    */
   public void print_page()
   {
      // The current page caption feeds both the header title and the footer page text through
      // _lib.
      String caption = fmeFrame.Paginas.getCaption();
      print_handler = new CHPrint(this);
      print_handler.start();
      int xa = Math.max(0, jScrollPane_Admissao.getWidth() - jScrollPane_Admissao.getWidth());
      int width = jPanel_Admissao.getWidth();
      print_handler.dx_expand = xa;
      // The printed width is the first section's panel width plus xa. For the 640-wide panel with
      // no expansion, scaleToWidth receives (int)(1.05*640) = 672, which leaves a 5% allowance
      // around the section.
      int w = width + xa;
      print_handler.scaleToWidth((int) (1.05 * w));
      print_handler.margem_x = 10;
      print_handler.margem_y = 50;
      print_handler.header = _lib.get_titulo(caption);
      print_handler.footer_medida = "Formulário PRODER";
      print_handler.footer_pag = _lib.get_pagina(caption);
      // The promoter name is read from the shared CBData record at print time, so the footer shows
      // the value current when printing starts.
      print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
      print_handler.print_page();
   }

   public int print(Graphics g, PageFormat pf, int pageIndex)
   {
      // Forwards to the handler created by the latest print_page call.
      return (print_handler.print(g, pf, pageIndex));
   }
   


	public void clear_page() 
	{
		// Resets the shared CBData.Normas object; the text areas are not touched directly here.
		CBData.Normas.clear();
	}

   public CHValid_Grp validar_pg()
   {
      // The group caption is taken from the Normas data's own page number, pag, rather than from
      // the currently shown page.
      CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData.Normas.pag));
      // Only one validation result is added. The first section label's text, HTML tags and
      // trailing space included, is passed as the second argument, so editing that label changes
      // what validation receives.
      grp.add_grp(CBData.Normas.validar(null, jLabel_Admissao.getText()));
      return grp;
   }



   /**
    * This method initializes jPanel_Admissao2
    *
    * @return javax.swing.JPanel
    */
   private JPanel getJPanel_Admissao2()
   {
      if (jPanel_Admissao2 == null)
      {
         jLabel_Admissao2 = new JLabel();
         jLabel_Admissao2.setBounds(new Rectangle(14, 6, 610, 26));
         jLabel_Admissao2.setText("<html> Evolução do mercado - n.º de agentes, volume de vendas e valor</html> ");
         jLabel_Admissao2.setFont(fmeFrame.letra);
         jPanel_Admissao2 = new JPanel();
         jPanel_Admissao2.setLayout(null);
         // Placed 11 pixels below the first section. It is one pixel narrower and three pixels
         // shorter than that section, but has the same inner layout.
         jPanel_Admissao2.setBounds(new Rectangle(14, 294, 639, 229));
         jPanel_Admissao2.setName("c1_admissao2_texto");
         jPanel_Admissao2.setBorder(fmeFrame.bordo_gravado);
         jPanel_Admissao2.add(jLabel_Admissao2, null);
         jPanel_Admissao2.add(getJScrollPane_Admissao2(), null);
      }
      return jPanel_Admissao2;
   }

   /**
    * This method initializes jScrollPane_Admissao2
    *
    * @return javax.swing.JScrollPane
    */
   private JScrollPane getJScrollPane_Admissao2()
   {
      if (jScrollPane_Admissao2 == null)
      {
         jScrollPane_Admissao2 = new JScrollPane();
         // Same bounds and scrolling as the first section's scroll pane, so the three text areas
         // show the same visible size.
         jScrollPane_Admissao2.setBounds(new Rectangle(15, 38, 610, 180));
         jScrollPane_Admissao2.setBorder(fmeFrame.bordo_simples);
         jScrollPane_Admissao2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
         jScrollPane_Admissao2.setViewportView(getJTextArea_Admissao2());
         jScrollPane_Admissao2.setPreferredSize(new Dimension(250, 200));
      }
      return jScrollPane_Admissao2;
   }

   /**
    * This method initializes jTextArea_Admissao2
    *
    * @return javax.swing.JTextArea
    */
   public JTextArea getJTextArea_Admissao2()
   {
      if (jTextArea_Admissao2 == null)
      {
         jTextArea_Admissao2 = new JTextArea();
         jTextArea_Admissao2.setFont(fmeFrame.letra);
         jTextArea_Admissao2.setLineWrap(true);
         jTextArea_Admissao2.setWrapStyleWord(true);
         jTextArea_Admissao2.setMargin(new Insets(5, 5, 5, 5));
      }
      return jTextArea_Admissao2;
   }

   /**
    * This method initializes jPanel_Admissao3
    *
    * @return javax.swing.JPanel
    */
   private JPanel getJPanel_Admissao3()
   {
      if (jPanel_Admissao3 == null)
      {
         jLabel_Admissao3 = new JLabel();
         jLabel_Admissao3.setBounds(new Rectangle(14, 6, 610, 26));
         // Unlike the other two labels, this text has no HTML wrapper, so Swing draws it as a
         // single line of plain text.
         jLabel_Admissao3.setText("Internacionalização - n.º de agentes, volume de vendas e valor");
         jLabel_Admissao3.setFont(fmeFrame.letra);
         jPanel_Admissao3 = new JPanel();
         jPanel_Admissao3.setLayout(null);
         // Starts at x 15 rather than 14 and reaches y 760, the lowest point of the page content.
         jPanel_Admissao3.setBounds(new Rectangle(15, 534, 637, 226));
         jPanel_Admissao3.setName("c1_admissao3_texto");
         jPanel_Admissao3.setBorder(fmeFrame.bordo_gravado);
         jPanel_Admissao3.add(jLabel_Admissao3, null);
         jPanel_Admissao3.add(getJScrollPane_Admissao3(), null);
      }
      return jPanel_Admissao3;
   }

   /**
    * This method initializes jScrollPane_Admissao3
    *
    * @return javax.swing.JScrollPane
    */
   private JScrollPane getJScrollPane_Admissao3()
   {
      if (jScrollPane_Admissao3 == null)
      {
         jScrollPane_Admissao3 = new JScrollPane();
         jScrollPane_Admissao3.setBounds(new Rectangle(15, 38, 610, 180));
         jScrollPane_Admissao3.setBorder(fmeFrame.bordo_simples);
         jScrollPane_Admissao3.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
         jScrollPane_Admissao3.setViewportView(getJTextArea_Admissao3());
         jScrollPane_Admissao3.setPreferredSize(new Dimension(250, 200));
      }
      return jScrollPane_Admissao3;
   }

   /**
    * This method initializes jTextArea_Admissao3
    *
    * @return javax.swing.JTextArea
    */
   public JTextArea getJTextArea_Admissao3()
   {
      if (jTextArea_Admissao3 == null)
      {
         jTextArea_Admissao3 = new JTextArea();
         jTextArea_Admissao3.setFont(fmeFrame.letra);
         jTextArea_Admissao3.setLineWrap(true);
         jTextArea_Admissao3.setWrapStyleWord(true);
         jTextArea_Admissao3.setMargin(new Insets(5, 5, 5, 5));
      }
      return jTextArea_Admissao3;
   }

}
