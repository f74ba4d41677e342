/*
 * Builds an applet with a drawing canvas in the centre and a control panel below it, where density
 * and viscosity are entered and the run is driven by three buttons. One Accion instance listens to
 * all three buttons, and the handler methods below enable and disable buttons so they are used in
 * order: Empieza, then the stopwatch start and stop, then Respuesta. The canvas and the Hilo
 * object share this applet as their owner.
 */
package fluido18;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;

public class FluidoApplet18 extends Applet {
  Panel Panel3 = new Panel();
  Panel Panel4 = new Panel();
  Panel Panel5 = new Panel();
  Panel Panel6 = new Panel();
  Label label1 = new Label();
  Label label3 = new Label();
  Button btnCrono = new Button();
  TextField textDensidad = new TextField();
  FlowLayout flowLayout1 = new FlowLayout();
  FlowLayout flowLayout2 = new FlowLayout();
  FlowLayout flowLayout4 = new FlowLayout();
  TextField textViscosidad = new TextField();
  Button btnEmpieza = new Button();
  Panel bevelPanel1 = new Panel();
  Panel bevelPanel2 = new Panel();
  Panel bevelPanel3 = new Panel();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout3 = new BorderLayout();
  BorderLayout borderLayout4 = new BorderLayout();
  Label label2 = new Label();
  FlowLayout flowLayout3 = new FlowLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  MiCanvas canvas;
  Hilo hilo;
  /**
   * True while the stopwatch is running. The button label shows the action a press will take, so
   * the label is "En marcha" while this is false.
   */
  boolean bCrono = false;
  Button btnRespuesta = new Button();


  //Construir el contenido del Applet
  public void init() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  //Inicialización de componentes
  private void jbInit() throws Exception {
    // A missing or non-numeric WIDTH or HEIGHT parameter throws here. init catches it and prints
    // the stack trace, so no components are added and hilo is never started.
    int ancho=Integer.parseInt(getParameter("WIDTH"));
    int alto=Integer.parseInt(getParameter("HEIGHT"));
    this.setSize(new Dimension(ancho, alto));
    canvas=new MiCanvas(this);
    hilo=new Hilo(this);
    Panel6.setLayout(flowLayout4);
    Panel3.setBackground(Color.lightGray);
    Panel3.setLayout(borderLayout3);
    Panel5.setLayout(flowLayout2);
    Panel4.setLayout(flowLayout1);
    label1.setText("Densidad (kg/m3)");
    label3.setText("Viscosidad");
    btnCrono.setLabel("En marcha");
    flowLayout1.setVgap(1);
    flowLayout2.setAlignment(FlowLayout.RIGHT);
    flowLayout2.setVgap(1);
    flowLayout4.setAlignment(FlowLayout.RIGHT);
    flowLayout4.setVgap(1);
    
    ValidaDouble valDouble= new ValidaDouble();
    textDensidad.addFocusListener(valDouble);
    textViscosidad.addFocusListener(valDouble);
    
    // These default values let the first Empieza press work without any typing.
    textViscosidad.setText("1.18");
    textViscosidad.setColumns(4);
    textDensidad.setText("870");
    textDensidad.setColumns(4);
    
    btnEmpieza.setLabel("Empieza");
    bevelPanel1.setBackground(Color.lightGray);
    bevelPanel2.setBackground(Color.gray);
    bevelPanel3.setLayout(flowLayout3);
    label2.setText("Cronómetro");
    flowLayout3.setAlignment(FlowLayout.RIGHT);
    flowLayout3.setVgap(1);
    
    Accion accion = new Accion(this);
    btnEmpieza.addActionListener(accion);
    btnCrono.addActionListener(accion);
    btnRespuesta.addActionListener(accion);
     btnRespuesta.setLabel("Respuesta");

    bevelPanel2.setLayout(borderLayout2);
    bevelPanel1.setLayout(borderLayout1);
    this.setLayout(borderLayout4);
    add(canvas, BorderLayout.CENTER);
    add(Panel3, BorderLayout.SOUTH);
    Panel3.add(bevelPanel1, BorderLayout.WEST);
    bevelPanel1.add(Panel4, BorderLayout.CENTER);
    Panel4.add(label1, null);
    Panel4.add(textDensidad, null);
    bevelPanel1.add(Panel6, BorderLayout.SOUTH);
    Panel6.add(label3, null);
    Panel6.add(textViscosidad, null);
    Panel3.add(bevelPanel2, BorderLayout.CENTER);
    bevelPanel2.add(Panel5, BorderLayout.CENTER);
    Panel5.add(btnEmpieza, null);
    
    Panel5.add(btnRespuesta, null);
    bevelPanel2.add(bevelPanel3, BorderLayout.SOUTH);
    bevelPanel3.add(label2, null);
    bevelPanel3.add(btnCrono, null);
    // At start only Empieza is enabled. The stopwatch waits for a run to be set up, and Respuesta
    // waits for a timing to finish.
    btnCrono.setEnabled(false);
    btnRespuesta.setEnabled(false);
    // Started last, once the canvas and every component are in place.
    hilo.start();
  }


  //Añadir información acerca del Applet
  public String getAppletInfo() {
    return "(C) Autor Ejemplo. Universidad de Ejemplo";
  }
  void btnCrono_actionPerformed(ActionEvent e) {
    // Each press toggles the stopwatch. Stopping it enables Respuesta, so an answer is offered
    // only after at least one start and stop cycle.
    if (!bCrono) {
      btnCrono.setLabel("  Parar  ");
      bCrono = true;
      canvas.setCronoMarcha();
    }
    else {
      btnCrono.setLabel("En marcha");
      canvas.setCronoPara();
      bCrono = false;
      btnRespuesta.setEnabled(true);
    }
  }

  void btnEmpieza_actionPerformed(ActionEvent e) {
    // Resets to a known state before reading the fields. The stopwatch is stopped and set to "En
    // marcha", and Respuesta is disabled again.
    btnRespuesta.setEnabled(false);
    btnCrono.setEnabled(true);
    btnCrono.setLabel("En marcha");
    canvas.setCronoPara();
    bCrono = false;
    // Text that is not a number makes Double.valueOf throw a NumberFormatException. The reset
    // above has already run, but setNuevo and putMsg are skipped.
    double viscosidad=Double.valueOf(textViscosidad.getText()).doubleValue();
    double densidad=Double.valueOf(textDensidad.getText()).doubleValue();
    canvas.setNuevo(densidad,viscosidad);
    hilo.putMsg(2);
  }
  void btnRespuesta_actionPerformed(ActionEvent e){
    hilo.putMsg(0);
    canvas.respuesta();
  }

}
