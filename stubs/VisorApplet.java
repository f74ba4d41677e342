// Stand-in for the browser or appletviewer that hosted the applet: passes its tag's parameters and gives it a window.
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("removal")
public class VisorApplet {
  public static void main(String[] args) {
    Map<String, String> parametros = new HashMap<>();
    for (String arg : args) {
      String[] par = arg.split("=", 2);
      parametros.put(par[0].toUpperCase(), par[1]);
    }
    Applet applet = new fluido18.FluidoApplet18();
    applet.setStub(new AppletStub() {
      // Here the document and code bases and the applet context are null, whereas a real browser
      // host supplies the page URLs and a context.
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return null; }
      public URL getCodeBase() { return null; }
      public String getParameter(String nombre) { return parametros.get(nombre.toUpperCase()); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int ancho, int alto) { }
    });
    Frame marco = new Frame("fluido18");
    marco.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) { System.exit(0); }
    });
    marco.add(applet);
    applet.init();
    applet.setPreferredSize(applet.getSize());
    marco.pack();
    marco.setVisible(true);
    applet.start();
  }
}
