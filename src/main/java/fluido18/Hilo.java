package fluido18;

//Mueve la bola: el mensaje 2 la pone en marcha y el 0 la para
public class Hilo extends Thread {
  static final long PAUSA = 20;
  FluidoApplet18 applet;
  int msg = 0;

  public Hilo(FluidoApplet18 applet) {
    this.applet = applet;
  }
  synchronized void putMsg(int msg) {
    this.msg = msg;
    notify();
  }
  public void run() {
    try {
      while (true) {
        // Any nonzero message resumes; the lock is dropped before moving, so putMsg never waits
        // for a step.
        synchronized (this) {
          while (msg == 0) wait();
        }
        //cada paso de tiempo simulado dura lo mismo que la pausa
        applet.canvas.mover(PAUSA / 1000.0);
        applet.canvas.repaint();
        sleep(PAUSA);
      }
    }
    catch (InterruptedException e) {
    }
  }
}
