package fluido18;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//Pasa cada pulsación al método del applet que corresponde a su botón
class Accion implements ActionListener {
  FluidoApplet18 applet;

  Accion(FluidoApplet18 applet) {
    this.applet = applet;
  }
  public void actionPerformed(ActionEvent e) {
    Object fuente = e.getSource();
    // Compares by identity, so only these three buttons are handled and any other source is
    // ignored.
    if (fuente == applet.btnEmpieza) applet.btnEmpieza_actionPerformed(e);
    else if (fuente == applet.btnCrono) applet.btnCrono_actionPerformed(e);
    else if (fuente == applet.btnRespuesta) applet.btnRespuesta_actionPerformed(e);
  }
}
