package fluido18;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

//Tubo de 1 m de fluido por el que cae una bola de acero (ley de Stokes)
public class MiCanvas extends Canvas {
  static final double RADIO = 0.0025, DENSIDAD_BOLA = 7850, G = 9.8, ALTURA = 1.0;
  double vLimite, tau, t, x, tCrono;
  boolean bCrono = false, bRespuesta = false;

  public MiCanvas(FluidoApplet18 applet) {
    setBackground(Color.white);
  }
  synchronized void setNuevo(double densidad, double viscosidad) {
    // Terminal velocity: density 870 and viscosity 1.18 give about 0.0805 m/s; a fluid of 7850 or
    // more gives zero or less.
    vLimite = 2 * G * RADIO * RADIO * (DENSIDAD_BOLA - densidad) / (9 * viscosidad);
    // The same inputs give tau ≈ 0.0092 s, so the ball is almost at terminal speed at once.
    tau = 2 * RADIO * RADIO * DENSIDAD_BOLA / (9 * viscosidad);
    t = x = tCrono = 0;
    bRespuesta = false;
  }
  //x(t) = vl(t - tau(1 - e^(-t/tau))); la bola se para en el fondo, y no cae si el fluido no es más ligero
  synchronized void mover(double dt) {
    t += dt;
    if (vLimite > 0) x = Math.min(ALTURA, vLimite * (t - tau * (1 - Math.exp(-t / tau))));
    if (bCrono) tCrono += dt;
  }
  synchronized void setCronoMarcha() {
    tCrono = 0;
    bCrono = true;
  }
  synchronized void setCronoPara() {
    bCrono = false;
  }
  void respuesta() {
    bRespuesta = true;
    repaint();
  }
  public void paint(Graphics g) {
    int y0 = 30, escala = getHeight() - 2 * y0, xTubo = getWidth() / 2 - 20;
    int marca1 = y0 + escala / 4, marca2 = y0 + escala * 3 / 4;
    g.setColor(Color.orange);
    g.fillRect(xTubo, y0, 40, escala);
    g.setColor(Color.black);
    g.drawRect(xTubo, y0, 40, escala);
    g.drawLine(xTubo - 10, marca1, xTubo + 50, marca1);
    g.drawLine(xTubo - 10, marca2, xTubo + 50, marca2);
    g.drawString("0.5 m", xTubo + 55, (marca1 + marca2) / 2);
    // ALTURA is 1 m, so x times escala is the drop in pixels.
    g.fillOval(xTubo + 14, y0 + (int) (x * escala) - 6, 12, 12);
    String texto = String.format("%.2f s", tCrono);
    if (bRespuesta) texto += String.format("   Velocidad límite: %.4f m/s", vLimite);
    g.drawString(texto, 10, 18);
  }
}
