/*
 * Collects user input through a generated form: callers add labelled fields one by one, call run
 * to show the window and block until it closes, then read the values back with the getField
 * methods. Text, filename and password fields share one list, while checkboxes and combo boxes
 * each have their own. Each list is read through its own counter, so values must be read in the
 * same order the fields of that kind were added. Pressing Enter or Escape in a field, or clicking
 * OK or CANCEL, records the choice in _buttonOK and closes the stage.
 */
package SolreTec;

import java.io.File;
import java.util.ArrayList;

import javafx.geometry.Insets;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.ContentDisplay;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;
import javafx.stage.FileChooser;
import javafx.stage.Stage;

public class FXDialog  {
    Stage _stage=new Stage();
    Scene _scene;
    VBox _pane=new VBox();
    Button _bOK;
    Button _bCANCEL;
    /**
     * Holds plain, filename and password fields together, so getFieldString, getFieldInt and
     * getFieldDouble all advance through this one list in insertion order.
     */
    ArrayList<TextField> _texts;
    ArrayList<CheckBox> _checks;
    ArrayList<ComboBox> _combos;
    ArrayList<Button> _buttons;
    /**
     * True only after OK or Enter; closing the window any other way leaves the previous value,
     * which is false on a new dialog.
     */
    public boolean _buttonOK;
    
    /**
     * Read positions into the lists; run resets _itext, _icheck and _icombo to zero before
     * showing, and each getter advances one of them.
     */
    int _itext;
    int _icheck;
    int _icombo;
    int _ibutton;
    
   /**
    * The width and height size the scene; controls are stacked vertically in _pane in the order
    * the add methods are called.
    */
   public FXDialog(int w,int h)
   {
        _pane.setPadding(new Insets(3));
        _pane.setSpacing(10);
        _scene=new Scene(_pane,w,h);
        _stage.setScene(_scene);
        _bOK=new Button("OK");
        _bCANCEL=new Button("CANCEL");
        _texts=new ArrayList<>();
        _checks=new ArrayList<>();
        _combos=new ArrayList<>();
        _buttons=new ArrayList<>();
   
        _bOK.setOnAction(e -> { buttonOK();   }     );
        _bCANCEL.setOnAction(e -> { buttonCANCEL();   }     );
        
   
        
   }
   
   public final void addControl(String label,String defvalue)
   {
       // Concatenation turns the default into display text, so a null default shows as the word
       // null.
       TextField t=new TextField(""+defvalue);
       // Enter confirms and Escape cancels directly from the field, so the user can finish the
       // form without the buttons.
       t.setOnKeyPressed(e -> {
                            if((e.getCode() == KeyCode.ENTER)) {buttonOK(); }
                            if((e.getCode() == KeyCode.ESCAPE)) {buttonCANCEL(); }
       });
       _texts.add(t);
       // The field is the label's graphic, and ContentDisplay.RIGHT places it to the right of the
       // caption.
       Label l=new Label(label,t);
       l.setContentDisplay(ContentDisplay.RIGHT);
      
       _pane.getChildren().add(l);
       
   }
   public final void addFilename(String label,String defvalue)
   {
       TextField t=new TextField(""+defvalue);
       t.setOnKeyPressed(e -> {
                            if((e.getCode() == KeyCode.ENTER)) {buttonOK(); }
                            if((e.getCode() == KeyCode.ESCAPE)) {buttonCANCEL(); }
       });
       _texts.add(t);
       Label l=new Label(label,t);
       l.setContentDisplay(ContentDisplay.RIGHT);
      
       _pane.getChildren().add(l);
       // The selected path is written into the text field above, so it is read with getFieldString
       // like any other text entry.
       Button bb=new Button("Select file");
       _buttons.add(bb);
       _pane.getChildren().add(bb);
       
       bb.setOnAction(e -> {
           FileChooser fileChooser = new FileChooser();
      
       // The chooser is owned by the dialog stage; if the user cancels, it returns null and the
       // field keeps its current text.
       File file = fileChooser.showOpenDialog(_stage);
       if (file != null) {
        t.setText(file.getAbsolutePath());
                }
      
       });
       
       
       
       
   
   }
   public final void addPassword(String label,String defvalue)
   {
       // A PasswordField masks its input but is stored in _texts, so its value is read with
       // getFieldString in sequence with the other text fields.
       PasswordField t=new PasswordField();
       t.setText(defvalue);
       t.setOnKeyPressed(e -> {
                            if((e.getCode() == KeyCode.ENTER)) {buttonOK(); }
                            if((e.getCode() == KeyCode.ESCAPE)) {buttonCANCEL(); }
       });
       _texts.add(t);
       Label l=new Label(label,t);
       l.setContentDisplay(ContentDisplay.RIGHT);
       _pane.getChildren().add(l);
       
   }
     
   /**
    * Adds a caption-only line that goes into no list, so it takes no read position; run also calls
    * it with an empty string to add a blank line above the buttons.
    */
   public final void addControl(String label)
   {
       Text t=new Text(label);
       t.setOnKeyPressed(e -> {
                            if((e.getCode() == KeyCode.ENTER)) {buttonOK(); }
                            if((e.getCode() == KeyCode.ESCAPE)) {buttonCANCEL(); }
       });
     
      
       _pane.getChildren().add(t);
       
   }
   
