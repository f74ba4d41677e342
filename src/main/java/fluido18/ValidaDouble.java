package fluido18;

import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

//Un campo que pierde el foco sin un número avisa y lo recupera; su texto no se cambia
class ValidaDouble extends FocusAdapter {
  public void focusLost(FocusEvent e) {
    TextField campo = (TextField) e.getComponent();
    try {
      // Accepts whatever Double.valueOf parses, such as 1e3 or NaN; the value itself is discarded.
      Double.valueOf(campo.getText());
    }
    catch (NumberFormatException ex) {
      Toolkit.getDefaultToolkit().beep();
      campo.selectAll();
      campo.requestFocus();
    }
  }
}
