/*
 * Tests the applet by building it with a hand-made AppletStub that serves parameters from a map,
 * calling init, and pressing buttons by calling their action listeners directly. The simulation
 * runs on the applet's hilo thread, so each test sleeps and then reads the canvas fields,
 * comparing the ball's position with a separate copy of the Stokes fall formula. Results depend on
 * real time passing, since each thread step sleeps 20 ms.
 */
package fluido18;

import static org.junit.Assert.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Button;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.net.URL;
import java.util.Map;
import org.junit.Test;

public class FluidoApplet18Test {
  /**
   * Parameter names are looked up exactly as given, so a name missing from the map yields null,
   * which is how the case without HEIGHT is produced.
   */
  static FluidoApplet18 applet(Map<String, String> parametros) {
    FluidoApplet18 applet = new FluidoApplet18();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return null; }
      public URL getCodeBase() { return null; }
      public String getParameter(String nombre) { return parametros.get(nombre); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int ancho, int alto) { }
    });
    applet.init();
    return applet;
  }
  static FluidoApplet18 applet() {
    return applet(Map.of("WIDTH", "420", "HEIGHT", "460"));
  }
  /**
   * Each listener gets an event whose source is the button itself, which is what Accion compares
   * against to pick the handler.
   */
  static void pulsa(Button boton) {
    for (var l : boton.getActionListeners()) l.actionPerformed(new ActionEvent(boton, ActionEvent.ACTION_PERFORMED, ""));
  }
  /**
   * With density 870 and viscosity 1.18 this gives vl of about 0.0805 m/s and tau of about 0.0092
   * s.
   */
  static double x(double t, double densidad, double viscosidad) {
    double r = 0.0025, vl = 2 * 9.8 * r * r * (7850 - densidad) / (9 * viscosidad), tau = 2 * r * r * 7850 / (9 * viscosidad);
    return vl * (t - tau * (1 - Math.exp(-t / tau)));
  }

  @Test public void arrancaConAnchoYAlto() {
    FluidoApplet18 a = applet();
    assertEquals(420, a.getWidth());
    assertSame(a, a.canvas.getParent());
    assertTrue(a.Panel3.isAncestorOf(a.btnEmpieza) && a.Panel3.isAncestorOf(a.textViscosidad));
    assertTrue(a.hilo.isAlive());
    assertFalse(a.btnCrono.isEnabled() || a.btnRespuesta.isEnabled());
  }

  @Test public void sinAltoQuedaVacio() {
    FluidoApplet18 a = applet(Map.of("WIDTH", "420"));
    assertEquals(0, a.getComponentCount());
    assertNull(a.hilo);
  }

  @Test public void campoSinNumeroSeDetecta() {
    FluidoApplet18 a = applet();
    TextField campo = a.textDensidad;
    campo.getFocusListeners()[0].focusLost(new FocusEvent(campo, FocusEvent.FOCUS_LOST));
    assertEquals("", campo.getSelectedText());
    campo.setText("abc");
    campo.getFocusListeners()[0].focusLost(new FocusEvent(campo, FocusEvent.FOCUS_LOST));
    assertEquals("abc", campo.getSelectedText());
  }

  @Test public void empiezaDejaCaerLaBola() throws Exception {
    FluidoApplet18 a = applet();
    Thread.sleep(100);
    assertEquals(0, a.canvas.t, 0);
    pulsa(a.btnEmpieza);
    Thread.sleep(300);
    // Locking the canvas, as mover does, makes t and x come from the same step.
    synchronized (a.canvas) {
      assertTrue(a.canvas.t > 0);
      assertEquals(x(a.canvas.t, 870, 1.18), a.canvas.x, 1e-9);
    }
  }

  @Test public void cronometroMideYSePara() throws Exception {
    FluidoApplet18 a = applet();
    pulsa(a.btnEmpieza);
    pulsa(a.btnCrono);
    Thread.sleep(200);
    pulsa(a.btnCrono);
    double lectura = a.canvas.tCrono, x = a.canvas.x;
    Thread.sleep(200);
    assertTrue(lectura > 0);
    // Once the chronometer is stopped, tCrono stays frozen while the ball keeps falling.
    assertEquals(lectura, a.canvas.tCrono, 0);
    assertTrue(a.canvas.x > x);
    assertTrue(a.btnRespuesta.isEnabled());
  }

  @Test public void respuestaParaLaBolaYDaLaVelocidadLimite() throws Exception {
    FluidoApplet18 a = applet();
    pulsa(a.btnEmpieza);
    Thread.sleep(100);
    pulsa(a.btnRespuesta);
    Thread.sleep(100);
    double x = a.canvas.x;
    Thread.sleep(100);
    assertEquals(x, a.canvas.x, 0);
    assertTrue(a.canvas.bRespuesta);
    assertEquals(2 * 9.8 * 0.0025 * 0.0025 * (7850 - 870) / (9 * 1.18), a.canvas.vLimite, 1e-12);
  }

  /**
   * Density 8000 exceeds the ball's 7850, so vLimite is negative and x stays 0; with viscosity
   * 0.01, vl is about 9.5 m/s and the ball reaches 1 m after roughly half a simulated second,
   * where Math.min holds it.
   */
  @Test public void bolaSeQuedaArribaSiElFluidoPesaMasYSeParaEnElFondo() throws Exception {
    FluidoApplet18 a = applet();
    a.textDensidad.setText("8000");
    pulsa(a.btnEmpieza);
    Thread.sleep(100);
    assertEquals(0, a.canvas.x, 0);
    a.textDensidad.setText("870");
    a.textViscosidad.setText("0.01");
    pulsa(a.btnEmpieza);
    Thread.sleep(1000);
    assertEquals(1.0, a.canvas.x, 0);
  }
}
