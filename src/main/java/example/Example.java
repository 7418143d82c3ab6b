/*
 * Builds a form dialog with one field of each kind, blocks until it is closed, prints the values
 * read back, and exits at once if the dialog was not accepted. On acceptance the chosen colour
 * drives a small canvas drawing, three styled panes and an icon, all stacked in the main stage.
 * The getters must be called in the same order the fields were added, since each call reads the
 * next field.
 */
package example;

import java.io.File;

import SolreTec.FXDialog;
import VelnoNor.VelnoNor_2;
import javafx.application.Application;
import javafx.application.Platform;
import javafx.scene.Scene;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.stage.Stage;

/**
 * A caller's part: fills a form dialog, prints what it read back, then shows the drawing helpers.
 */
public class Example extends Application {

    public static void main(String[] args) {
        launch(args);
    }

    @Override
    public void start(Stage stage) {
        FXDialog d = new FXDialog(420, 420);
        d.addControl("Name ", "Ada");
        d.addControl("Cells ", 5);
        d.addControl("Ratio ", 2.5);
        d.addPassword("Password ", "");
        d.addFilename("Icon (PNG) ", "");
        d.addControl("Border ", true);
        d.addControl("Colour ", "red", new String[] {"red", "green", "blue"});
        // A message line with no input; nothing is read back for it.
        d.addControl("Fill the form, then press OK or Enter.");
        // Blocks until the dialog is closed by OK, Enter, Escape or Cancel; only after that do the
        // getters below return the edited values.
        d.run();

        // The reads follow the add order exactly: password and file name are plain text fields
        // read with getFieldString, and swapping any two calls would read the wrong field or fail
        // to parse it.
        String name = d.getFieldString();
        int cells = d.getFieldInt();
        double ratio = d.getFieldDouble();
        String password = d.getFieldString();
        String icon = d.getFieldString();
        boolean border = d.getFieldBoolean();
        String colour = d.getFieldCombo();
        System.out.println("OK pressed: " + d._buttonOK);
        System.out.println("Name: " + name + "\nCells: " + cells + "\nRatio: " + ratio + "\nPassword: " + password
                + "\nIcon: " + icon + "\nBorder: " + border + "\nColour: " + colour);
        // On Escape or Cancel the toolkit is shut down, so the stage below is never shown.
        if (!d._buttonOK) {
            Platform.exit();
            return;
        }

        // Color.web accepts the plain colour names offered by the combo.
        Color c = Color.web(colour);
        System.out.println("Hex: " + VelnoNor_2.fxgetHexColor(c) + "\nAWT: " + VelnoNor_2.fxToAWTColor(c));
        Canvas canvas = new Canvas(200, 100);
        GraphicsContext gc = canvas.getGraphicsContext2D();
        VelnoNor_2.fxDrawRectangle(gc, 5, 5, 190, 90, c);
        VelnoNor_2.fxFillRectangle(gc, 150, 60, 30, 20, c);
        VelnoNor_2.fxPlotPixel(gc, 100, 50, c);
        // One fat pixel per requested cell along row 4, stepping two cells each time with ratio as
        // its size; with 5 cells x runs 4, 6, 8, 10, 12.
        for (int i = 0; i < cells; i++)
            VelnoNor_2.fxPlotFatPixel(gc, 4 + 2 * i, 4, ratio, c);

        Pane colours = new Pane();
        Pane active = new Pane();
        Pane inactive = new Pane();
        VelnoNor_2.fxSetPaneColors(colours, Color.WHITE, c, border);
        VelnoNor_2.fxActivatePane(active, border);
        VelnoNor_2.fxDeactivatePane(inactive, border);
        HBox panes = new HBox(10, colours, active, inactive);
        for (Pane p : new Pane[] {colours, active, inactive})
            p.setPrefSize(60, 40);

        // The icon path from the file field is turned into a file URI string before it is passed
        // on.
        VBox root = new VBox(10, canvas, panes, VelnoNor_2.setIcon(new File(icon).toURI().toString(), 48, 48));
        stage.setTitle(name);
        stage.setScene(new Scene(root));
        stage.show();
    }
}
