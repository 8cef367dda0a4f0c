package fme;

import java.util.Vector;

class CHValid_Grp {
  String titulo;
  XMLDataHandler owner;
  Vector<CHValid_Msg> msgs = new Vector<CHValid_Msg>();
  Vector<CHValid_Grp> grps = new Vector<CHValid_Grp>();
  CHValid_Grp(String caption) { titulo = caption; }
  CHValid_Grp(XMLDataHandler o, String title) { owner = o; titulo = title; }
  void add_msg(CHValid_Msg m) { msgs.add(m); }
  void add_grp(CHValid_Grp g) { grps.add(g); }
}