   public final void addControl(String label,int defvalue)
   {
       // The number is stored as text, so 42 becomes "42", and comes back through getFieldInt.
       TextField t=new TextField(""+defvalue);
        t.setOnKeyPressed(e -> {
                            if((e.getCode() == KeyCode.ENTER)) {buttonOK(); }
                            if((e.getCode() == KeyCode.ESCAPE)) {buttonCANCEL(); }
       });
       _texts.add(t);
       Label l=new Label(label,t);
       l.setContentDisplay(ContentDisplay.RIGHT);
      
       _pane.getChildren().add(l);
       
   }
   
   public final void addControl(String label,double defvalue)
   {
       // A double default such as 0.5 shows as "0.5" and is read back with getFieldDouble.
       TextField t=new TextField(""+defvalue);
       
        t.setOnKeyPressed(e -> {
                            if((e.getCode() == KeyCode.ENTER)) {buttonOK(); }
                            if((e.getCode() == KeyCode.ESCAPE)) {buttonCANCEL(); }
       });
     
       _texts.add(t);
       Label l=new Label(label,t);
       l.setContentDisplay(ContentDisplay.RIGHT);
      
       _pane.getChildren().add(l);
       
   }
   
   public final void addControl(String label,boolean defvalue)
   {
       // Checkbox state is read back with getFieldBoolean, which walks _checks separately from the
       // text fields.
       CheckBox c=new CheckBox();
       c.setSelected(defvalue);
        c.setOnKeyPressed(e -> {
                            if((e.getCode() == KeyCode.ENTER)) {buttonOK(); }
                            if((e.getCode() == KeyCode.ESCAPE)) {buttonCANCEL(); }
       });
      
       _checks.add(c);
       Label l=new Label(label,c);
       l.setContentDisplay(ContentDisplay.RIGHT);
       _pane.getChildren().add(l);
       

   }
   
   public final void addControl(String label,String defvalue,String[] list)
   {
        ComboBox cb=new ComboBox();
         // The list supplies the choices; the default is set afterwards and is what getFieldCombo
         // returns if the user changes nothing.
         for(int i=0;i<list.length;i++)
          cb.getItems().add(list[i]);
          cb.setValue(defvalue);
          cb.setOnKeyPressed(e -> {
                            if((e.getCode() == KeyCode.ENTER)) {buttonOK(); }
                            if((e.getCode() == KeyCode.ESCAPE)) {buttonCANCEL(); }
         });
      
          _combos.add(cb);
       Label l=new Label(label,cb);
       l.setContentDisplay(ContentDisplay.RIGHT);
       _pane.getChildren().add(l);
       
     
   }
   
   public int getFieldInt()
   {
       int res=0;
       try{
           // The index is advanced before parsing, so a bad entry still consumes its field: with
           // fields "12a" and "7", the first call returns 0 and the second returns 7. Running past
           // the last field is also caught and yields 0.
           res=Integer.parseInt(_texts.get(_itext++).getText());
          
       } catch(Exception e) { res=0;}
       
       return res;
       
   }
    public double getFieldDouble()
   {
        double res=0;
        try{
           // Same rule as getFieldInt: unparsable text or a missing field gives 0.0 and still
           // moves on to the next field.
           res=Double.parseDouble(_texts.get(_itext++).getText());
          
        } catch(Exception e) { res=0;}
       
        return res;
       
   }
   public String getFieldString()
   {
      
       // Unlike the numeric getters, this catches no errors, so reading past the last text field
       // throws IndexOutOfBoundsException.
       return _texts.get(_itext++).getText();
   }
    public boolean getFieldBoolean()
   {
       
        
         return _checks.get(_icheck++).isSelected();
       
   }
   
     public String getFieldCombo()
   {
       
      
        // toString is called on the selected value, so a combo with no value, such as one given a
        // null default, throws NullPointerException.
        return _combos.get(_icombo++).getValue().toString();
       
   }
   public void buttonOK()   
   {
       // The flag is set before closing, so it is already valid when showAndWait in run returns.
       _buttonOK=true;
       _stage.close();
       
   }
   public void buttonCANCEL()   
   {
       _buttonOK=false;
       _stage.close();
       
   }
  
   public void run()   
   {
      
       HBox hb=new HBox();
       // Resets the read positions so that, after the dialog closes, the getters start from the
       // first field of each kind.
       _icombo=0;_icheck=0;_itext=0;
       hb.setPadding(new Insets(3));
       hb.setSpacing(10);
        addControl("");
       // The OK and CANCEL buttons are placed below all fields added so far, so every add call
       // must come before run.
       hb.getChildren().addAll(_bOK,_bCANCEL);
       _pane.getChildren().add(hb);
       // Blocks the caller until buttonOK, buttonCANCEL or the window's close button closes the
       // stage.
       _stage.showAndWait();
       
   }
   
}
